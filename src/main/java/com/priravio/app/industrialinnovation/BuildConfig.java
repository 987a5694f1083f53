package com.priravio.app.industrialinnovation;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

/*
 * Holds the fully qualified names of two custom permissions, for push messages and map receiving,
 * scoped to this app's package.
 */
package com.priravio.app.industrialinnovation;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.priravio.app.industrialinnovation.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.priravio.app.industrialinnovation.permission.MAPS_RECEIVE";
    }
}

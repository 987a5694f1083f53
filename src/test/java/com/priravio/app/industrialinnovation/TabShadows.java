/*
 * Replaces Robolectric's shadows for Activity, ActivityGroup, TabActivity, TabHost and TabSpec
 * with ones that override almost nothing, so the framework's own tab code runs. Only two things
 * are overridden. getParent reads the real mParent field, and the SDK sandbox check always answers
 * false.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's own shadows never start a tab's Intent content; these let the real TabActivity,
 * TabHost and LocalActivityManager code run instead. Listed in robolectric.properties.
 */
public class TabShadows {

	@Implements(Activity.class)
	public static class ParentActivity extends ShadowActivity {
		@RealObject
		private Activity realActivity;

		@Implementation
		protected Activity getParent() {
			// Reads the field that the real Activity keeps, so a tab child sees the activity it
			// was started under.
			return ReflectionHelpers.getField(realActivity, "mParent");
		}
	}

	/**
	 * Extends ParentActivity so that groups, and TabActivity below, keep the getParent override.
	 */
	@Implements(ActivityGroup.class)
	public static class PlainActivityGroup extends ParentActivity {
	}

	@Implements(TabActivity.class)
	public static class PlainTabActivity extends PlainActivityGroup {
	}

	@Implements(TabHost.class)
	public static class PlainTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class PlainTabSpec {
	}

	@Implements(SdkSandboxActivityAuthority.class)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}

package com.eldabex.count;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The system's side of navigating up, which Robolectric leaves out: records where it leads.
 * robolectric.properties applies it to every test, so each activity class gets this shadow.
 */
@Implements(Activity.class)
public class ShadowNavigateUp extends ShadowActivity {
    static Intent upIntent;

    @Implementation
    protected boolean navigateUpTo(Intent intent) {
        upIntent = intent;
        return true;
    }
}

/*
 * Checks the counter screen through Robolectric: the launcher opens it at "0", plus, minus and
 * reset change the shown count, the vibration switch gates a 50 ms vibration on plus, the lock
 * switch fixes the orientation the screen is in, and a recreate keeps the count. Each test gets a
 * MainActivity that has already gone through setup(), and the views are found by id and pressed
 * with performClick.
 */
package com.eldabex.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts from a freshly
     * set-up activity.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.count)).getText().toString();
    }

    @Test
    public void launcherStartsTheCounterAtZero() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first activity that answers the launcher intent must be MainActivity.
        assertEquals(MainActivity.class.getName(), context.getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        assertEquals("0", count());
        for (int id : new int[] {R.id.plus, R.id.minus, R.id.reset, R.id.save, R.id.history,
                R.id.title, R.id.vSwitch, R.id.lockSwitch}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void plusMinusAndReset() {
        click(R.id.plus, 2);
        assertEquals("2", count());
        click(R.id.minus, 3);
        // Minus may go below zero: 2 - 3 shows "-1".
        assertEquals("-1", count());
        click(R.id.reset, 1);
        assertEquals("0", count());
    }

    @Test
    public void plusVibratesOnlyWithTheSwitchOn() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        click(R.id.plus, 1);
        // With the switch off, a plus press must not vibrate.
        assertFalse(shadowOf(vibrator).isVibrating());
        ((Switch) activity.findViewById(R.id.vSwitch)).setChecked(true);
        click(R.id.plus, 1);
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void lockSwitchLocksTheCurrentOrientation() {
        Switch lock = activity.findViewById(R.id.lockSwitch);
        lock.setChecked(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        lock.setChecked(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        // Switching the qualifiers to landscape makes the next lock choose SENSOR_LANDSCAPE over
        // SENSOR_PORTRAIT.
        RuntimeEnvironment.setQualifiers("+land");
        lock.setChecked(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void countSurvivesRecreation() {
        click(R.id.plus, 3);
        controller.recreate();
        // controller.get() now returns the recreated instance, which shows the restored "3".
        assertEquals("3", ((TextView) controller.get().findViewById(R.id.count)).getText().toString());
    }
}

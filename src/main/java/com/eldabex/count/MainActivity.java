/*
 * Runs the counter screen: buttons change an int count shown in a TextView. Save starts Activity2
 * with the count and title as extras, while History starts it without extras. The count survives
 * recreation through the "COUNT" key, written in onSaveInstanceState and read in onCreate. Two
 * switches control vibration on plus and locking the screen orientation.
 */
package com.eldabex.count;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * Minus can take this below zero; Activity2 treats 0 as no count, so only nonzero values get
     * saved.
     */
    private int count = 0;
    private EditText titleInput;

    /*Starts Activity2 with the current count and the title from the EditText as extras*/
    private void startCountActivity() {
        Intent intent = new Intent(MainActivity.this, Activity2.class);
        // These keys must match the ones Activity2 reads; a count of 0 makes Activity2 add nothing
        // and show an ad instead.
        intent.putExtra("com.eldabex.count.EXTRA_NUMBER", count);
        intent.putExtra("com.eldabex.count.EXTRA_STRING", titleInput.getText().toString());
        startActivity(intent);
    }

    private void openHistory() {
        // Without extras, Activity2 reads count 0 and only shows the stored list.
        Intent intent = new Intent(this, Activity2.class);
        startActivity(intent);
    }

    private void lockCurrentOrientation() {
        // Uses the sensor variant of the current orientation, so the screen can still turn 180
        // degrees but cannot switch between portrait and landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final TextView countView = findViewById(R.id.count);
        Button plus = findViewById(R.id.plus);
        Button minus = findViewById(R.id.minus);
        Button reset = findViewById(R.id.reset);
        Button save = findViewById(R.id.save);
        Button history = findViewById(R.id.history);
        titleInput = findViewById(R.id.title);
        final Switch vibrationSwitch = findViewById(R.id.vSwitch);
        Switch lockSwitch = findViewById(R.id.lockSwitch);

        // This runs only on recreation; a fresh start keeps count 0 and whatever text the layout
        // gives countView.
        if (savedInstanceState != null) {
            count = savedInstanceState.getInt("COUNT");
            countView.setText(String.valueOf(count));
        }

        lockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean rotationLocked) {
                if (rotationLocked) {
                    lockCurrentOrientation();
                } else {
                    // UNSPECIFIED hands orientation choice back to the system.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        });

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrationSwitch.isChecked()) {
                    // VibrationEffect exists from API 26; older versions use vibrate(long) for the
                    // same 50 ms. requireNonNull throws if no Vibrator service is returned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        /*vibrates briefly if the vibrationSwitch is checked*/
                        Objects.requireNonNull(v).vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else Objects.requireNonNull(v).vibrate(50);
                }

                count = count + 1;
                countView.setText(String.valueOf(count));
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no lower bound, so repeated presses give negative counts.
                count = count - 1;
                countView.setText(String.valueOf(count));
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = 0;
                countView.setText(String.valueOf(count));
            }
        });
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHistory();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCountActivity();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onCreate, where count is restored before countView is
        // set.
        outState.putInt("COUNT", count);
        super.onSaveInstanceState(outState);
    }
}

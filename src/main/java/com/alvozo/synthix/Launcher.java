/*
 * Shows the launch layout, then after a 3000 ms delay runs an ActionRunnable bound to this
 * activity through a Handler on the creating thread's looper.
 */
package com.alvozo.synthix;

import app.ads.scar.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Launcher extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        new Handler().postDelayed(new ActionRunnable(this, 23), 3000);
    }
}

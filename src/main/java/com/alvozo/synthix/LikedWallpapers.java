/*
 * Only sets the liked-wallpapers layout as content; onCreate adds no listeners, requests or state
 * of its own.
 */
package com.alvozo.synthix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LikedWallpapers extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liked_wallpapers);
    }
}

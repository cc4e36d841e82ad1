package com.alvozo.synthix;

import android.os.Bundle;

import e.h_2;

public class LikedWallpapers extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; this screen loads no data.
        setContentView(R.layout.activity_liked_wallpapers);
    }
}

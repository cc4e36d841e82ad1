package com.alvozo.synthix;

import android.os.Bundle;

import base.BaseActivity;

public class LikedWallpapers extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; this screen loads no data.
        setContentView(R.layout.activity_liked_wallpapers);
    }
}

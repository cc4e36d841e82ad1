package com.alvozo.synthix;

import android.os.Bundle;

import base.BaseActivity;

public class MyCollection extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
    }
}

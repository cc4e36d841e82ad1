package com.alvozo.synthix;

import android.os.Bundle;

import e.h_2;

public class MyCollection extends h_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427362);
    }
}

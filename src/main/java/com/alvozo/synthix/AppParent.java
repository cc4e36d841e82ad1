package com.alvozo.synthix;

import android.app.Application;

public class AppParent extends Application {

    public boolean initialized = false;
    public boolean configured = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Both flags start false for each new process.
        initialized = false;
        configured = false;
    }
}

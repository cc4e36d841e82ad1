/*
 * Holds two public request flags on the application object and sets both to false whenever it is
 * created.
 */
package com.alvozo.synthix;

import android.app.Application;

public class AppParent extends Application {

    public boolean appMetaRequested = false;
    public boolean locationRequested = false;

    @Override
    public void onCreate() {
        super.onCreate();

        appMetaRequested = false;
        locationRequested = false;
    }
}

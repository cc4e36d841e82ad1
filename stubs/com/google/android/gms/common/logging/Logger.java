// Stand-in for the Play services Logger: debug messages under one tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message, Object... args) {
        // Always logs; Play services checks the log level first.
        Log.d(tag, args.length == 0 ? message : String.format(message, args));
    }
}

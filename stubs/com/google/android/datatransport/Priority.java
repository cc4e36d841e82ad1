// Stand-in for datatransport Priority: the three delivery priorities the app maps.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

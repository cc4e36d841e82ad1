// Stand-in for Play services' AdRequest: only what the ad stand-in reads.
package com.google.android.gms.ads;

public final class AdRequest {
    public final String adString;

    public AdRequest(String adString) {
        this.adString = adString;
    }
}

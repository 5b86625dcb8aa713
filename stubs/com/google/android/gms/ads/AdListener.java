// Stand-in for the ad service's listener: only what this app calls. Not the real SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

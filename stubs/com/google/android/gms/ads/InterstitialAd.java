// Stand-in for the ad service's interstitial: fetches nothing. An ad "arrives" once the main
// looper runs after loadAd(); show() uses it up and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, while the real SDK requires it to be set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            if (mListener != null) {
                mListener.onAdClosed();
            }
        }
    }
}

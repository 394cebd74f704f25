// Stand-in for Facebook's Audience Network SDK, which no reachable registry serves. No ad server
// is reachable here, so every load reports a network error to the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    public static final String TAG = "AudienceNetwork";

    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.w(TAG, "loadAd " + placementId + ": no ad server");
        if (adListener != null) {
            adListener.onError(this, AdError.NETWORK_ERROR);
        }
    }

    public void destroy() {
        adListener = null;
    }
}

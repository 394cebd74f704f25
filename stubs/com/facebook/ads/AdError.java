// Stand-in for Facebook's Audience Network SDK, which no reachable registry serves.
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}

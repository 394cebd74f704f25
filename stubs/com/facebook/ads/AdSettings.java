// Stand-in for Facebook's Audience Network SDK, which no reachable registry serves.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }
}

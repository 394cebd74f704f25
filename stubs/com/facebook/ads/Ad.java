// Stand-in for Facebook's Audience Network SDK, which no reachable registry serves.
package com.facebook.ads;

public interface Ad {
}

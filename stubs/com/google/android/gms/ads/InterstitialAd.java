/*
 * Stand-in for the ad service's interstitial ad, which is not rebuilt here: no ad is ever loaded,
 * so isLoaded() answers false and show() shows nothing.
 */
package com.google.android.gms.ads;

public final class InterstitialAd {

    public boolean isLoaded() {
        // Always false in this stub; the library's InterstitialAd answers true once an ad has
        // loaded.
        return false;
    }

    public void show() {
    }
}

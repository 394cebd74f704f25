/*
 * Sets up the application when the process starts. It publishes itself and its context in static
 * fields, fixes the theme position at 2, stores the matching colors in preferences and ThemeStore,
 * and starts the ad SDKs and, on newer devices, app shortcuts. loadAd builds a Google interstitial
 * that falls back to a Facebook one when it fails to load. Either ad reports its dismissal through
 * adCallBackListner. Color lookups pass positions through getCorrectPos before indexing the
 * resource arrays.
 */
package com.britetec.musicplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.britetec.musicplayer.appshortcuts.DynamicShortcutManager;
import com.britetec.musicplayer.util.PreferenceUtil;
import com.britetec.musicplayer.utils.Debug;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.kabouzeid.appthemehelper.ThemeStore;

import java.util.ArrayList;

public class App extends MultiDexApplication {
    public static final String TAG = App.class.getSimpleName();
    /**
     * Set in onCreate, so getStaticContext and getInstance return null until the framework has
     * called onCreate.
     */
    public static Context context;
    public static App app;
    /**
     * Notified through onAdDismiss when either interstitial is closed; when null, dismissals are
     * only logged.
     */
    public LoadCallBack adCallBackListner;
    public OnPurchaseComplete onPurchaseListner;
    public com.google.android.gms.ads.InterstitialAd interstitialGoogleAd;
    public InterstitialAd interstitialAd;
    public int accetColor;
    public int primaryColor;
    /**
     * Theme position before remapping; onCreate replaces the default 0 with 2 and saves it to
     * preferences.
     */
    public int selectedPos = 0;
    public String THEME = "dark";
    public PreferenceUtil preferenceUtil;

    /**
     * Maps a list position to an index in the color arrays: even n goes to n/2 and odd n to 4 +
     * (n-1)/2, so 3 becomes 5 and 6 becomes 3; any value outside 0..7, negatives included, passes
     * through unchanged.
     */
    public static int getCorrectPos(int position) {

        switch (position) {
            case 0:
                return 0;
            case 1:
                return 4;
            case 2:
                return 1;
            case 3:
                return 5;
            case 4:
                return 2;
            case 5:
                return 6;
            case 6:
                return 3;
            case 7:
                return 7;
            default:
                return position;

        }

    }

    public static Context getStaticContext() {
        return context;
    }

    public static App getInstance() {
        return app;
    }

    /**
     * Needs interstitialGoogleAd and interstitialAd to be built already, which loadAd does before
     * calling here; the listener is attached before the request starts so no callback is missed.
     */
    private void loadGoogleAd() {
        interstitialGoogleAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Debug.e("google ad", "onAdClicked");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Debug.e("google ad", "onAdClosed");
                // Only a closed ad releases the waiting caller; a failed load instead starts the
                // Facebook request below.
                if (adCallBackListner != null)
                    adCallBackListner.onAdDismiss();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Debug.e("google ad", "onAdFailedToLoad " + loadAdError.getCode());
                // Fall back to the Facebook interstitial
                interstitialAd.loadAd();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Debug.e("google ad", "onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Debug.e("google ad", "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Debug.e("google ad", "onAdOpened");
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialGoogleAd.loadAd(adRequest);
    }

    public int getAccentColor(int position) {
        // Returns 0 if the index is missing or not a color; the value is read before recycle
        // because recycle hands the TypedArray back for reuse.
        TypedArray colors = getResources().obtainTypedArray(R.array.theme_prompt_colors);
        int color = colors.getColor(position, 0);
        colors.recycle();

        return color;
    }

    public int getPrimaryColor(int position) {
        // Same lookup as getAccentColor against theme_colors; callers pass an index already
        // remapped by getCorrectPos.
        TypedArray colors = getResources().obtainTypedArray(R.array.theme_colors);
        int color = colors.getColor(position, 0);
        colors.recycle();

        return color;
    }

    /**
     * Each call replaces both interstitials and destroys the earlier Facebook ad. The Facebook ad
     * and its listener are set up before the Google load starts, so the fallback finds a ready
     * object.
     */
    @SuppressLint("MissingPermission")
    public void loadAd() {
        interstitialGoogleAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialGoogleAd.setAdUnitId(getString(R.string.interstitial_google_id));

        if (interstitialAd != null)
            interstitialAd.destroy();
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interstitial_id));
        // Only dismissal is forwarded to adCallBackListner; the error and loaded callbacks do
        // nothing.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Debug.d("theH", "onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (adCallBackListner != null)
                    adCallBackListner.onAdDismiss();
                Debug.d("theH", "onInterstitialDismissed");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                Debug.d("theH", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Debug.d("theH", "onLoggingImpression");
            }
        };
        interstitialAd.setAdListener(listener);

        loadGoogleAd();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The static handles are set first so that code run later in this method, and after it,
        // can use them.
        app = this;
        context = getApplicationContext();
        preferenceUtil = PreferenceUtil.getInstance();

        // getCorrectPos(2) is 1, so both the primary and the accent color come from index 1 of
        // their arrays.
        selectedPos = 2;

        primaryColor = getPrimaryColor(getCorrectPos(2));
        accetColor = getAccentColor(getCorrectPos(selectedPos));

        AudienceNetworkAds.initialize(App.this);
        AdSettings.setTestMode(false);

        // The dark theme and position 2 are written on every start, replacing any earlier saved
        // choice.
        preferenceUtil.setGeneralTheme(THEME);
        preferenceUtil.setThemeposition(selectedPos);

        ThemeStore.editTheme(this)
                .primaryColor(primaryColor)
                .accentColor(accetColor)
                .commit();

        // Dynamic shortcuts are set up only on API 25 (N_MR1) and newer, where the shortcut
        // manager exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            new DynamicShortcutManager(this).initDynamicShortcuts();
        }

        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        ArrayList skuList = new ArrayList();
        skuList.add(getString(R.string.purchaseSku));

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public interface OnPurchaseComplete {
        void onPurchaseComplete();
    }

    /**
     * Implemented by callers that wait for an interstitial to close and stored in
     * adCallBackListner.
     */
    public interface LoadCallBack {
        void onAdDismiss();
    }

}

/*
 * Robolectric tests that start App from the manifest and check what its startup leaves behind: the
 * singleton and static context, the stored theme name, position and colours, and one dynamic
 * shortcut. Other tests call App's theme index mapping and colour lookups, and drive ad loading
 * through the stubbed Google and Facebook SDKs, whose loads always fail. The last test runs a
 * Glide request with the generated miniThumb option.
 */
package com.britetec.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.britetec.musicplayer.util.PreferenceUtil;
import com.bumptech.glide.request.FutureTarget;
import com.kabouzeid.appthemehelper.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric builds the application class named in the manifest, so this cast holds only
     * while the manifest names App.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Robolectric's ShadowLog collects logcat output, so this finds an exact message under one
     * tag.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void startsFromManifest() {
        assertSame(app, App.getInstance());
        assertSame(app, App.getStaticContext());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("dark", preferences.getString(PreferenceUtil.GENERAL_THEME, null));
        assertEquals(2, preferences.getInt(PreferenceUtil.THEME_POSITION, -1));

        SharedPreferences theme = app.getSharedPreferences(ThemeStore.CONFIG_PREFS_KEY_DEFAULT, 0);
        assertEquals(0xFF1A237E, theme.getInt(ThemeStore.KEY_PRIMARY_COLOR, 0));
        assertEquals(0xFF00E5FF, theme.getInt(ThemeStore.KEY_ACCENT_COLOR, 0));

        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals(Intent.ACTION_MAIN, shortcuts.get(0).getIntent().getAction());
    }

    @Test
    public void interleavesThemePositions() {
        // The asserted pairs show the mapping: 1 goes to 4 and 2 goes to 1, while 0, 7, 8 and -1
        // come back unchanged.
        assertEquals(0, App.getCorrectPos(0));
        assertEquals(4, App.getCorrectPos(1));
        assertEquals(1, App.getCorrectPos(2));
        assertEquals(7, App.getCorrectPos(7));
        assertEquals(8, App.getCorrectPos(8));
        assertEquals(-1, App.getCorrectPos(-1));
    }

    @Test
    public void readsThemeColoursByIndex() {
        assertEquals(0xFF212121, app.getPrimaryColor(0));
        assertEquals(0xFF263238, app.getPrimaryColor(7));
        assertEquals(0xFFFF4081, app.getAccentColor(0));
        assertEquals(0xFF40C4FF, app.getAccentColor(7));
    }

    @Test
    public void loadAdFallsBackToFacebookAndReportsEachDismissal() {
        // A one-element array lets the lambda count its calls, because a lambda can capture only
        // effectively final locals.
        int[] dismissals = {0};
        app.adCallBackListner = () -> dismissals[0]++;
        app.loadAd();

        // Code 2 is AdRequest.ERROR_CODE_NETWORK_ERROR, which the Google stub reports on every
        // load. The Facebook log line shows that App then loaded its Facebook interstitial with
        // the interstitial_id placement.
        assertTrue(logged("google ad", "onAdFailedToLoad 2"));
        assertTrue(logged(com.facebook.ads.InterstitialAd.TAG,
                "loadAd " + app.getString(R.string.interstitial_id) + ": no ad server"));

        // Firing each SDK's close callback by hand checks that both ad paths reach the same
        // listener, adding one each.
        app.interstitialGoogleAd.getAdListener().onAdClosed();
        assertEquals(1, dismissals[0]);
        app.interstitialAd.getAdListener().onInterstitialDismissed(app.interstitialAd);
        assertEquals(2, dismissals[0]);

        // With the listener cleared, both callbacks must still run without throwing.
        app.adCallBackListner = null;
        app.interstitialGoogleAd.getAdListener().onAdClosed();
        app.interstitialAd.getAdListener().onInterstitialDismissed(app.interstitialAd);
    }

    @Test
    public void miniThumbFitsInsideHundredPixelBox() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400×200 PNG fitted into a 100-pixel box keeps its 2:1 ratio, which gives the 100×50
        // asserted below.
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        FutureTarget<Bitmap> thumb = GlideApp.with(app).asBitmap().load(png.toByteArray()).miniThumb().submit();
        // Glide rejects a blocking get() on the main thread, and Robolectric's test thread counts
        // as the main thread. The wait therefore runs on a pool thread, with a 30-second limit.
        Bitmap bitmap = ForkJoinPool.commonPool().submit(() -> thumb.get()).get(30, TimeUnit.SECONDS);

        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
    }
}

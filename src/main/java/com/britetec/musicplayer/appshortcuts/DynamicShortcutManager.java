/*
 * Builds one dynamic launcher shortcut, labelled from R.string.shortcut_open, that opens this app
 * through an ACTION_MAIN intent, and hands it to the system ShortcutManager. The constructor looks
 * the manager up once, and initDynamicShortcuts can be called again later.
 */
package com.britetec.musicplayer.appshortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.britetec.musicplayer.R;

import java.util.Collections;

/**
 * Publishes the app's dynamic shortcuts; needs API 25 (N_MR1) or later.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public class DynamicShortcutManager {
    public static final String ID_OPEN = "open";

    private final Context context;
    private final ShortcutManager shortcutManager;

    public DynamicShortcutManager(Context context) {
        this.context = context;
        shortcutManager = context.getSystemService(ShortcutManager.class);
    }

    public void initDynamicShortcuts() {
        // The intent names no activity, only this package, so the system resolves it to an
        // activity of this app that handles ACTION_MAIN.
        Intent intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        ShortcutInfo open = new ShortcutInfo.Builder(context, ID_OPEN)
                .setShortLabel(context.getString(R.string.shortcut_open))
                .setIntent(intent)
                .build();
        // setDynamicShortcuts replaces the whole published set, so a second call still leaves
        // exactly this one shortcut instead of adding a duplicate.
        shortcutManager.setDynamicShortcuts(Collections.singletonList(open));
    }
}

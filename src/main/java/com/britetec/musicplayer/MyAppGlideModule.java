package com.britetec.musicplayer;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide generate GlideApp with the options of MyAppExtension, such as miniThumb().
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}

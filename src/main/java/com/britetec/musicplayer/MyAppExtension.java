/*
 * Glide extension that adds a miniThumb request option, which fits images centered and overrides
 * both width and height to 100 pixels.
 */
package com.britetec.musicplayer;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;

@GlideExtension
public class MyAppExtension {
  public static final int MINI_THUMB_SIZE = 100;

  private MyAppExtension() {
  }

  @NonNull
  @GlideOption
  public static BaseRequestOptions<?> miniThumb(BaseRequestOptions<?> options) {
    return options
        .fitCenter()
        .override(MINI_THUMB_SIZE);
  }
}

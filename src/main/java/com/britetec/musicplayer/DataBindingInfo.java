/*
 * Marker class whose annotation records data-binding build information.
 */
package com.britetec.musicplayer;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}

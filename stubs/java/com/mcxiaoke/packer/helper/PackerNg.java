// Stands in for packer-ng (com.mcxiaoke.packer.helper.PackerNg): no channel is written into this
// build's APK, so the channel is empty.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public final class PackerNg {
    public static String getChannel(Context context) {
        return "";
    }
}

// Stand-in for play-services-maps' MapsInitializer.
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Nothing needs initialising in the stand-in.
 */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    /**
     * Always succeeds: 0 is the success code of the real call.
     */
    public static int initialize(Context context) {
        return 0;
    }
}

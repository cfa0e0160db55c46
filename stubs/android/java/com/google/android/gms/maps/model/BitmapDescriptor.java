// Stand-in for play-services-maps' BitmapDescriptor.
package com.google.android.gms.maps.model;

/**
 * A marker image, named by its drawable resource id.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

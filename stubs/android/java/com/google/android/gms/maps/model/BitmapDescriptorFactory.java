// Stand-in for play-services-maps' BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

/**
 * Makes marker images from drawable resources.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

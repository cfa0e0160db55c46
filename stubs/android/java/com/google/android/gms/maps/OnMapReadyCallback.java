// Stand-in for play-services-maps' OnMapReadyCallback.
package com.google.android.gms.maps;

/**
 * Receives the map once MapView.getMapAsync has it ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

/*
 * Declares the hook through which Hilt's generated component injects MapFragment.
 */
package gal.xunta.pescaderias.view.fragment;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}

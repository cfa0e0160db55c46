/*
 * Binds the fragment_map layout, whose RelativeLayout root holds a filter button, a location text
 * field, a loading wrapper and a Google Maps MapView. inflate builds the tree and hands it to
 * bind. bind requires all four children by id and throws NullPointerException with the first
 * missing id's resource name. Unlike the agent-list binding there is no view model here, so
 * nothing in this class changes loadingWrapper's visibility.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gal.xunta.pescaderias.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnFilter;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final MapView mapView;

  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnFilter, @NonNull EditText etLocation,
      @NonNull RelativeLayout loadingWrapper, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.etLocation = etLocation;
    this.loadingWrapper = loadingWrapper;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller must add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The button is checked first, so if several views are missing the error names btn_filter.
      id = R.id.btn_filter;
      FloatingActionButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.loading_wrapper;
      RelativeLayout loadingWrapper = rootView.findViewById(id);
      if (loadingWrapper == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to RelativeLayout, so a
      // layout with another root type fails here.
      return new FragmentMapBinding((RelativeLayout) rootView, btnFilter, etLocation,
          loadingWrapper, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package gal.xunta.pescaderias.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.hilt.android.AndroidEntryPoint;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.common.AppConstants;
import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.databinding.FragmentMapBinding;
import gal.xunta.pescaderias.utils.ui.AgentTypeMapFilters;
import gal.xunta.pescaderias.viewmodel.MapVM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows agents as markers filtered by type. A search field geocodes text and zooms the map to the
 * match.
 */
@AndroidEntryPoint
public class MapFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener {

    private final static String TAG = "MapFragment";

    private FragmentMapBinding binding;
    private MapVM viewModel;
    private GoogleMap googleMap;
    private boolean permissionDenied = false;
    private List<Agent> agentList;
    private AgentTypeMapFilters agentTypeMapFilters;
    private final CompositeDisposable searches = new CompositeDisposable();

    // Request code for location permission.
    // If request is cancelled, the result arrays are empty.
    public static final int PERMISSIONS_CODE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate view
        binding = FragmentMapBinding.inflate(inflater, container, false);

        // Show map
        binding.mapView.onCreate(savedInstanceState);
        // MapView needs its host lifecycle forwarded. Here onCreate and onResume are sent as soon
        // as the view is built.
        binding.mapView.onResume();
        try {
            // An initialization failure is only logged, and map setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onMapReady arrives asynchronously. Listeners and data loading wait for it.
        binding.mapView.getMapAsync(this);

        // Initiate agent filters formats
        agentTypeMapFilters = new AgentTypeMapFilters(getContext());

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create VM - Activity scope
        viewModel = new ViewModelProvider(requireActivity()).get(MapVM.class);

        // Observe data
        observeData();

        // Initial state
        binding.loadingWrapper.setVisibility(View.VISIBLE);
        // The loading overlay stays visible until the general-location animation finishes.
        binding.etLocation.setText("");
    }

    private void observeData() {
        // Each new list replaces the stored one, then markers are redrawn and the camera is
        // recentred. The observer is tied to the view lifecycle. A list held from before the view
        // was rebuilt can arrive before the map: onMapReady loads it again and recentres then.
        viewModel.getAgentsList().observe(getViewLifecycleOwner(), agentList -> {
            this.agentList = agentList;
            drawAgentMarkers();
            if (googleMap != null) {
                zoomGeneralLocation();
            }
        });
    }


    /**
     * Called when map is ready to be use
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        googleMap.setOnMyLocationButtonClickListener(this);
        this.googleMap.setOnMyLocationClickListener(this);

        // Set listeners
        binding.btnFilter.setOnClickListener(view -> showFilterDialog());
        // Tapping the field, not submitting it, starts a search with the current text.
        binding.etLocation.setOnClickListener(view -> locateAndNavigate(binding.etLocation.getText().toString()));

        // Check for location permissions
        enableMyLocation();

        // Load data
        viewModel.loadData();

    }


    /**
     * Requests coarse location only. When permission is granted, onRequestPermissionsResult calls
     * this method again, and the layer is enabled only if the map exists.
     */
    private void enableMyLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing. Request permission
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_CODE);
        } else if (googleMap != null) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Show filters dialog
     */
    private void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.map_filter_title));

        // Ticks change a copy. The positive button applies it to the filters and redraws the
        // markers; cancel leaves the filters as they were.
        boolean[] agentChecked = agentTypeMapFilters.getAgentChecked();
        builder.setMultiChoiceItems(agentTypeMapFilters.getAgentNames(),
                agentChecked,
                (dialog, position, checked) -> agentChecked[position] = checked);

        builder.setPositiveButton(getResources().getString(R.string.map_apply), (dialog, which) -> {
            for (int position = 0; position < agentChecked.length; position++) {
                agentTypeMapFilters.applyCheckedByPosition(position, agentChecked[position]);
            }
            drawAgentMarkers();
        });
        builder.setNegativeButton(getResources().getString(R.string.map_cancel), null);

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Locates and navigate to provided location
     * @param location User location - Street, town, city, etc
     */
    private void locateAndNavigate(String location) {

        // Get user location coordinates
        Locale currentLocale = new Locale("es", "ES");
        // Uses a fixed Spanish locale and asks for at most one result. Only the first match is
        // used.
        Geocoder geo = new Geocoder(getContext(), currentLocale);

        // The lookup may go to the network, so it runs on the io scheduler and the answer comes
        // back to the main thread. A null result, an empty result and an IOException all show the
        // same not-found toast.
        searches.add(Maybe.fromCallable(() -> geo.getFromLocationName(location, 1))
                .defaultIfEmpty(Collections.emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationAddressList -> {
                    if (locationAddressList.size() > 0) {
                        zoomSpecificLocation(locationAddressList.get(0));
                    } else {
                        // No location found
                        Toast.makeText(getContext(), getResources().getString(R.string.toast_localion_not_found), Toast.LENGTH_LONG).show();
                    }
                }, e -> {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.toast_localion_not_found), Toast.LENGTH_LONG).show();
                }));
    }

    /**
     * Check for permission results
     * @param requestCode The request code passed in {@link #requestPermissions(
     * String[], int)}
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     * or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != PERMISSIONS_CODE) {
            return;
        }
        // Empty grantResults means the request was cancelled, which counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else { permissionDenied = true; }
    }


    /**
     * Draw agent markers
     */
    private void drawAgentMarkers() {
        // Does nothing until both the list and the map exist. loadData runs from onMapReady, so
        // the list normally arrives after the map.
        if (agentList != null && googleMap != null) {
            // Clearing first means agents that are now filtered out lose their markers.
            googleMap.clear();
            for (Agent agent : agentList) {
                String agentCode = agent.getAgentTypeCode();

                // Agents with missing or empty coordinates, or of an unchecked type, get no
                // marker.
                if (agent.getLatitude() != null &&
                        !agent.getLatitude().isEmpty() &&
                        agent.getLongitude() != null &&
                        !agent.getLongitude().isEmpty() &&
                        agentTypeMapFilters.isAgentChecked(agentCode)) {
                    // Coordinates are stored as strings. Non-numeric text makes Double.valueOf
                    // throw NumberFormatException.
                    LatLng coordinates = new LatLng(Double.valueOf(agent.getLatitude()), Double.valueOf(agent.getLongitude()));
                    MarkerOptions marker = new MarkerOptions().position(coordinates).title(agent.getParseName()).snippet(agent.getAddress())
                            .icon(BitmapDescriptorFactory.fromResource(agentTypeMapFilters.getAgentDrawableResource(agentCode)));
                    googleMap.addMarker(marker);
                }
            }
        }
    }

    /**
     * Zoom map to general location
     */
    private void zoomGeneralLocation() {
        // Fixed centre at zoom 7.5, animated over 1000 ms. The overlay is hidden when the animation
        // ends or is cancelled.
        LatLng coordinates = new LatLng(AppConstants.MAP_CENTRAL_LAT, AppConstants.MAP_CENTRAL_LON);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinates).zoom(AppConstants.MAP_CENTRAL_ZOOM).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                binding.loadingWrapper.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onCancel() {
                binding.loadingWrapper.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Zoom map to specific location
     */
    private void zoomSpecificLocation(Address locationAddress) {
        LatLng coordinates = new LatLng(locationAddress.getLatitude(), locationAddress.getLongitude());
        // Zoom 12 for search results, closer than the 7.5 overview.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinates).zoom(AppConstants.MAP_POSITION_ZOOM).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }


    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false lets the map run its default move to the user's location.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resume, pause, destroy and low-memory events are forwarded to the MapView.
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searches.clear();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

}

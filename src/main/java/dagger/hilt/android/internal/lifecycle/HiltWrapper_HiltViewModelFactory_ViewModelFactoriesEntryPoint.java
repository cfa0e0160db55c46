package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * ViewModelC implements this, so Hilt's factory reads the view-model map from that component.
 */
@OriginatingElement(
    topLevelClass = HiltViewModelFactory.class
)
@EntryPoint
@InstallIn(ViewModelComponent.class)
public interface HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}

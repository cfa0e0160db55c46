/*
 * Hilt-injectable view model with a no-argument constructor. It declares a repository field and a
 * log tag but defines no methods.
 */
package gal.xunta.pescaderias.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import gal.xunta.pescaderias.data.repository.ApiRepository;

import javax.inject.Inject;

@HiltViewModel
public class LaunchActivityVM extends ViewModel {

    private static final String TAG = "LaunchActivityVM";
    private ApiRepository apiRepository;

    @Inject
    public LaunchActivityVM() {
    }

}

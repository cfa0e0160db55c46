/*
 * Fetches the species of a biological group, and the agents for a chosen species, from
 * ApiRepository. Each request runs on the IO scheduler and publishes on the main thread. Species
 * go into ordinary LiveData, while agent lists go out through a SingleLiveEvent. The shared
 * loading flag is raised when each request starts and cleared when it ends.
 */
package gal.xunta.pescaderias.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.utils.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductVM extends ViewModel {
    private static final String TAG = "ProductVM";
    private final ApiRepository apiRepository;
    public ObservableBoolean loading; //Carga un dato

    private final MutableLiveData<List<Species>> speciesList = new MutableLiveData<>();
    private final SingleLiveEvent<ArrayList<Agent>> agentListBySpecieOnce = new SingleLiveEvent<>();

    @Inject
    public ProductVM(ApiRepository apiRepository) {
        this.loading = new ObservableBoolean();
        this.apiRepository = apiRepository;

        loading.set(false);


    }


    public void getNetworkingSpecies(int biologicalGroupId) {
        loading.set(true);
        apiRepository.getAuthorizedSpeciesListByBiologicalGroupId(biologicalGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authorizedSpeciesListEnvelope -> {
                    // Unwraps the envelope's body and response layers to reach the species list
                    // itself.
                    speciesList.setValue(authorizedSpeciesListEnvelope.getAuthorizedSpeciesListBody().getAuthorizedSpeciesListResponse().getSpeciesList());
                    loading.set(false);

                }, error -> {
                    // Errors are only logged, and speciesList keeps its previous value.
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                    loading.set(false);
                });
    }

    public void getNetworkingAgentListInSpecies(Species speciesSelected) {
        loading.set(true);
        apiRepository.getAgentList(speciesSelected.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentListEnvelop -> {
                    List<Agent> agentList = agentListEnvelop.getAgentTypeBody().getAgentListResponse().getAgentList();

                    // Copies the List into a new ArrayList because the event is typed to
                    // ArrayList.
                    agentListBySpecieOnce.setValue(new ArrayList<>(agentList));
                    loading.set(false);
                }, (error) -> {
                    loading.set(false);
                    // On failure the event carries null, so observers must read null as "no agent
                    // list", which differs from an empty list.
                    agentListBySpecieOnce.setValue(null);
                });
    }

    public MutableLiveData<List<Species>> getSpeciesList() {
        return speciesList;
    }

    public SingleLiveEvent<ArrayList<Agent>> getAgentListBySpecieOnce() {
        return agentListBySpecieOnce;
    }
}

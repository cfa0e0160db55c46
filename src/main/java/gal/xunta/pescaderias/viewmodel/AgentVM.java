/*
 * Holds agent data for the UI. getNetworkingBusinessList loads the authorized agents of one type
 * into businessList, and getNetworkingSpeciesListInAgent loads a selected agent's species into
 * speciesListByAgent. Both requests run on the IO scheduler, deliver on the main thread and set
 * the shared loading flag, which data binding can observe. The repository arrives through Hilt
 * constructor injection.
 */
package gal.xunta.pescaderias.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.utils.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class AgentVM extends ViewModel {

    private static final String TAG = "AgentVM";
    private final MutableLiveData<List<Agent>> businessList = new MutableLiveData<>();
    private final SingleLiveEvent<Agent> singleAgent = new SingleLiveEvent<>();
    /**
     * One flag serves both requests. Each completion sets it false, whether or not the other
     * request is still running.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    private final SingleLiveEvent<ArrayList<Species>> speciesListByAgent = new SingleLiveEvent<>();

    private final ApiRepository apiRepository;

    @Inject
    public AgentVM(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    /**
     * On failure businessList keeps its previous value and only the error message is logged.
     */
    public void getNetworkingBusinessList(int agentType) {

        loading.set(true);

        apiRepository.getAuthorizedAgentList(agentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentTypeEnvelope -> {
                    businessList.setValue(agentTypeEnvelope.getAuthorizedAgentTypeBody().getAuthorizedAgentListResponse().getAgentList());
                    loading.set(false);
                }, error -> {
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                    loading.set(false);
                });

    }

    public void getNetworkingSpeciesListInAgent(Agent agentSelected) {

        loading.set(true);

        // agentSelected must be non-null, because its id keys the request.
        apiRepository.getSpeciesListByAgentId(agentSelected.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(envelope -> {
                    List<Species> speciesList = envelope.getAuthorizedSpeciesListBody().getAuthorizedSpeciesListResponse().getSpeciesList();
                    // The list is copied into an ArrayList because the event's type is ArrayList
                    // while the response yields a List.
                    speciesListByAgent.setValue(new ArrayList<>(speciesList));
                    loading.set(false);
                }, throwable -> {
                    // On failure, observers receive null rather than an empty list, which lets
                    // them tell a failed load apart from an agent with no species.
                    speciesListByAgent.setValue(null);
                    loading.set(false);
                });

    }


    /**
     * Getters
     **/
    public MutableLiveData<List<Agent>> getBusinessList() {
        return businessList;
    }

    public SingleLiveEvent<Agent> getSingleAgent() {
        return singleAgent;
    }

    public SingleLiveEvent<ArrayList<Species>> getSpeciesListByAgent() {
        return speciesListByAgent;
    }


}

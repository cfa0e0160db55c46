/*
 * Loads map data in two chained requests. loadData fetches the agent types into agentTypesList,
 * and only after that succeeds does getAgentList fetch the authorized agents into agentsList. Both
 * requests run on the IO scheduler and deliver on the main thread. Failures are only logged, so
 * the LiveData keeps whatever it held before. Only agentsList has a public getter.
 */
package gal.xunta.pescaderias.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.AgentType;
import gal.xunta.pescaderias.data.repository.ApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class MapVM extends ViewModel {
    private static final String TAG = "MapVM";
    private final MutableLiveData<List<Agent>> agentsList = new MutableLiveData<>();
    private final MutableLiveData<List<AgentType>> agentTypesList = new MutableLiveData<>();

    private final ApiRepository apiRepository;

    @Inject
    public MapVM(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    public void loadData() {
        getAgentTypes();
    }

    private void getAgentTypes() {

        apiRepository.getAgentTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentTypeEnvelope -> {
                    agentTypesList.setValue(agentTypeEnvelope.getAgentTypeBody().getAgentTypeResponse().getAgentTypeList());
                    // The agent request starts only from this success branch, so a failed
                    // agent-type request also means no agent list.
                    getAgentList();
                }, error -> {
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                });
    }

    private void getAgentList() {

        // Uses the same repository call as AgentVM.getNetworkingBusinessList, with a fixed agent
        // type of -1.
        apiRepository.getAuthorizedAgentList(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentTypeEnvelope -> {
                    agentsList.setValue(agentTypeEnvelope.getAuthorizedAgentTypeBody().getAuthorizedAgentListResponse().getAgentList());
                }, error -> {
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                });
    }

    /**
     * Getters
     **/
    public MutableLiveData<List<Agent>> getAgentsList() {
        return agentsList;
    }


}

/*
 * getNetworkingTrace wraps a code in a TraceRequest, queries ApiRepository on the IO scheduler and
 * publishes the unwrapped TraceReturn on the main thread through traceSingleEvent. A failure
 * publishes null, so observers must treat null as a failed lookup.
 */
package gal.xunta.pescaderias.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import gal.xunta.pescaderias.data.model.TraceReturn;
import gal.xunta.pescaderias.data.model.networking.TraceRequest;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.utils.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@HiltViewModel
public class MainActivityVM extends ViewModel {

    private static final String TAG = "MainActivityVM";
    private final SingleLiveEvent<TraceReturn> traceSingleEvent = new SingleLiveEvent<>();
    private final ApiRepository apiRepository;

    @Inject
    public MainActivityVM(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    public void getNetworkingTrace(String code) {
        TraceRequest traceRequest = new TraceRequest(code);
        apiRepository.getTrace(traceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(envelope -> traceSingleEvent.setValue(envelope.getTraceBody().getTraceResponse().getTraceReturn()),throwable -> traceSingleEvent.setValue(null));
    }



    /**
     * Getters
     */


    public SingleLiveEvent<TraceReturn> getTraceSingleEvent() {
        return traceSingleEvent;
    }

}

/*
 * Turns a stream of IdCardAction values into IdCardState updates exposed through idCards, and
 * reads and writes the camera-permission don't-show-again flag in shared preferences. Nothing is
 * loaded until attach subscribes to an action stream. Each LoadIdCards posts Loading, then either
 * IdCards with the repository result or Error on failure. onCleared disposes both the action
 * subscription and any fetches still running.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class IdCardWidgetViewModel @Inject constructor(
    private val idCardRepository: IdCardRepository,
    private val rxSchedulers: RxSchedulers,
    private val sharedPreferenceDataStore: SharedPreferenceDataStore
) : ViewModel() {

    private val subscriptions = CompositeDisposable()
    private val idCardLiveData = MutableLiveData<IdCardState>()
    /**
     * Starts as an already-disposed placeholder, so attach can dispose it unconditionally even on
     * its first call.
     */
    private var actionSubscription: Disposable = Disposables.disposed()

    fun attach(actionStream: Observable<IdCardAction>) {
        // Dropping the previous stream first keeps only the latest one subscribed, so re-attaching
        // does not leave an old stream still triggering loads.
        actionSubscription.dispose()
        actionSubscription = actionStream.subscribe(this::handleIdCardActions)
    }

    private fun handleIdCardActions(action: IdCardAction) = when (action) {
        IdCardAction.LoadIdCards -> loadIdCards()
    }

    private fun loadIdCards() {
        idCardLiveData.postValue(IdCardState.Loading)

        // The fetch runs on the io scheduler and is delivered on the main thread. It is added to
        // subscriptions so onCleared can cancel it. Repeated LoadIdCards actions each add a
        // separate fetch, and whichever finishes last decides the posted state.
        subscriptions.add(idCardRepository.getIdCards()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe({
                    idCardLiveData.postValue(IdCardState.IdCards(it))
                }, {
                    idCardLiveData.postValue(IdCardState.Error)
                })
        )
    }

    val idCards: LiveData<IdCardState> get() = idCardLiveData

    fun isCameraPermissionDontShowAgainSet(): Boolean {
        return sharedPreferenceDataStore.isCameraPermissionDontShowAgainSet()
    }

    fun setCameraPermissionDontShowAgain(permissionDeniedOnce: Boolean) {
        sharedPreferenceDataStore.setCameraPermissionDontShowAgainSet(permissionDeniedOnce)
    }

    override fun onCleared() {
        super.onCleared()
        // The action subscription is disposed too, because it is held outside the composite.
        subscriptions.dispose()
        actionSubscription.dispose()
    }
}

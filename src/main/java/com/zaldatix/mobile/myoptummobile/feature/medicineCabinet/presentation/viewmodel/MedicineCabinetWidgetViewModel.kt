/*
 * Loads medicine cabinet medications through PrescriptionUseCase on a background thread and
 * publishes loading, success or error states in a LiveData that the UI reads through
 * medicineCabinet. Each loadMedications call replaces any request still in flight, and onCleared
 * disposes whatever remains when the ViewModel ends.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinetMedication
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MedicineCabinetWidgetViewModel @Inject constructor(
    private val prescriptionUseCase: PrescriptionUseCase
) : ViewModel() {
    private var subscriptions: CompositeDisposable = CompositeDisposable()
    private var actionSubscription: Disposable = Disposables.disposed()

    private val medicineCabinetLiveData = MutableLiveData<DataState<List<MedicineCabinetMedication>>>()

    fun loadMedications() {
        medicineCabinetLiveData.postLoading()

        // Load Medications
        val medicineCabinetRequestAction = prescriptionUseCase.getMedicineCabinetPrescriptions()
        // Clearing disposes a previous request that has not finished, so an older result cannot
        // arrive after this newer loading state.
        subscriptions.clear()
        subscriptions.add(
            medicineCabinetRequestAction.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    medicineCabinetLiveData.postSuccess(result)
                }, { error ->
                    Timber.d(error)
                    medicineCabinetLiveData.postError()
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
        // After dispose, anything added to this composite later is disposed at once.
        subscriptions.dispose()
        actionSubscription.dispose()
    }
    /**
     * Exposes the same mutable instance that loadMedications posts to.
     */
    val medicineCabinet: MutableLiveData<DataState<List<MedicineCabinetMedication>>>
        get() = medicineCabinetLiveData

}

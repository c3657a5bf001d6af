/*
 * Holds the encoded images of a card's front and back and turns incoming actions into repository
 * calls, reporting their progress as states. attach subscribes to an action stream, and
 * handleIdCardActions dispatches each action. Each repository call posts Loading, runs on the io
 * scheduler, is observed on the main thread, and posts a result or error state into
 * idCardLiveData. A compression action stores the resized bytes for one side, so the front must be
 * stored, by compression or setFrontOfIdCard, before a save. Work subscriptions share one
 * CompositeDisposable that onCleared disposes together with the action subscription.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.myoptummobile.core.utils.resizeAndCompressToByteArray
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository
import com.zaldatix.mobile.myoptummobile.presentation.component.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class AddIdCardViewModel @Inject constructor(private val idCardRepository: IdCardRepository,
                                             private val rxSchedulers: RxSchedulers) : ViewModel() {

    /**
     * Must be set, by setFrontOfIdCard or a FRONT compression, before frontOfIdCard is read or a save;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var frontIdCardByteArray: ByteArray
    /**
     * Stays null until a BACK compression or setBackOfIdCard and is passed as is to the
     * repository, so a card can be saved without a back.
     */
    private var backIdCardByteArray: ByteArray? = null
    /**
     * Collects each repository call's subscription so onCleared can cancel any call still running.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Starts already disposed so the first attach can dispose it without a null check.
     */
    private var actionSubscription: Disposable = Disposables.disposed()

    internal val idCardLiveData = SingleLiveEvent<AddIdCardState>()

    val frontOfIdCard: ByteArray get() = frontIdCardByteArray

    val backOfIdCard: ByteArray? get() = backIdCardByteArray

    val idCards: MutableLiveData<AddIdCardState>
        get() = idCardLiveData

    fun attach(actionStream: Observable<AddIdCardAction>) {

        // Disposing the previous subscription keeps a single stream attached; otherwise each
        // action would be handled once per attached stream.
        actionSubscription.dispose()
        actionSubscription = actionStream.subscribe { handleIdCardActions(it) }
    }

    /**
     * Because this when is used as an expression, it must cover every AddIdCardAction, so a new
     * action needs a branch here.
     */
    private fun handleIdCardActions(idCardAction: AddIdCardAction) = when (idCardAction) {
        AddIdCardAction.LoadIdCards -> fetchIdCards()
        is AddIdCardAction.SaveIdCard -> saveIdCard(idCardAction.cardName)
        is AddIdCardAction.RenameIdCard -> renameIdCard(idCardAction.idCard, idCardAction.cardName)
        is AddIdCardAction.DeleteIdCard -> deleteIdCard(idCardAction.idCard)
        is AddIdCardAction.ResizeAndCompress -> resizeAndCompressIdCard(idCardAction.side, idCardAction.bitmap)
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
        actionSubscription.dispose()
    }

    private fun saveIdCard(cardName: String) {
        idCardLiveData.postValue(AddIdCardState.Loading)
        subscriptions.add(
                idCardRepository.saveIdCard(cardName, frontIdCardByteArray, backIdCardByteArray)
                        .subscribeOn(rxSchedulers.io())
                        .observeOn(rxSchedulers.mainThread())
                        .subscribe({
                            frontIdCardByteArray.drop(0)
                            // Clearing the back means the next save has no back unless one is set
                            // or compressed again.
                            backIdCardByteArray = null
                            idCardLiveData.postValue(AddIdCardState.IdCardSaved)
                        }, { idCardLiveData.postValue(AddIdCardState.IdCardSaveError) }))
    }

    private fun fetchIdCards() {
        idCardLiveData.postValue(AddIdCardState.Loading)
        subscriptions.add(
                idCardRepository.getIdCards()
                        .subscribeOn(rxSchedulers.io())
                        .observeOn(rxSchedulers.mainThread())
                        .subscribe({ cards ->
                            idCardLiveData.postValue(AddIdCardState.IdCards(cards))
                        }, { idCardLiveData.postValue(AddIdCardState.Error) }))
    }

    /**
     * Rename and delete post the card list that the repository returns, so the screen redraws from
     * it without a separate load.
     */
    private fun renameIdCard(idCard: IdCard, newCardName: String) {
        idCardLiveData.postValue(AddIdCardState.Loading)
        subscriptions.add(
                idCardRepository.renameIdCard(idCard, newCardName)
                        .subscribeOn(rxSchedulers.io())
                        .observeOn(rxSchedulers.mainThread())
                        .subscribe({ cards ->
                            idCardLiveData.postValue(AddIdCardState.IdCards(cards))
                        }, { idCardLiveData.postValue(AddIdCardState.Error) }))
    }

    fun setFrontOfIdCard(frontByteArray: ByteArray) {
        frontIdCardByteArray = frontByteArray
    }

    fun setBackOfIdCard(backByteArray: ByteArray) {
        backIdCardByteArray = backByteArray
    }

    private fun deleteIdCard(idCard: IdCard) {
        idCardLiveData.postValue(AddIdCardState.Loading)
        subscriptions.add(
                idCardRepository.deleteIdCard(idCard)
                        .subscribeOn(rxSchedulers.io())
                        .observeOn(rxSchedulers.mainThread())
                        .subscribe({ cards ->
                            idCardLiveData.postValue(AddIdCardState.IdCards(cards))
                        }, { idCardLiveData.postValue(AddIdCardState.Error) }))
    }

    /**
     * runBlocking keeps the work on the thread that delivered the action until compression ends,
     * so Loading is always posted before the result state.
     */
    private fun resizeAndCompressIdCard(cardSide: CardSide, bitmap: Bitmap) = runBlocking {
        idCardLiveData.postValue(AddIdCardState.Loading)
        try {
            if (cardSide == CardSide.FRONT) {
                // Both sides use the same 500 and 400 arguments. Any Throwable becomes
                // IdCardCompressError, and because the assignment never happens, the earlier bytes
                // for that side are kept.
                frontIdCardByteArray = bitmap.resizeAndCompressToByteArray(500, 400)
            } else {
                backIdCardByteArray = bitmap.resizeAndCompressToByteArray(500, 400)
            }

            idCardLiveData.postValue(AddIdCardState.IdCardCompressSuccess)
        } catch (e: Throwable) {
            idCardLiveData.postValue(AddIdCardState.IdCardCompressError)
        }
    }

}

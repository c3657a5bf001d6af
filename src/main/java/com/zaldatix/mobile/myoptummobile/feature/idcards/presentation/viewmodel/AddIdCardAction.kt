package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import android.graphics.Bitmap

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

/**
 * Sealed, so a when expression over actions must be exhaustive; adding a subclass breaks
 * compilation of such expressions until the new case is handled.
 */
sealed class AddIdCardAction {

    /**
     * A singleton with no payload, because loading needs no input from the caller.
     */
    object LoadIdCards: AddIdCardAction()

    /**
     * Saves new card with the given name.
     *
     * @param cardName the name of the ID card
     */
    data class SaveIdCard(val cardName: String): AddIdCardAction()

    /**
     * Changes the name of the card given in the data model.
     *
     * @param idCard the ID card data model of which the name will be changed
     * @param cardName new name to save
     */
    data class RenameIdCard(val idCard: IdCard, val cardName: String): AddIdCardAction()

    /**
     * Deletes the ID card.
     *
     * @param idCard the data model of the card we're deleting
     */
    data class DeleteIdCard(val idCard: IdCard): AddIdCardAction()

    /**
     * Resizes and compresses the given bitmap as the [side]'s picture.
     *
     * @param side which side of the card we're saving
     * @param bitmap the picture bytes
     */
    data class ResizeAndCompress(val side: CardSide, val bitmap: Bitmap): AddIdCardAction()

}

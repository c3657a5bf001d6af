package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

/**
 * Listener for Fragment/Activity interaction.
 */
internal interface IdCardFragmentListener {
    /**
     * Implemented by the host activity; AddIdCardFragment throws on attach if it does not.
     */
    fun showAddIdCardFragment()

    fun onCreateIdCard()

    fun showIdCardPinchToZoomActivity(idCard: IdCard)

    /**
     * Show the camera activity for the user to take a picture of an ID card
     * @param isFront whether or not the user will be taking a picture of the
     * front of the ID card
     * @param isStartOfNewCardCreation whether or not they are creating a new ID card set or simply
     * adding a second photo to an existing
     */
    fun showCamera(isFront: Boolean, isStartOfNewCardCreation: Boolean)

    /**
     * Close an open camera
     */
    fun closeCamera()

    /**
     * Called after a card is saved successfully.
     */
    fun showViewIdCardsFragment()
}

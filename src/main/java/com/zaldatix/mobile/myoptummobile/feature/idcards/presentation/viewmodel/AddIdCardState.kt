package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

/**
 * Sealed, so every when expression matching on a state must cover each subclass, including any
 * newly added one.
 */
sealed class AddIdCardState {

    object Loading : AddIdCardState()

    /**
     * Carries no detail, so callers cannot tell failures apart.
     */
    object Error: AddIdCardState()

    /**
     * Emitted from the VM when new [IdCard]s have been loaded.
     *
     * @param idCards the cards stored by the user
     */
    data class IdCards(val idCards: List<IdCard>): AddIdCardState()

    /**
     * Emitted when new [IdCard] is saved.
     */
    object IdCardSaved: AddIdCardState()

    // Emitted on IdCard save error
    object IdCardSaveError: AddIdCardState()

    // Emitted when creating new idCard instance (downscale + compress).
    object IdCardCompressSuccess: AddIdCardState()

    // Emitted on downscale + compress error
    object IdCardCompressError: AddIdCardState()

}

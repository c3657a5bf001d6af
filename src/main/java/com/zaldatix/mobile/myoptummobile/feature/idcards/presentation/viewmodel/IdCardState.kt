/*
 * Three states for a card list: loading, a loaded list of cards, or an error.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

sealed class IdCardState {
    object Loading : IdCardState()
    data class IdCards(val cards: List<IdCard>) : IdCardState()
    object Error : IdCardState()
}

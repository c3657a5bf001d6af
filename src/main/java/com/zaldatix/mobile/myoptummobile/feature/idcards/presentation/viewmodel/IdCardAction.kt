/*
 * An action set whose only case here is LoadIdCards.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

sealed class IdCardAction {
    object LoadIdCards : IdCardAction()
}

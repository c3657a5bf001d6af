/*
 * Selects which stored byte array a compression result replaces.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

enum class CardSide {
    FRONT, BACK
}

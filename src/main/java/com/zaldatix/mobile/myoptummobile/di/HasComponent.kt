/*
 * Generic contract through which an implementer hands out its component of type C.
 */
package com.zaldatix.mobile.myoptummobile.di

interface HasComponent<C> {
    fun getComponent(): C
}

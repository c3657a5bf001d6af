/*
 * Runtime-retained Dagger qualifier that separates Example bindings from other same-typed ones.
 */
package com.zaldatix.mobile.myoptummobile.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Example

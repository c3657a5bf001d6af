/*
 * Dagger scope whose bindings live as long as the component instance its holder keeps.
 */
package com.zaldatix.mobile.myoptummobile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment

/*
 * Wraps a nullable list of Provider records in a single object.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class Providers(val providers: List<Provider>?)

/*
 * Lists the option groups that can be requested for provider search.
 */
package com.zaldatix.mobile.myoptummobile.data.api

enum class ProviderSearchOption{
        LAWWExpertise,
        LAWWFacility,
        LAWWProviderType,
    }

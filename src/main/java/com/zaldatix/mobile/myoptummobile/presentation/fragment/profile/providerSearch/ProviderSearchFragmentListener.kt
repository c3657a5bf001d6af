package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

/**
 * Implemented by the search screen to react to autocomplete picks in either input.
 */
interface ProviderSearchFragmentListener {
    /**
     * Invoked when the user clicks on an autocomplete suggestion in the provider input
     */
    fun tapProviderInputSuggestionOption(selectedOptionText: String)

    /**
     * Invoked when the user clicks on an autocomplete suggestion in the location input
     */
    fun tapLocationInputSuggestionOption(selectedOptionText: String)
}

package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.mapUtils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The layout that holds the provider search results map (fragment_provider_search_results).
 */
class MapWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)

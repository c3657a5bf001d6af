/*
 * Row of up to three tappable text actions, one on the left and two on the right, inflated from
 * view_progression_layout into this ConstraintLayout. When the view is built from XML, each
 * action's text comes from the ProgressionView styleable, and an action with no text is hidden.
 * Callers then attach click lambdas and can toggle visibility at runtime. Every constructor sets
 * binding before any other member uses it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.ViewProgressionLayoutBinding

class ProgressionView : ConstraintLayout {

    /**
     * These hold the texts last read from XML attributes. Assigning them later does not update the
     * views.
     */
    var leftButtonText: String? = ""
    var primaryRightButtonText: String? = ""
    var secondaryRightButtonText: String? = ""
    private lateinit var binding: ViewProgressionLayoutBinding

    /**
     * Code-only construction skips attribute reading, so the three texts stay empty and the views
     * keep the visibility given in the layout XML.
     */
    constructor(context: Context) : super(context) {
        // Inflating with this view as root attaches the layout's children to it and returns it,
        // and bind wraps that result for typed access.
        binding = ViewProgressionLayoutBinding.bind(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_progression_layout, this)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewProgressionLayoutBinding.bind(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_progression_layout, this)
        )

        extractStyledAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewProgressionLayoutBinding.bind(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_progression_layout, this)
        )

        extractStyledAttributes(attrs)
    }

    private fun extractStyledAttributes(attr: AttributeSet) {
        // Indexes 0 to 2 are positional indexes into the ProgressionView styleable array, so they
        // must match that styleable's generated index order.
        val typedAttributes = context.obtainStyledAttributes(attr, R.styleable.ProgressionView)
        leftButtonText = typedAttributes.getString(0)
        primaryRightButtonText = typedAttributes.getString(1)
        secondaryRightButtonText = typedAttributes.getString(2)

        binding.leftActionTextView?.text = leftButtonText
        binding.primaryRightActionTextView?.text = primaryRightButtonText
        binding.secondaryRightActionTextView?.text = secondaryRightButtonText

        // An absent attribute yields null and hides its action with GONE, so the action takes no
        // space. An empty string still shows it.
        binding.leftActionTextView?.visibility =
            if (leftButtonText == null) View.GONE else View.VISIBLE
        binding.primaryRightActionTextView?.visibility =
            if (primaryRightButtonText == null) View.GONE else View.VISIBLE
        binding.secondaryRightActionTextView?.visibility =
            if (secondaryRightButtonText == null) View.GONE else View.VISIBLE

        // Recycling hands the TypedArray back for reuse, so it must come after the last read.
        typedAttributes.recycle()
    }

    /**
     * Each setter replaces any earlier listener on its view, because a view keeps only one click
     * listener.
     */
    fun setLeftButtonClick(clickListener: () -> Unit) {
        binding.leftActionTextView?.setOnClickListener {
            clickListener()
        }
    }

    fun setPrimaryRightButtonClickListener(clickListener: () -> Unit) {
        binding.primaryRightActionTextView?.setOnClickListener {
            clickListener()
        }
    }

    fun setSecondaryRightActionTextView(clickListener: () -> Unit) {
        binding.secondaryRightActionTextView?.setOnClickListener {
            clickListener()
        }
    }

    /**
     * These override the attribute-based visibility set at construction. GONE rather than
     * INVISIBLE removes the view from layout.
     */
    fun showLeftButton(shouldShow: Boolean) {
        binding.leftActionTextView?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showPrimaryRightButton(shouldShow: Boolean) {
        binding.primaryRightActionTextView?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showSecondaryRightButton(shouldShow: Boolean) {
        binding.secondaryRightActionTextView?.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
    }
}

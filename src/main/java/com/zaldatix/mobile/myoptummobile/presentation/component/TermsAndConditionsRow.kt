/*
 * Row view that inflates view_terms_conditions_row into itself and shows a title taken from the
 * TermsAndConditionsRow styleable. The XML constructors only store the title in a field.
 * onFinishInflate pushes it into the text view once the framework has finished inflating this row
 * from a layout.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldatix.mobile.myoptummobile.R

class TermsAndConditionsRow : ConstraintLayout {

    private var title = ""

    /**
     * This constructor reads no attributes, so title stays empty.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_terms_conditions_row, this, true)
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        // Reading attributes before inflating works because title is only a field here, and the
        // text view is touched later.
        extractStyledAttributes(attributeSet)
        LayoutInflater.from(context).inflate(R.layout.view_terms_conditions_row, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        extractStyledAttributes(attributeSet)
        LayoutInflater.from(context).inflate(R.layout.view_terms_conditions_row, this, true)
    }

    internal fun extractStyledAttributes(attr: AttributeSet) {
        val typedAttributes = context!!.obtainStyledAttributes(attr, R.styleable.TermsAndConditionsRow)
        // A missing attribute falls back to an empty title instead of null.
        title = typedAttributes.getString(0) ?: ""
        typedAttributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.typeOfTermsAndConditionTextView)?.text = title
    }
}

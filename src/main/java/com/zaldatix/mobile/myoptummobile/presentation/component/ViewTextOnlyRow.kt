/*
 * Shows a row with an optional icon, a left text and a right text, inflated from
 * view_text_only_row into this ConstraintLayout. The attribute constructors read the XML
 * attributes into fields before inflating, and onFinishInflate then applies them to the children:
 * icon visibility, both texts and the separator's start margin. setText can be called later to
 * replace both texts.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldatix.branding.util.Colors
import com.zaldatix.branding.views.ObFontTextView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible

class ViewTextOnlyRow : ConstraintLayout {

    private var leftText : String? = ""
    private var rightText : String? = ""
    /**
     * Stays 0 with the single-argument constructor, but becomes 6 when the attribute is missing
     * from XML, because getInt falls back to that default.
     */
    private var fontColor: Int = 0
    private var icon: Int = 0
    private var leftBorderMargin : Int = 0

    /**
     * Reads no attributes, so the fields keep their defaults of no icon, empty texts and zero
     * margin.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_text_only_row, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        extractStyledAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.view_text_only_row, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        extractStyledAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.view_text_only_row, this, true)
    }

    // Reads the ViewTextOnlyRow styleable attributes by index
    internal fun extractStyledAttributes(attr: AttributeSet) {
        // All values are copied into fields before recycle, since the TypedArray must not be used
        // after it is recycled.
        context.obtainStyledAttributes(attr, R.styleable.ViewTextOnlyRow).apply {
            leftText = getString(3)
            rightText = getString(5)
            fontColor = getInt(4, 6)
            icon = getResourceId(0, 0)
            leftBorderMargin = getInt(1, 0)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A resource id of 0 means no icon was given, so the image view is removed from layout.
        if (icon != 0) {
            findViewById<ImageView>(R.id.iconImageView).setImageResource(icon)
            findViewById<ImageView>(R.id.iconImageView).visible()
        }else{
            findViewById<ImageView>(R.id.iconImageView).gone()
        }
        setText(leftText, rightText)
        (findViewById<View>(R.id.seperator1).layoutParams as LayoutParams).setMarginStart(leftBorderMargin)
    }

    fun setText(leftText: String?, rightText: String?) {
        // A null or empty text hides its view. For example, setText("Name", null) shows the left
        // view with Name and hides the right one, which keeps its old text.
        findViewById<ObFontTextView>(R.id.leftTextTextView).visibility = if (leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<ObFontTextView>(R.id.rightTextTextView).visibility = if (rightText.isNullOrEmpty()) View.GONE else View.VISIBLE
        leftText?.let { findViewById<ObFontTextView>(R.id.leftTextTextView).text = it }
        rightText?.let { findViewById<ObFontTextView>(R.id.rightTextTextView).text = it }
        // Only the left text gets a color. When fontColor is 5 it tries the ob_selector_text color
        // state list, and if parsing throws it falls back to Colors.getFontColor.
        if(fontColor ==5){
            try{
                val colors = resources.getXml(R.color.ob_selector_text)
                findViewById<ObFontTextView>(R.id.leftTextTextView).setTextColor(ColorStateList.createFromXml(resources,colors))
            }catch (e:Exception){
                findViewById<ObFontTextView>(R.id.leftTextTextView).setTextColor(Colors.getFontColor(context,fontColor))
            }

        }else{
            findViewById<ObFontTextView>(R.id.leftTextTextView).setTextColor(Colors.getFontColor(context,fontColor))
        }
    }

}

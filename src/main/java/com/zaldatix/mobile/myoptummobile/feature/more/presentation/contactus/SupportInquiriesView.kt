/*
 * Builds one row for a support property by inflating a row layout into itself and filling two text
 * views from the property. When the key equals the phone heading string, the key is shown and the
 * value becomes a link that opens the dialer. Otherwise the key view is hidden and the value is
 * plain text. Only the three-argument constructor inflates anything.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMProperty
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener

class SupportInquiriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var addFragmentListener: AddFragmentListener? = null

    /**
     * The constructors generated by JvmOverloads never call initializeView, so a view built
     * through them has no children.
     */
    constructor(context: Context, addFragmentListener: AddFragmentListener,aemProperty: AEMProperty):this(context) {
        this.addFragmentListener = addFragmentListener
        initializeView(context,aemProperty)
    }

    private fun initializeView(context: Context, aemProperty: AEMProperty) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.row_support_inquiries_list, this)
        // The key must match the string resource exactly; any other key, or a spelling that
        // differs, falls to the plain-text branch.
        if(aemProperty.key==resources.getString(R.string.phone_heading)){
            visible(findViewById<TextView>(R.id.key_heading))
            findViewById<TextView>(R.id.key_heading).text=aemProperty.key
            findViewById<TextView>(R.id.value_heading).text =
                spannablePhoneText(aemProperty.value)
            findViewById<TextView>(R.id.value_heading).movementMethod =
                LinkMovementMethod.getInstance()
            // A transparent highlight keeps the link from drawing a colored background while it is
            // pressed.
            findViewById<TextView>(R.id.value_heading).highlightColor = Color.TRANSPARENT
        }else{
            gone(findViewById<TextView>(R.id.key_heading))
            findViewById<TextView>(R.id.value_heading).text =aemProperty.value

        }
    }

    // Makes the phone number tappable, opening the dialer with it
    private fun spannablePhoneText(text: String): SpannableString {
        val phoneText= text

        val spannable = SpannableString(phoneText)
        spannable.link(phoneText, false) {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the value is passed as given after tel:.
            intent.data = Uri.parse("tel:" + phoneText)
            context.startActivity(intent)
        }
        return spannable
    }


}

/*
 * Builds a cancelable, untitled dialog with two tappable texts: one opens the phone dialer with a
 * number taken from string resources, and the other dismisses the dialog. Each tap also reports a
 * click to Analytics under fixed profile-page values, with a link name made of a resource prefix
 * plus the action. getDialog creates a new Dialog on every call and returns it without showing it,
 * so the caller must call show().
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.DialogDontSeeAPatientBinding
import java.util.Locale

class DontSeeAPatientAlertDialog(private val context: Context) {

    fun getDialog(): Dialog {

        val dialog = Dialog(context)
        // The window feature has to be requested before setContentView, because the platform
        // throws if features are requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogDontSeeAPatientBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // The one string feeds both the visible label and the tel: URI, so changing the resource
        // changes both.
        val phoneNumber = dialog.context.getString(R.string.moretab_delegates_call_number)
        dialogBinding.callNumberTextView.text = "Call $phoneNumber"
        dialogBinding.callNumberTextView.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call.
            // Unlike the cancel path, the dialog stays open behind the dialer.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            dialog.context.startActivity(intent)
            val mAdobe = "${
                dialog.context.getString(
                    R.string.hometab_delegate_dont_see_a_patient_adobe
                )
            }: call patient portal"
            adobeClickAnalytics(mAdobe)
        }

        dialogBinding.cancelTextView.setAccessibilityRole("button")
        dialogBinding.cancelTextView.setOnClickListener {
            dialog.dismiss()
            // The link name is the prefix, a colon and the lowercased cancel label; a label of
            // "Cancel" gives "<prefix>:cancel". Locale.US keeps the lowercasing independent of the
            // device locale.
            val mAdobe = "${
                dialog.context.getString(
                    R.string.hometab_delegate_dont_see_a_patient_adobe
                )
            }" +
                ":${dialogBinding.cancelTextView.text.toString().lowercase(Locale.US)}"
            adobeClickAnalytics(mAdobe)
        }

        return dialog
    }

    /**
     * Every click sends the same "my profile clicks" action with an empty LinkRegion; only
     * LinkName differs between the two listeners.
     */
    private fun adobeClickAnalytics(adobeLinkName: String) {
        Analytics.trackAction(
            "my profile clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my profile clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my profile",
                AdobeVariables.PageName to "my profile",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to adobeLinkName
            )
        )
    }
}

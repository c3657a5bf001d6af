/*
 * Fragment and Context helpers that build non-cancelable dialogs and launch external screens: the
 * dialer, a maps query and the app's system settings page. The dialog builders add a button only
 * when its listener is non-null, so passing null omits that button. The AlertDialog variants
 * return a created dialog, while the Material variants return the builder. The Fragment versions
 * call requireContext or requireActivity, so they must run while the fragment is attached.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.ViewLoadingDialogBinding

/**
 * Builds a progress dialog from the loading layout; it is created but not shown, and because it
 * cannot be canceled, the caller must dismiss it.
 */
fun Fragment.createLoadingDialog(inMessage: String): AlertDialog {
    val loadingDialogBuilder = AlertDialog.Builder(requireContext())
    loadingDialogBuilder.setCancelable(false)
    val inflatedView = View.inflate(requireContext(), R.layout.view_loading_dialog, null)
    val loadingDialogBinding = ViewLoadingDialogBinding.bind(inflatedView)
    loadingDialogBinding.loadingText.text = inMessage
    loadingDialogBuilder.setView(inflatedView)
    return loadingDialogBuilder.create()
}

fun Fragment.createAlertDialog(
    title: String?,
    message: String,
    positiveButtonText: String,
    positiveClickListener: DialogInterface.OnClickListener?,
    negativeButtonText: String,
    negativeClickListener: DialogInterface.OnClickListener?
): AlertDialog {

    val dialogAlertBuilder = AlertDialog.Builder(requireContext())
    // A null or empty title sets an explicit empty title instead of leaving it unset.
    if (!title.isNullOrEmpty()) {
        dialogAlertBuilder.setTitle(title)
    } else {
        dialogAlertBuilder.setTitle("")
    }
    dialogAlertBuilder.setMessage(message)
    dialogAlertBuilder.setCancelable(false)

    // A button label without a listener is ignored, so with both listeners null the dialog has no
    // buttons and, being non-cancelable, the user cannot dismiss it.
    if (positiveClickListener != null) {
        dialogAlertBuilder.setPositiveButton(positiveButtonText, positiveClickListener)
    }

    if (negativeClickListener != null) {
        dialogAlertBuilder.setNegativeButton(negativeButtonText, negativeClickListener)
    }
    return dialogAlertBuilder.create()
}

/**
 * Single-button variant that follows the same title and cancel rules as the two-button version.
 */
fun Fragment.createAlertDialog(
    title: String?,
    message: String,
    positiveButtonText: String,
    positiveClickListener: DialogInterface.OnClickListener?
): AlertDialog {

    val dialogAlertBuilder = AlertDialog.Builder(requireContext())
    if (!title.isNullOrEmpty()) {
        dialogAlertBuilder.setTitle(title)
    } else {
        dialogAlertBuilder.setTitle("")
    }
    dialogAlertBuilder.setMessage(message)
    dialogAlertBuilder.setCancelable(false)

    if (positiveClickListener != null) {
        dialogAlertBuilder.setPositiveButton(positiveButtonText, positiveClickListener)
    }

    return dialogAlertBuilder.create()
}

/**
 * Returns the configured builder rather than a dialog, so the caller must still call create or
 * show and may add more options first.
 */
fun Fragment.createMaterialAlertDialog(
    title: String?,
    message: String,
    positiveButtonText: String,
    positiveClickListener: DialogInterface.OnClickListener?,
    negativeButtonText: String,
    negativeClickListener: DialogInterface.OnClickListener?
): MaterialAlertDialogBuilder {
    val dialogAlertBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
    if (!title.isNullOrEmpty()) {
        dialogAlertBuilder.setTitle(title)
    } else {
        dialogAlertBuilder.setTitle("")
    }
    dialogAlertBuilder.setMessage(message)
    dialogAlertBuilder.setCancelable(false)

    if (positiveClickListener != null) {
        dialogAlertBuilder.setPositiveButton(positiveButtonText, positiveClickListener)
    }

    if (negativeClickListener != null) {
        dialogAlertBuilder.setNegativeButton(negativeButtonText, negativeClickListener)
    }
    return dialogAlertBuilder
}

/**
 * Same as the Fragment variant, but usable from any Context, such as an Activity.
 */
fun Context.createMaterialAlertDialog(
    title: String?,
    message: String,
    positiveButtonText: String,
    positiveClickListener: DialogInterface.OnClickListener?,
    negativeButtonText: String,
    negativeClickListener: DialogInterface.OnClickListener?
): MaterialAlertDialogBuilder {
    val dialogAlertBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogTheme)
    if (!title.isNullOrEmpty()) {
        dialogAlertBuilder.setTitle(title)
    } else {
        dialogAlertBuilder.setTitle("")
    }
    dialogAlertBuilder.setMessage(message)
    dialogAlertBuilder.setCancelable(false)

    if (positiveClickListener != null) {
        dialogAlertBuilder.setPositiveButton(positiveButtonText, positiveClickListener)
    }

    if (negativeClickListener != null) {
        dialogAlertBuilder.setNegativeButton(negativeButtonText, negativeClickListener)
    }
    return dialogAlertBuilder
}

/**
 * To hide the keyboard from the fragment
 */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity; the hiding itself is delegated to
    // the activity's hideKeyboard extension.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Launches an intent to open phone app for making call
 * @param phone to be dialed
 */
fun Fragment.callPhoneNumber(phone: String?) {
    val callIntent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL opens the dialer prefilled without placing the call; if the fragment has no
    // context, nothing starts.
    callIntent.data = Uri.parse("tel:${phone}")
    context?.startActivity(callIntent)
}

/**
 * Launches an intent to open maps app for navigating through maps
 * @param address to be searched
 */
fun Fragment.launchDirections(address: String) {
    // Spaces and commas stay unencoded while other reserved characters are escaped, so in "1 Main
    // St, Apt #2" the spaces and comma remain but "#" becomes %23.
    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address, " ,")}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    try {
        // If no app handles the geo URI, the exception is swallowed and nothing is shown.
        startActivity(mapIntent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Opens the App specific permissions setting page, where the user
 * has to manually allow the permission
 */
fun Fragment.launchPermission() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package-scheme URI points the settings screen at this app's own details page, where the
    // user toggles permissions.
    val uri = Uri.fromParts("package", requireActivity().packageName, null)
    intent.data = uri
    requireContext().startActivity(intent)
}

/**
 * Opens the App specific permissions setting page, where the user
 * has to manually allow the permission
 */
fun Context.launchPermission() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    this.startActivity(intent)
}

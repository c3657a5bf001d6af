package com.zaldatix.mobile.myoptummobile.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.api.DownloadApi
import com.zaldatix.mobile.myoptummobile.databinding.ViewLoadingDialogBinding
import com.zaldatix.mobile.myoptummobile.presentation.listener.DownloadListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import java.io.File

/**
 *  Create a Loading Alert Dialog.
 *
 *  Param message required message to be placed in the Loading Alert Dialog.
 *  Return a Loading Alert Dialog.
 */
fun Activity.createLoadingDialog(inMessage: String): AlertDialog {
    val builder = AlertDialog.Builder(this).apply {
        // Back press and outside taps do not dismiss it, so the caller must dismiss it.
        setCancelable(false)
    }

    val view = View.inflate(this, R.layout.view_loading_dialog, null)

    val dialogViewBinding = ViewLoadingDialogBinding.bind(view).apply {
        loadingText.text = inMessage
    }
    builder.setView(view)

    return builder.create()
}

/**
 * Create an Alert Dialog.
 *
 * Param title optional title to be placed in the Alert Dialog.
 * Param message required message to be placed in the Alert Dialog.
 * Param positiveButtonText optional text to be placed in the positive Button.
 * Param positiveClickListener optional Click Listener for the positive Button.
 * Param negativeButtonText optional text to be placed in the negative Button.
 * Param negativeClickListener optional Click Listener for the negative Button.
 * Return an Alert Dialog.
 */
fun Activity.createAlertDialog(
        title: String?,
        message: String,
        positiveButtonText: String,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String,
        negativeClickListener: DialogInterface.OnClickListener?
): AlertDialog {
    val builder = AlertDialog.Builder(this).apply {
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        } else {
            setTitle("")
        }
        setMessage(message)
        // Not cancelable, so if both listeners are null the user has no way to close the dialog.
        setCancelable(false)
        // With a null listener no positive button is added, and positiveButtonText is ignored.
        if (positiveClickListener != null) {
            setPositiveButton(positiveButtonText, positiveClickListener)
        }
        // With a null listener no negative button is added, and negativeButtonText is ignored.
        if (negativeClickListener != null) {
            setNegativeButton(negativeButtonText, negativeClickListener)
        }
    }

    return builder.create()
}

/**
 * Create an Alert Dialog.
 *
 * Param title optional title to be placed in the Alert Dialog.
 * Param message required message to be placed in the Alert Dialog.
 * Param positiveButtonText optional text to be placed in the positive Button.
 * Param positiveClickListener optional Click Listener for the positive Button.
 * Return an Alert Dialog.
 */
fun Activity.createAlertDialog(
        title: String?,
        message: String,
        positiveButtonText: String,
        positiveClickListener: DialogInterface.OnClickListener?
): AlertDialog {
    val builder = AlertDialog.Builder(this).apply {
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        } else {
            setTitle("")
        }
        setMessage(message)
        setCancelable(false)
        if (positiveClickListener != null) {
            setPositiveButton(positiveButtonText, positiveClickListener)
        }
    }

    return builder.create()
}

/**
 *  Dial the phone with the number provided.
 *
 *  Param phoneNumber optional number to be dialed.
 */
fun Activity.dialPhoneNumber(phoneNumber: String?) {
    // A null number does nothing. If no app handles ACTION_DIAL, nothing happens and nothing is
    // thrown.
    phoneNumber?.let {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}

/**
 *  Using the address launches the default maps app to guide the user to the address.
 *
 *  Param The address to which directions will be computed
 */
fun Activity.launchDirectionsInMap(address: String) {
    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
    }
}

/**
 * Launches an overlay share dialog to share content from the app to other apps.
 *
 * Param details Share activity content type, i.e, the content to share
 */
fun Activity.shareDetails(details: String) {
    val shareIntent = Intent(android.content.Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, details)
    // The share sheet opens only if some app accepts text/plain; otherwise the call does nothing.
    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(Intent.createChooser(shareIntent, null), null)
    }
}

/**
 * Hides the keyboard if soft keyboard is being displayed.
 */
fun Activity.hideKeyboard() {
    if (currentFocus == null) {
        View(this)
    } else currentFocus.let {
        if (it != null) {
            hideKeyboard(it)
        }
    }
}

/**
 *  Download file from the given download url and save it to the device.
 *
 *  Param filePath path for saving the download file.
 *  Param downloadUrl Url based on which the file will be downloaded.
 *  Param listener A listener for notifying a success or error.
 *  Param retrofit Reference for this retrofit object.
 */
fun Activity.downloadFile(filePath: String,
                          downloadUrl: String,
                          listener: DownloadListener,
                          retrofit: Retrofit
) {
    // Each call gets its own container, which disposes itself once either callback has run.
    val compositeDisposable = CompositeDisposable()
    compositeDisposable.add(
            retrofit.create(DownloadApi::class.java)
                    .download(downloadUrl.toHttpUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(
                            { responseBody ->
                                responseBody.byteStream().saveToFile(filePath)
                                // Both listener callbacks run on a Schedulers.newThread() thread,
                                // not on the main thread.
                                listener.onDownloadSuccess(File(filePath))
                                compositeDisposable.dispose()
                            },
                            { throwable ->
                                listener.onDownloadError(throwable)
                                compositeDisposable.dispose()
                            }
                    )
    )
}

/**
 * Downloads a file from a given URL, saves it to local storage,
 * and opens it as a PDF.
 *
 * This function allows the current Activity to download a file and
 * handle its opening in one go. It does this by wrapping the
 * [downloadFile] function, which performs the actual download and
 * file save operation.
 *
 * @param filePath The path to save the file, ending with the file extension.
 * @param downloadUrl The URL from which the file will be downloaded.
 * @param listener A callback to handle download errors. Success is handled internally to open the file.
 * @param retrofit Retrofit instance for making network calls.
 *
 * The [DownloadListener.onDownloadSuccess] method is overridden to open the file
 * as "application/pdf". If the file cannot be opened due to a missing application,
 * a dialog is shown to notify the user.
 */
fun Activity.downloadAndOpenFile(
    filePath: String,
    downloadUrl: String,
    listener: DownloadListener,
    retrofit: Retrofit
) {
    // The caller's listener only receives errors; its onDownloadSuccess is never called.
    downloadFile(
            filePath,
            downloadUrl,
            object : DownloadListener {
                override fun onDownloadSuccess(file: File) {
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under a path that provider exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    val fileUri =
                            FileProvider.getUriForFile(
                                    this@downloadAndOpenFile,
                                    "com.zaldatix.mobile.myoptummobile.fileprovider",
                                    file
                            )
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(fileUri, "application/pdf")
                    // This grants the viewer app read access to the content URI; without it, that
                    // app cannot open the private file.
                    pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // If no installed app handles application/pdf, a dialog is shown instead of a
                    // crash.
                    try {
                        startActivity(pdfIntent)
                    } catch (e: ActivityNotFoundException) {
                        runOnUiThread {
                            createAlertDialog(
                                    "",
                                    getString(R.string.download_error_can_not_open),
                                    getString(R.string.ok)
                            ) { dialog, _ -> dialog.dismiss() }.show()
                        }
                    }
                }

                override fun onDownloadError(throwable: Throwable) {
                    listener.onDownloadError(throwable)
                }
            },
            retrofit
    )
}

/**
 *  Hide the keyboard given a source view.
 *
 *  Param view the source view from which the call is initiated.
 */
fun Context.hideKeyboard(view: View) {
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The flags value 0 hides the keyboard whether it was shown implicitly or explicitly.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

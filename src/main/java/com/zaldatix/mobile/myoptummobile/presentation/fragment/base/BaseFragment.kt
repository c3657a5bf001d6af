package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import androidx.fragment.app.Fragment
import com.zaldatix.mobile.myoptummobile.presentation.listener.DownloadListener
import retrofit2.Retrofit

/**
 * Base of the app's fragments. The host activity (BaseActivity) implements UpdateBaseFragmentListener.
 */
abstract class BaseFragment : Fragment() {

    interface UpdateBaseFragmentListener {
        fun addBaseFragment(fragment: BaseFragment, addToBackStack: Boolean = true)
        fun closeFragment()
        fun clearBackStack()
        fun downloadFile(filePath: String, downloadUrl: String, listener: DownloadListener, retrofit: Retrofit)
        fun downloadAndOpenFile(filePath: String, downloadUrl: String, listener: DownloadListener, retrofit: Retrofit)
        fun showToast(text: String, length: Int)
    }
}

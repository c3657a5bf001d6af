/*
 * Shows one health article in a bottom sheet. newInstance stores the article name in the
 * arguments, and onCreate reads it back. onViewCreated asks the activity-scoped
 * ConditionsViewModel to fetch that article, then observes healthArticleLiveData. Each emitted
 * state switches the sheet between a loading container, an error layout and the article content.
 * The content is filled into text views, three WebViews rendering HTML, and a header image loaded
 * with Glide.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentHealthArticleBinding
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class HealthArticleBottomSheetFragment : BottomSheetDialogFragment() {
  /**
   * Scoped to the host activity, so this sheet shares the view model and its live data with other
   * screens of that activity.
   */
  private val conditionsViewModel: ConditionsViewModel by activityViewModels()

  private lateinit var binding: FragmentHealthArticleBinding

  private var articleName: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reads back the name that newInstance stored under KEY_HEALTH_ARTICLE.
    articleName = arguments?.getSerializable(KEY_HEALTH_ARTICLE).toString()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentHealthArticleBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Starts the fetch before the observer is attached; the observer then picks up the current and
    // later states of healthArticleLiveData.
    articleName?.let(conditionsViewModel::fetchHealthArticle)
    initializeObservers()
  }

  /**
   * Initializes the observers from the view model
   */
  private fun initializeObservers() {
    conditionsViewModel.healthArticleLiveData.observe(
        viewLifecycleOwner) {
      // A null state is ignored, leaving the views as they are.
      it?.run {
        handleHealthArticleResponse(
            dataStatus = status,
            response = data,
        )
      }
    }
  }

  /**
   * Handles the success and error cases from view model
   */
  private fun handleHealthArticleResponse(
      dataStatus: DataState.Status,
      response: HealthArticleResponse?
  ) {
    when (dataStatus) {
      // A SUCCESS state without data is shown as an error rather than as an empty article.
      DataState.Status.SUCCESS -> when {
        response != null -> showSuccess(response)
        else -> showError()
      }
      DataState.Status.ERROR -> showError()
      DataState.Status.LOADING -> showLoading()
    }
  }

  private fun showLoading() {
    binding.loadingContainer.visible()
    binding.errorLayout.root.gone()
  }

  private fun showError() {
    binding.loadingContainer.gone()
    binding.errorLayout.root.visible()
  }

  /**
   * Hides both the loading and error overlays so the article content underneath is visible.
   */
  private fun showSuccess() {
    binding.loadingContainer.gone()
    binding.errorLayout.root.gone()
  }

  private fun showSuccess(healthArticle: HealthArticleResponse?) {
    showSuccess()

    binding.headingImageView.visible()

    // Any missing field falls back to an empty string, so views are cleared rather than keeping
    // old text.
    binding.smallTitleTextView.text = healthArticle?.smallTitle ?: ""
    binding.largeTitleTextView.text = healthArticle?.title ?: ""
    // Description, body and disclaimer are rendered as HTML in WebViews, declared as text/html in
    // UTF-8.
    binding.subheadingTextView.loadData(
        healthArticle?.description ?: "",
        WEBVIEW_TEXT_TYPE,
        WEBVIEW_CHAR_CODE,
    )

    Glide.with(requireContext()).load(healthArticle?.imageUrl)
      .into(binding.headingImageView)
    binding.headingImageView.contentDescription = healthArticle?.imageAltText ?: ""

    binding.htmlContentTextView.loadData(
        healthArticle?.body ?: "",
        WEBVIEW_TEXT_TYPE,
        WEBVIEW_CHAR_CODE,
    )

    binding.bottomDisclaimerTextView.loadData(
        healthArticle?.disclaimer ?: "",
        WEBVIEW_TEXT_TYPE,
        WEBVIEW_CHAR_CODE,
    )

    binding.closeButton.setOnClickListener {
      dismiss()
    }
    // Marks the close control with the button role for accessibility services.
    binding.closeButton.setAccessibilityRole(BUTTON_STRING)
  }

  companion object {
    private const val KEY_HEALTH_ARTICLE = "key_health_article"
    private const val WEBVIEW_TEXT_TYPE = "text/html"
    private const val WEBVIEW_CHAR_CODE = "UTF-8"
    private const val BUTTON_STRING = "button"
    /**
     * Creates the sheet with the article name, which is later passed to fetchHealthArticle.
     */
    fun newInstance(healthArticle: String): HealthArticleBottomSheetFragment {
      val args = Bundle()
      val fragment = HealthArticleBottomSheetFragment()
      args.putSerializable(KEY_HEALTH_ARTICLE, healthArticle)
      fragment.arguments = args
      return fragment
    }
  }
}

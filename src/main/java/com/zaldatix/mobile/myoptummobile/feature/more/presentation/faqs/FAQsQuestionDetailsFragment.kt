/*
 * Shows one FAQ entry. newInstance puts a FAQsQuestionDetails into the fragment's arguments.
 * onCreateView inflates the binding and reads that object back, and onViewCreated fills the
 * toolbar title, question and HTML answer, then sets heading content descriptions. Both fields are
 * set in onCreateView, so onViewCreated and initAccessibility rely on running after it.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.FragmentFaqsQuestionDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsQuestionDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class FAQsQuestionDetailsFragment: ToolbarFragment() {
    private lateinit var binding: FragmentFaqsQuestionDetailsBinding
    private var faqsQuestionDetails: FAQsQuestionDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqsQuestionDetailsBinding.inflate(layoutInflater, container, false)

        // If there are no arguments or the key is absent, this stays null and the text views
        // receive null values.
        faqsQuestionDetails = arguments?.getParcelable(KEY_QUESTION_DETAILS)

        getComponent(NavigationBarComponent::class.java).inject(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitleTextView.text = faqsQuestionDetails?.categoryName
        binding.questionTextView.text = faqsQuestionDetails?.question
        // The answer is HTML markup; compact mode separates block elements with single line breaks
        // rather than blank lines.
        binding.answerTextView.text = Html.fromHtml(faqsQuestionDetails?.answer, Html.FROM_HTML_MODE_COMPACT)

        initAccessibility()
    }

    private fun initAccessibility() {
        // The global_heading format string wraps each text so screen readers announce the title
        // and question as headings.
        binding.toolbarTitleTextView.contentDescription = getString(R.string.global_heading, faqsQuestionDetails?.categoryName)
        binding.questionTextView.contentDescription = getString(R.string.global_heading, faqsQuestionDetails?.question)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun shouldShowToolbar() = true

    override fun getPageName() = "FAQs Question Details"

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    companion object {
        /**
         * This key is shared by newInstance when writing the bundle and onCreateView when reading
         * it.
         */
        private const val KEY_QUESTION_DETAILS = "question_details"

        fun newInstance(faqsQuestionDetails: FAQsQuestionDetails): FAQsQuestionDetailsFragment {
            val fragment = FAQsQuestionDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_QUESTION_DETAILS, faqsQuestionDetails)
            fragment.arguments = bundle
            return fragment
        }
    }
}

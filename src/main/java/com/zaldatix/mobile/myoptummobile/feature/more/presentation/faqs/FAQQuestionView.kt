/*
 * Builds one tappable row of a list of frequently asked questions, showing the question text with
 * the matching search term highlighted. The three-argument constructor stores the navigation
 * listener and then inflates and fills the row from the question details. Tapping the row pushes a
 * details fragment for that question through the listener and sends a click event to analytics.
 * Created through the XML-style constructor alone, the row stays empty and has no click handling.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.RowFaqQuestionsBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsQuestionDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import java.util.Locale

class FAQQuestionView : ConstraintLayout {
    /**
     * Assigned only in initializeView, so it exists only for rows built with question details.
     */
    private lateinit var binding: RowFaqQuestionsBinding
    /**
     * Read when the row is tapped; if it was never set, that read throws because the property is
     * lateinit.
     */
    private lateinit var addFragmentListener: AddFragmentListener

    /**
     * Inflates nothing and sets no listener, so a row built only through this constructor shows no
     * content.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        addFragmentListener: AddFragmentListener,
        questionDetails: FAQsQuestionDetails
    ) : this(context) {
        this.addFragmentListener = addFragmentListener
        initializeView(context, questionDetails)
    }

    private fun initializeView(context: Context, questionDetails: FAQsQuestionDetails) {
        // Passing this as root attaches the inflated layout to this view, and the returned view is
        // this, which bind then searches for the child views.
        val v = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.row_faq_questions, this)
        binding = RowFaqQuestionsBinding.bind(v)
        // A null question or search text becomes an empty string before highlighting.
        binding.faqQuestionTextView.text = getHighlightedSearchText(questionDetails.question ?: "",questionDetails.searchText ?:"")
        binding.faqQuestionConstraintLayout.contentDescription = context.getString(R.string.global_button, questionDetails.question)
        binding.faqQuestionConstraintLayout.setOnClickListener {
            addFragmentListener.addFragment(FAQsQuestionDetailsFragment.newInstance(questionDetails), true)
            Analytics.trackAction(
                "faq clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "faq clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "others",
                    AdobeVariables.LinkRegion to "faq: ${questionDetails.categoryName}",
                    AdobeVariables.LinkName to "faq/${questionDetails.question}",
                    AdobeVariables.TargetUrl to "faq:${questionDetails.question} answer page"
                )
            )

        }
    }

    // Highlights the first occurrence of searchText within the lowercased originalText
    private fun getHighlightedSearchText(originalText: String, searchText: String) : SpannableString {
        val returnString = SpannableString(originalText)
        // Only the text is lowercased, so searchText matches only if it is already lowercase; for
        // example, "How Do I Pay" with "pay" gives index 9 and highlights characters 9 to 12,
        // which is "Pay".
        val index = originalText.lowercase(Locale.US).indexOf(searchText)
        // No match (-1) returns the text without any highlight.
        if (index != -1) {
            returnString.setSpan(
                BackgroundColorSpan(ContextCompat.getColor(context, R.color.search_text_highlight_blue)),
                index,
                index + searchText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return returnString
    }
}

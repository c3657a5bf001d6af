/*
 * Shows FAQ categories in a RecyclerView, with each row listing its questions as FAQQuestionView
 * children built at bind time. The full list comes in through the constructor and is copied into
 * filteredCategories when the adapter is attached. filterCategoriesBySearchText narrows that list
 * and stores the search text, which every bind then puts into each question's model. It then tells
 * AdapterListener whether the result is empty and redraws every row.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.databinding.RowFaqCategoriesListBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsQuestionDetails
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener

import java.util.Locale

import javax.inject.Inject

class FAQCategoriesAdapter @Inject constructor(
    val context: Context, val initialCategories: List<FAQsResponse.Category>?,
    private val addFragmentListener: AddFragmentListener,
    private val adapterListener: AdapterListener
) :
    RecyclerView.Adapter<FAQCategoriesAdapter.FAQCategoriesViewHolder>() {
    /**
     * This is the list that is displayed. It stays null until attachment or a filter call, and
     * getItemCount treats null as 0 rows.
     */
    var filteredCategories: List<FAQsResponse.Category>? = null
    var searchText: String = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // toList gives the adapter its own list, separate from initialCategories.
        filteredCategories = initialCategories?.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQCategoriesViewHolder {
        val binding =
            RowFaqCategoriesListBinding.inflate(LayoutInflater.from(context), parent, false)
        return FAQCategoriesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredCategories?.size ?: 0
    }

    override fun onBindViewHolder(holder: FAQCategoriesViewHolder, position: Int) {
        val category = filteredCategories?.get(position)
        holder.faqCategoryTextView.text = category?.category

        // Clear existing questions before adding new ones
        holder.faqQuestionsLinearLayout.removeAllViews()

        // A category with null questions still shows its title but gets no question views. Each
        // question gets a fresh model carrying the current searchText.
        category?.questions?.forEach { question ->
            val faqQuestionsListModel = FAQsQuestionDetails(
                categoryName = category.category,
                question = question.question,
                answer = question.answer,
                searchText = searchText
            )

            val faqQuestionView =
                FAQQuestionView(context, addFragmentListener, faqQuestionsListModel)
            holder.faqQuestionsLinearLayout.addView(faqQuestionView)
        }
        // Tags the row view with the bound category, which may be null.
        holder.itemView.tag = category
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterCategoriesBySearchText(searchText: String) {
        // Empty text or a null initial list shows everything unfiltered. With a null initial list,
        // filteredCategories stays null, the size check below is false and the empty message is
        // hidden.
        if (searchText.isEmpty() || initialCategories == null) {
            filteredCategories = initialCategories
            this.searchText = searchText
        } else {
            // Keeps only questions whose lowercased question or answer contains searchText as
            // passed. Categories left with none, or with null questions, become null and are
            // dropped by mapNotNull. Example: A has three questions with one match and B has no
            // match, so the result is A holding that one question.
            val filtered = initialCategories.mapNotNull { category ->
                category?.questions?.filter { question ->
                    question.question.lowercase(Locale.US)
                        .contains(searchText) ||
                            question.answer.lowercase(Locale.US).contains(searchText)
                }?.let { filteredQuestions ->
                    FAQsResponse.Category(filteredQuestions, category.category)
                        .takeIf { !it.questions.isNullOrEmpty() }
                }
            }
            filteredCategories = filtered
        }
        this.searchText = searchText
        // Only a non-null empty list shows the empty message.
        if (this.filteredCategories?.size == 0) {
            adapterListener.showEmptyAdapterErrorMessage(true)
        } else {
            adapterListener.showEmptyAdapterErrorMessage(false)
        }
        // Refreshes the whole list, since rows can be removed or shrink.
        notifyDataSetChanged()
    }

    /**
     * Holds the category title view and the layout that onBindViewHolder clears and refills with
     * question views.
     */
    class FAQCategoriesViewHolder(binding: RowFaqCategoriesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var faqCategoryTextView: TextView = binding.faqCategoryTextView
        var faqQuestionsLinearLayout: LinearLayout = binding.faqQuestionsLayout
    }
}

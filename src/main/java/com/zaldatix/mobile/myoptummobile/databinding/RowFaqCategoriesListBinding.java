/*
 * Holds a ConstraintLayout root and two children of the row_faq_categories_list layout, a TextView
 * and a LinearLayout, found by id. inflate passes its new root to bind, and bind checks both
 * children before the private constructor runs, so neither field is ever null.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowFaqCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqCategoryTextView;

  /**
   * Typed as LinearLayout, so the view with id faqQuestions_layout must be a LinearLayout or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout faqQuestionsLayout;

  private RowFaqCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqCategoryTextView, @NonNull LinearLayout faqQuestionsLayout) {
    this.rootView = rootView;
    this.faqCategoryTextView = faqCategoryTextView;
    this.faqQuestionsLayout = faqQuestionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row rather than the parent. The attach is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_faq_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqCategoriesListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // If faqCategory_textView is absent, id stays on it and faqQuestions_layout is never looked
    // up.
    missingId: {
      id = R.id.faqCategory_textView;
      TextView faqCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryTextView == null) {
        break missingId;
      }

      id = R.id.faqQuestions_layout;
      LinearLayout faqQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionsLayout == null) {
        break missingId;
      }

      // No field aliases the root here. The root is only cast for the constructor, so a
      // non-ConstraintLayout root throws ClassCastException.
      return new RowFaqCategoriesListBinding((ConstraintLayout) rootView, faqCategoryTextView,
          faqQuestionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the row_faq_questions layout into typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the chevron image and the question text by id and uses the root
 * itself as the constraint layout. It then either builds the binding or throws, naming the id it
 * could not find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowFaqQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * This is the same object as rootView, so this field and getRoot() return one view; bind casts
   * the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout faqQuestionConstraintLayout;

  @NonNull
  public final TextView faqQuestionTextView;

  private RowFaqQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ConstraintLayout faqQuestionConstraintLayout,
      @NonNull TextView faqQuestionTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.faqQuestionConstraintLayout = faqQuestionConstraintLayout;
    this.faqQuestionTextView = faqQuestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static RowFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and parent is passed only so layout params can be built
    // from it. Attaching happens below with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_faq_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.chevron_imageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout faqQuestionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.faqQuestion_textView;
      TextView faqQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionTextView == null) {
        break missingId;
      }

      return new RowFaqQuestionsBinding((ConstraintLayout) rootView, chevronImageView,
          faqQuestionConstraintLayout, faqQuestionTextView);
    }
    // This line is reached only through a break, so id holds the failed lookup. For example, if
    // the chevron exists but the text view does not, id is R.id.faqQuestion_textView and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

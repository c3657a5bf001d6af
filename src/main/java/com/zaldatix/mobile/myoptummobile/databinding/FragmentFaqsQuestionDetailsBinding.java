/*
 * Holds typed references to the views of the fragment_faqs_question_details layout: question and
 * answer text views, a scroll view, a toolbar and its title. The inflate overloads build the view
 * tree and pass its root to bind, which is also the entry point for a root inflated elsewhere.
 * bind resolves all five children before it builds the object, so no field of a returned instance
 * is left null.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentFaqsQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentFaqsQuestionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull TextView questionTextView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout root itself rather than
    // the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_faqs_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsQuestionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.answer_textView;
      // The search covers the root's descendants, so an ID carried only by the root itself would
      // not be found.
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.question_textView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException here, not the missing-ID message.
      return new FragmentFaqsQuestionDetailsBinding((ConstraintLayout) rootView, answerTextView,
          questionTextView, scrollView, toolbar, toolbarTitleTextView);
    }
    // Reached only through a break; id then names the first absent view, ending in id/scrollView
    // if the scroll view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

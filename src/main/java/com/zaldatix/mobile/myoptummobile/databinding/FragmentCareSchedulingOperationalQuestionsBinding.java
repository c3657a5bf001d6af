/*
 * Binds the views of the topics-to-discuss question screen to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up each required view by id in a fixed order,
 * wraps the included error and loading layouts in their own binding objects, and passes the
 * results to the private constructor. A missing id makes bind throw, naming that id, so a returned
 * binding always has every field set.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareSchedulingOperationalQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final Button findAtime;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  /**
   * A second ConstraintLayout inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainViewLayout;

  @NonNull
  public final TextView operationalQuestion;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final TextView topicsToDiscuss;

  @NonNull
  public final TextView topicsToDiscussCount;

  /**
   * Bound as EditText, unlike the other text fields of this class, so callers can read and edit
   * its input. A view with this id that is not an EditText fails in bind.
   */
  @NonNull
  public final EditText topicsToDiscussEditText;

  @NonNull
  public final TextView topicsToDiscussError;

  /**
   * Private; bind supplies every argument after checking it, so no argument is ever null when this
   * runs.
   */
  private FragmentCareSchedulingOperationalQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout, @NonNull Button findAtime,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout mainViewLayout, @NonNull TextView operationalQuestion,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar,
      @NonNull TextView topicsToDiscuss, @NonNull TextView topicsToDiscussCount,
      @NonNull EditText topicsToDiscussEditText, @NonNull TextView topicsToDiscussError) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.findAtime = findAtime;
    this.loadingLayout = loadingLayout;
    this.mainViewLayout = mainViewLayout;
    this.operationalQuestion = operationalQuestion;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.topicsToDiscuss = topicsToDiscuss;
    this.topicsToDiscussCount = topicsToDiscussCount;
    this.topicsToDiscussEditText = topicsToDiscussEditText;
    this.topicsToDiscussError = topicsToDiscussError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingOperationalQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingOperationalQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attachment is handled manually so that bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_operational_questions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingOperationalQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups here start with the included error layout, so a layout lacking both errorLayout
      // and findAtime reports errorLayout.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the included view at once; exceptions from the nested bind propagate directly rather
      // than through the missing-id path.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.findAtime;
      Button findAtime = ViewBindings.findChildViewById(rootView, id);
      if (findAtime == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.mainViewLayout;
      // Found by searching below rootView, so it may sit anywhere under the root. Its presence is
      // required even though the root itself is also a ConstraintLayout.
      ConstraintLayout mainViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewLayout == null) {
        break missingId;
      }

      id = R.id.operational_question;
      TextView operationalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (operationalQuestion == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.topics_to_discuss;
      TextView topicsToDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (topicsToDiscuss == null) {
        break missingId;
      }

      id = R.id.topics_to_discuss_count;
      TextView topicsToDiscussCount = ViewBindings.findChildViewById(rootView, id);
      if (topicsToDiscussCount == null) {
        break missingId;
      }

      id = R.id.topics_to_discuss_edit_text;
      EditText topicsToDiscussEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicsToDiscussEditText == null) {
        break missingId;
      }

      id = R.id.topics_to_discuss_error;
      TextView topicsToDiscussError = ViewBindings.findChildViewById(rootView, id);
      if (topicsToDiscussError == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups pass.
      return new FragmentCareSchedulingOperationalQuestionsBinding((ConstraintLayout) rootView,
          binding_errorLayout, findAtime, binding_loadingLayout, mainViewLayout, operationalQuestion,
          toolbarTitleTextView, topToolbar, topicsToDiscuss, topicsToDiscussCount,
          topicsToDiscussEditText, topicsToDiscussError);
    }
    // id still holds the identifier of the failed lookup; getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the other bindings in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

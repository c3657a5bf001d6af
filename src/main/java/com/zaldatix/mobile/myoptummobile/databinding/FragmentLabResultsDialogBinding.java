/*
 * Holds typed references to the views of the lab results dialog layout: two titles, a body text
 * and two dismiss controls. inflate creates the layout and passes its root to bind, which finds
 * each child by id and builds the object through the private constructor. A missing view stops
 * bind with an exception naming that id, so a returned instance always has all five views.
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

public final class FragmentLabResultsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so callers set click listeners on a text view; changing the
   * view type in the layout requires changing this field and the lookup in bind together.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView largeTextView;

  @NonNull
  public final TextView largeTitleTextView;

  @NonNull
  public final TextView smallTitleTextView;

  private FragmentLabResultsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull ImageView closeButton, @NonNull TextView largeTextView,
      @NonNull TextView largeTitleTextView, @NonNull TextView smallTitleTextView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.closeButton = closeButton;
    this.largeTextView = largeTextView;
    this.largeTitleTextView = largeTitleTextView;
    this.smallTitleTextView = smallTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attachment happens by hand, so the return value is the
    // dialog root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lab_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that, after a break, it names the first view that
    // was not found.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.large_textView;
      TextView largeTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeTextView == null) {
        break missingId;
      }

      id = R.id.largeTitle_textView;
      TextView largeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeTitleTextView == null) {
        break missingId;
      }

      id = R.id.smallTitle_textView;
      TextView smallTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; three arguments are TextViews, so their
      // order must follow the constructor's parameters exactly.
      return new FragmentLabResultsDialogBinding((ConstraintLayout) rootView, btnDone, closeButton,
          largeTextView, largeTitleTextView, smallTitleTextView);
    }
    // For example, if btnDone and closeButton are found but the large text view is not, id equals
    // R.id.large_textView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

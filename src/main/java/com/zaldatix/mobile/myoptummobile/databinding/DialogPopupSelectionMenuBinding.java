/*
 * Gives typed access to the views of the dialog_popup_selection_menu layout under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up six
 * views by id in a fixed order: a close image, a heading, then a layout and a text view for each
 * of two options. It returns a binding only when all six are found, and otherwise throws naming
 * the first one that was not.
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

public final class DialogPopupSelectionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final TextView headingTextView;

  /**
   * The option layouts are exposed next to their text views so a caller can react to taps on the
   * whole row rather than just the text.
   */
  @NonNull
  public final ConstraintLayout optionAConstraintLayout;

  @NonNull
  public final TextView optionATextView;

  @NonNull
  public final ConstraintLayout optionBConstraintLayout;

  @NonNull
  public final TextView optionBTextView;

  private DialogPopupSelectionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull TextView headingTextView,
      @NonNull ConstraintLayout optionAConstraintLayout, @NonNull TextView optionATextView,
      @NonNull ConstraintLayout optionBConstraintLayout, @NonNull TextView optionBTextView) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.headingTextView = headingTextView;
    this.optionAConstraintLayout = optionAConstraintLayout;
    this.optionATextView = optionATextView;
    this.optionBConstraintLayout = optionBConstraintLayout;
    this.optionBTextView = optionBTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupSelectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that set it as a dialog's
    // content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupSelectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent with a null parent throws at
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_popup_selection_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupSelectionMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view; with both option layouts absent, the exception names
    // optionA_constraintLayout because it is checked before optionB.
    missingId: {
      id = R.id.closeButton_imageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.heading_textView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.optionA_constraintLayout;
      ConstraintLayout optionAConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionAConstraintLayout == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so this text view is found whether or
      // not it sits inside the option A layout.
      id = R.id.optionA_textView;
      TextView optionATextView = ViewBindings.findChildViewById(rootView, id);
      if (optionATextView == null) {
        break missingId;
      }

      id = R.id.optionB_constraintLayout;
      ConstraintLayout optionBConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBConstraintLayout == null) {
        break missingId;
      }

      id = R.id.optionB_textView;
      TextView optionBTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionBTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new DialogPopupSelectionMenuBinding((ConstraintLayout) rootView, closeButtonImageView,
          headingTextView, optionAConstraintLayout, optionATextView, optionBConstraintLayout,
          optionBTextView);
    }
    // getResourceName maps the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

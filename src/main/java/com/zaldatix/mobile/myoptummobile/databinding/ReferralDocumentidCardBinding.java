/*
 * Binds the referral_documentid_card layout, whose ConstraintLayout root is also exposed as
 * docIdAdapterBlock, and two Buttons found by id. Callers get an instance only through inflate or
 * bind. bind throws a NullPointerException naming the first Button id it cannot find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReferralDocumentidCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout docIdAdapterBlock;

  @NonNull
  public final Button viewLetterButton;

  @NonNull
  public final Button viewLetterButtonBlue;

  private ReferralDocumentidCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout docIdAdapterBlock, @NonNull Button viewLetterButton,
      @NonNull Button viewLetterButtonBlue) {
    this.rootView = rootView;
    this.docIdAdapterBlock = docIdAdapterBlock;
    this.viewLetterButton = viewLetterButton;
    this.viewLetterButtonBlue = viewLetterButtonBlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDocumentidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDocumentidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated card, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.referral_documentid_card, parent, false);
    // When this is true, a non-null parent is required, and the card is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralDocumentidCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is this block, so it is cast rather than found, and a non-ConstraintLayout root
      // fails here with ClassCastException.
      ConstraintLayout docIdAdapterBlock = (ConstraintLayout) rootView;

      id = R.id.view_letter_button;
      Button viewLetterButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLetterButton == null) {
        break missingId;
      }

      // view_letter_button is checked first, so if both buttons were absent the message would name
      // view_letter_button.
      id = R.id.view_letter_button_blue;
      Button viewLetterButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewLetterButtonBlue == null) {
        break missingId;
      }

      return new ReferralDocumentidCardBinding((ConstraintLayout) rootView, docIdAdapterBlock,
          viewLetterButton, viewLetterButtonBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

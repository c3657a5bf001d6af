/*
 * Gives typed access to the views of the dialog_id_card_name layout under a ConstraintLayout root.
 * inflate inflates the layout and passes the root to bind. bind looks up seven views by id in a
 * fixed order: four plain text views, an image view, an EditText and a save text view. It returns
 * a binding only when all seven are found, and otherwise throws naming the first absent id.
 * Callers read the public fields directly and use getRoot as the dialog's content view.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogIdCardNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCustomNicknameTextView;

  @NonNull
  public final ImageView bluePencilImageView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Typed as EditText, so a view with this id that is some other TextView kind fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText cardNameEditText;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView remainingCharactersAllowedTextView;

  @NonNull
  public final TextView saveTextView;

  private DialogIdCardNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustomNicknameTextView, @NonNull ImageView bluePencilImageView,
      @NonNull TextView cancelTextView, @NonNull EditText cardNameEditText,
      @NonNull TextView cardNameTextView, @NonNull TextView remainingCharactersAllowedTextView,
      @NonNull TextView saveTextView) {
    this.rootView = rootView;
    this.addCustomNicknameTextView = addCustomNicknameTextView;
    this.bluePencilImageView = bluePencilImageView;
    this.cancelTextView = cancelTextView;
    this.cardNameEditText = cardNameEditText;
    this.cardNameTextView = cardNameTextView;
    this.remainingCharactersAllowedTextView = remainingCharactersAllowedTextView;
    this.saveTextView = saveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the inflated root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent supply layout params while the
    // caller decides on attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_id_card_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the view
    // that was not found; for example, an absent cardName_editText exits at the fourth check with
    // id set to that view.
    missingId: {
      id = R.id.addCustomNickname_textView;
      TextView addCustomNicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomNicknameTextView == null) {
        break missingId;
      }

      id = R.id.bluePencil_imageView;
      ImageView bluePencilImageView = ViewBindings.findChildViewById(rootView, id);
      if (bluePencilImageView == null) {
        break missingId;
      }

      id = R.id.cancel_textView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.cardName_editText;
      // findChildViewById returns a generic type, so the EditText type is checked only at this
      // assignment.
      EditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditText == null) {
        break missingId;
      }

      id = R.id.cardName_textView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.remainingCharactersAllowed_textView;
      TextView remainingCharactersAllowedTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingCharactersAllowedTextView == null) {
        break missingId;
      }

      id = R.id.save_textView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogIdCardNameBinding((ConstraintLayout) rootView, addCustomNicknameTextView,
          bluePencilImageView, cancelTextView, cardNameEditText, cardNameTextView,
          remainingCharactersAllowedTextView, saveTextView);
    }
    // The id's resource name goes into the exception message so a layout that lost a view can be
    // traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

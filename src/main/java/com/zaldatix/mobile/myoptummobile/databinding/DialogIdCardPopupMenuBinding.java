/*
 * Gives typed access to the views of the dialog_id_card_popup_menu layout under a ConstraintLayout
 * root. inflate inflates the layout and hands the root to bind. bind finds seven views by id in a
 * fixed order, ending in the separator and the zoom-in row. It builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it missed.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogIdCardPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionsTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView renameTextView;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView zoomInTextView;

  private DialogIdCardPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionsTextView, @NonNull TextView cancelTextView,
      @NonNull TextView deleteTextView, @NonNull TextView emailTextView,
      @NonNull TextView renameTextView, @NonNull View separator,
      @NonNull TextView zoomInTextView) {
    this.rootView = rootView;
    this.actionsTextView = actionsTextView;
    this.cancelTextView = cancelTextView;
    this.deleteTextView = deleteTextView;
    this.emailTextView = emailTextView;
    this.renameTextView = renameTextView;
    this.separator = separator;
    this.zoomInTextView = zoomInTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_id_card_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardPopupMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps out of this labeled block with id still set to the view just searched,
    // so the exception after the block can name it.
    missingId: {
      id = R.id.actions_textView;
      TextView actionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionsTextView == null) {
        break missingId;
      }

      // This id name also appears in dialog_id_card_name, but each lookup searches only under this
      // binding's own root, so the two layouts do not clash.
      id = R.id.cancel_textView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.delete_textView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.email_textView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.rename_textView;
      TextView renameTextView = ViewBindings.findChildViewById(rootView, id);
      if (renameTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // The result is used only as a View, so no cast to a narrower type can fail for this view.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.zoom_in_textView;
      TextView zoomInTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoomInTextView == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogIdCardPopupMenuBinding((ConstraintLayout) rootView, actionsTextView,
          cancelTextView, deleteTextView, emailTextView, renameTextView, separator, zoomInTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

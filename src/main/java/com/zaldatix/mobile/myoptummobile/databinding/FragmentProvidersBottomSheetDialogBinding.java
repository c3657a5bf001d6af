/*
 * Gives typed, non-null references to the views of the providers bottom sheet dialog layout. The
 * inflate overloads create the tree and pass its root to bind. bind looks up six required ids in
 * order and throws on the first missing one, so only a fully resolved set reaches the private
 * constructor.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentProvidersBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final RecyclerView delegatesList;

  /**
   * The view at done_button must be an AppCompatButton or a subclass, or bind fails with a
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final TextView infoTextview;

  @NonNull
  public final TextView selectProviderText;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field ever holds null.
   */
  private FragmentProvidersBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView closeButtonImageView,
      @NonNull RecyclerView delegatesList, @NonNull AppCompatButton doneButton,
      @NonNull TextView infoTextview, @NonNull TextView selectProviderText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeButtonImageView = closeButtonImageView;
    this.delegatesList = delegatesList;
    this.doneButton = doneButton;
    this.infoTextview = infoTextview;
    this.selectProviderText = selectProviderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvidersBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvidersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not parent, which bind then
    // casts to ConstraintLayout; parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_providers_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvidersBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.closeButton_imageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.delegates_list;
      RecyclerView delegatesList = ViewBindings.findChildViewById(rootView, id);
      if (delegatesList == null) {
        break missingId;
      }

      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.info_textview;
      TextView infoTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoTextview == null) {
        break missingId;
      }

      id = R.id.select_provider_text;
      TextView selectProviderText = ViewBindings.findChildViewById(rootView, id);
      if (selectProviderText == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a ConstraintLayout, or this
      // line throws ClassCastException even though every id was found.
      return new FragmentProvidersBottomSheetDialogBinding((ConstraintLayout) rootView,
          buttonsLayout, closeButtonImageView, delegatesList, doneButton, infoTextview,
          selectProviderText);
    }
    // If delegates_list and done_button were both absent, id would still hold delegates_list from
    // the earlier check, so the message would name only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

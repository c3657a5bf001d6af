/*
 * Binds the caretab_reusable_error_layout layout to a ConstraintLayout root and three child views.
 * CardReferralsBinding and CardScheduleCareBinding both call this bind on the view they find under
 * error_layout. The checks here therefore also run whenever those cards are bound, and a failure
 * here surfaces through their bind calls. The inflate overloads allow the layout to be used on its
 * own as well. A missing child throws NullPointerException naming its ID, and a root of another
 * type throws ClassCastException.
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

public final class CaretabReusableErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; bind casts the root into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout careErrorContainerConstraintLayout;

  @NonNull
  public final TextView errorHeaderTextView;

  @NonNull
  public final ImageView errorIconImageView;

  @NonNull
  public final TextView errorSubtitleTextView;

  private CaretabReusableErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout careErrorContainerConstraintLayout,
      @NonNull TextView errorHeaderTextView, @NonNull ImageView errorIconImageView,
      @NonNull TextView errorSubtitleTextView) {
    this.rootView = rootView;
    this.careErrorContainerConstraintLayout = careErrorContainerConstraintLayout;
    this.errorHeaderTextView = errorHeaderTextView;
    this.errorIconImageView = errorIconImageView;
    this.errorSubtitleTextView = errorSubtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaretabReusableErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaretabReusableErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.caretab_reusable_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaretabReusableErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still naming the missing view.
    missingId: {
      // No lookup is done because findChildViewById searches below the root, not the root itself.
      // When the root is not a ConstraintLayout, this fails before any child is checked.
      ConstraintLayout careErrorContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.errorHeader_textView;
      TextView errorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderTextView == null) {
        break missingId;
      }

      id = R.id.errorIcon_imageView;
      ImageView errorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorIconImageView == null) {
        break missingId;
      }

      id = R.id.errorSubtitle_textView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      // Both the rootView and careErrorContainerConstraintLayout arguments refer to one view.
      return new CaretabReusableErrorLayoutBinding((ConstraintLayout) rootView,
          careErrorContainerConstraintLayout, errorHeaderTextView, errorIconImageView,
          errorSubtitleTextView);
    }
    // Reached only through a break, so id is the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

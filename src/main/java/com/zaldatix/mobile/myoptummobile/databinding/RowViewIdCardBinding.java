/*
 * Binds one ID-card row layout: a card name TextView, an ImageButton, a flip TextView and a
 * ViewPager under a ConstraintLayout root. The three-argument inflate creates the view tree and
 * passes it to bind. bind then finds the four views by id in order, builds the binding only if
 * each is present, and otherwise throws with the name of the first absent id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowViewIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final ImageButton ellipsesImageView;

  @NonNull
  public final TextView flipCardButton;

  @NonNull
  public final ViewPager idCardFlipper;

  private RowViewIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNameTextView, @NonNull ImageButton ellipsesImageView,
      @NonNull TextView flipCardButton, @NonNull ViewPager idCardFlipper) {
    this.rootView = rootView;
    this.cardNameTextView = cardNameTextView;
    this.ellipsesImageView = ellipsesImageView;
    this.flipCardButton = flipCardButton;
    this.idCardFlipper = idCardFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the caller must attach the root; passing a parent still lets the
   * inflater compute layout params from it.
   */
  @NonNull
  public static RowViewIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_view_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of the row layout, but the root must be a ConstraintLayout
   * for the final cast.
   */
  @NonNull
  public static RowViewIdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: break skips the constructor and falls through to the error path with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.cardName_textView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.ellipses_imageView;
      ImageButton ellipsesImageView = ViewBindings.findChildViewById(rootView, id);
      if (ellipsesImageView == null) {
        break missingId;
      }

      id = R.id.flip_card_button;
      TextView flipCardButton = ViewBindings.findChildViewById(rootView, id);
      if (flipCardButton == null) {
        break missingId;
      }

      id = R.id.idCardFlipper;
      ViewPager idCardFlipper = ViewBindings.findChildViewById(rootView, id);
      if (idCardFlipper == null) {
        break missingId;
      }

      return new RowViewIdCardBinding((ConstraintLayout) rootView, cardNameTextView,
          ellipsesImageView, flipCardButton, idCardFlipper);
    }
    // The resource name of the last id tried goes into the exception message, so a layout missing,
    // say, the ViewPager reports idCardFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

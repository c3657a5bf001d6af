/*
 * Wraps the camera-cards screen layout and hands back typed references to its root and fifteen
 * public views, so callers avoid repeated lookups and casts. Instances come from one of the two
 * inflate overloads or from bind, and both inflate paths end in bind. bind finds fourteen required
 * views by id in a fixed order and either builds the binding or throws on the first one it cannot
 * find. All fields are final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCameraCardsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind stores the same object here and in background, because both
   * come from casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accessibilityOnlyView;

  /**
   * This view is not looked up by id. It is the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView cameraInsuranceClose;

  @NonNull
  public final View cameraInsuranceConfirmBottomBlackBar;

  @NonNull
  public final FloatingActionButton cameraInsuranceFab;

  @NonNull
  public final TextView cameraInsuranceHeader;

  @NonNull
  public final TextView cameraInsuranceInstructionText;

  @NonNull
  public final TextView cameraInsuranceRetakePhoto;

  @NonNull
  public final View cameraInsuranceTakingBottomBlackBar;

  @NonNull
  public final TextView cameraInsuranceUsePhoto;

  @NonNull
  public final TextureView cameraTextureView;

  @NonNull
  public final ImageView cardImageHolder;

  @NonNull
  public final View frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shutterView;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private FragmentCameraCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessibilityOnlyView, @NonNull ConstraintLayout background,
      @NonNull TextView cameraInsuranceClose, @NonNull View cameraInsuranceConfirmBottomBlackBar,
      @NonNull FloatingActionButton cameraInsuranceFab, @NonNull TextView cameraInsuranceHeader,
      @NonNull TextView cameraInsuranceInstructionText,
      @NonNull TextView cameraInsuranceRetakePhoto,
      @NonNull View cameraInsuranceTakingBottomBlackBar, @NonNull TextView cameraInsuranceUsePhoto,
      @NonNull TextureView cameraTextureView, @NonNull ImageView cardImageHolder,
      @NonNull View frameContainer, @NonNull NestedScrollView scrollView,
      @NonNull View shutterView) {
    this.rootView = rootView;
    this.accessibilityOnlyView = accessibilityOnlyView;
    this.background = background;
    this.cameraInsuranceClose = cameraInsuranceClose;
    this.cameraInsuranceConfirmBottomBlackBar = cameraInsuranceConfirmBottomBlackBar;
    this.cameraInsuranceFab = cameraInsuranceFab;
    this.cameraInsuranceHeader = cameraInsuranceHeader;
    this.cameraInsuranceInstructionText = cameraInsuranceInstructionText;
    this.cameraInsuranceRetakePhoto = cameraInsuranceRetakePhoto;
    this.cameraInsuranceTakingBottomBlackBar = cameraInsuranceTakingBottomBlackBar;
    this.cameraInsuranceUsePhoto = cameraInsuranceUsePhoto;
    this.cameraTextureView = cameraTextureView;
    this.cardImageHolder = cardImageHolder;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.shutterView = shutterView;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout, for the caller to attach or
   * use as screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentCameraCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params.
    // Attaching happens separately below, which keeps the value handed to bind the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_camera_cards, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists. rootView must be a ConstraintLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentCameraCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id naming the
    // view that was not found. Because lookups run in a fixed order, only the first missing view
    // is reported when several are absent.
    missingId: {
      id = R.id.accessibilityOnlyView;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has the id.
      View accessibilityOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityOnlyView == null) {
        break missingId;
      }

      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.camera_insurance_close;
      TextView cameraInsuranceClose = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceClose == null) {
        break missingId;
      }

      id = R.id.camera_insurance_confirm_bottom_black_bar;
      View cameraInsuranceConfirmBottomBlackBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceConfirmBottomBlackBar == null) {
        break missingId;
      }

      id = R.id.camera_insurance_fab;
      FloatingActionButton cameraInsuranceFab = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceFab == null) {
        break missingId;
      }

      id = R.id.camera_insurance_header;
      TextView cameraInsuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceHeader == null) {
        break missingId;
      }

      id = R.id.camera_insurance_instruction_text;
      TextView cameraInsuranceInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceInstructionText == null) {
        break missingId;
      }

      id = R.id.camera_insurance_retake_photo;
      TextView cameraInsuranceRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceRetakePhoto == null) {
        break missingId;
      }

      id = R.id.camera_insurance_taking_bottom_black_bar;
      View cameraInsuranceTakingBottomBlackBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceTakingBottomBlackBar == null) {
        break missingId;
      }

      id = R.id.camera_insurance_use_photo;
      TextView cameraInsuranceUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsuranceUsePhoto == null) {
        break missingId;
      }

      id = R.id.camera_texture_view;
      TextureView cameraTextureView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextureView == null) {
        break missingId;
      }

      id = R.id.card_image_holder;
      ImageView cardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHolder == null) {
        break missingId;
      }

      id = R.id.frame_container;
      View frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shutter_view;
      View shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentCameraCardsBinding((ConstraintLayout) rootView, accessibilityOnlyView,
          background, cameraInsuranceClose, cameraInsuranceConfirmBottomBlackBar,
          cameraInsuranceFab, cameraInsuranceHeader, cameraInsuranceInstructionText,
          cameraInsuranceRetakePhoto, cameraInsuranceTakingBottomBlackBar, cameraInsuranceUsePhoto,
          cameraTextureView, cardImageHolder, frameContainer, scrollView, shutterView);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails fast here instead of yielding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the communication-delivery-preference layout under a ConstraintLayout root to eleven typed
 * fields: a toolbar, header and description labels, a delivery label and value, a chevron, a help
 * icon, a progress spinner, two separators and a background view. inflate builds the tree from the
 * layout resource and calls bind. bind looks up every child by ID, one at a time, and throws as
 * soon as one is absent, so a returned binding always has all eleven fields set. The activity
 * reads the views through these fields and getRoot.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityCommunicationDeliveryPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView communicationPreferenceDeliveryLabel;

  @NonNull
  public final TextView communicationPreferenceDeliveryValue;

  @NonNull
  public final ImageView epmpHelp;

  /**
   * Typed as ProgressBar, so the matching element in the layout must be a ProgressBar or subclass,
   * or the lookup's unchecked cast fails when the binding is built.
   */
  @NonNull
  public final ProgressBar epmpSpinner;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View whiteBackground;

  private ActivityCommunicationDeliveryPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull ImageView chevron,
      @NonNull TextView communicationPreferenceDeliveryLabel,
      @NonNull TextView communicationPreferenceDeliveryValue, @NonNull ImageView epmpHelp,
      @NonNull ProgressBar epmpSpinner, @NonNull TextView labelDescription,
      @NonNull TextView labelHeader, @NonNull Toolbar toolbar, @NonNull View topSeparator,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.chevron = chevron;
    this.communicationPreferenceDeliveryLabel = communicationPreferenceDeliveryLabel;
    this.communicationPreferenceDeliveryValue = communicationPreferenceDeliveryValue;
    this.epmpHelp = epmpHelp;
    this.epmpSpinner = epmpSpinner;
    this.labelDescription = labelDescription;
    this.labelHeader = labelHeader;
    this.toolbar = toolbar;
    this.topSeparator = topSeparator;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationDeliveryPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationDeliveryPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the call returns the inflated root rather than the
    // parent; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.activity_communication_delivery_preference, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationDeliveryPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource ID in id, so a null result followed by break leaves id
    // naming the missing view. Lookups run in alphabetical order of ID name, bottom_separator
    // through white_background. If several views are absent, only the first in that order is
    // reported.
    missingId: {
      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.communication_preference_delivery_label;
      TextView communicationPreferenceDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (communicationPreferenceDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.communication_preference_delivery_value;
      TextView communicationPreferenceDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (communicationPreferenceDeliveryValue == null) {
        break missingId;
      }

      id = R.id.epmp_help;
      ImageView epmpHelp = ViewBindings.findChildViewById(rootView, id);
      if (epmpHelp == null) {
        break missingId;
      }

      id = R.id.epmp_spinner;
      ProgressBar epmpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (epmpSpinner == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_header;
      TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide ID constant, shared with other layouts that use the same ID
      // name. The result must be an androidx appcompat Toolbar; a framework Toolbar in the layout
      // would throw ClassCastException at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout. The eleven
      // children are passed in the constructor's order, which matches the lookup order above.
      return new ActivityCommunicationDeliveryPreferenceBinding((ConstraintLayout) rootView,
          bottomSeparator, chevron, communicationPreferenceDeliveryLabel,
          communicationPreferenceDeliveryValue, epmpHelp, epmpSpinner, labelDescription,
          labelHeader, toolbar, topSeparator, whiteBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if epmp_spinner is absent, the first five lookups succeed, id holds
    // R.id.epmp_spinner, and the message ends with package:id/epmp_spinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_scheduling_other_availability layout: a ConstraintLayout root holding a
 * Toolbar, a TextView under toolbarTitle_textView, a header, a button, an error icon and error
 * text, and, for each of five weekday names, an input, a TextInputLayout and a separator view.
 * inflate creates the tree and forwards it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up all twenty-one children in alphabetical order of id and throws on the
 * first absent one. Only after that does it cast the root, so the binding is built only when every
 * child was found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentSchedulingOtherAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five weekdays contributes three fields of the same types: a TextInputEditText
   * input, a TextInputLayout label and a plain View separator, each found under its own id.
   */
  @NonNull
  public final TextInputEditText fridayInput;

  @NonNull
  public final TextInputLayout fridayLabel;

  /**
   * Separators are typed only as View, so the layout may use any view class under friday_separator
   * and bind still accepts it.
   */
  @NonNull
  public final View fridaySeparator;

  @NonNull
  public final TextInputEditText mondayInput;

  @NonNull
  public final TextInputLayout mondayLabel;

  @NonNull
  public final View mondaySeparator;

  @NonNull
  public final Button schedulingOtherAvailabilityButton;

  @NonNull
  public final TextView schedulingOtherAvailabilityHeader;

  /**
   * The error icon and error text are required like the rest. They must be present in the tree
   * whatever their visibility, because bind fails on any absent child.
   */
  @NonNull
  public final ImageView schedulingOtherErrorIcon;

  @NonNull
  public final TextView schedulingOtherErrorText;

  @NonNull
  public final TextInputEditText thursdayInput;

  @NonNull
  public final TextInputLayout thursdayLabel;

  @NonNull
  public final View thursdaySeparator;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Typed as the AppCompat Toolbar, so the view under top_toolbar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final TextInputEditText tuesdayInput;

  @NonNull
  public final TextInputLayout tuesdayLabel;

  @NonNull
  public final View tuesdaySeparator;

  @NonNull
  public final TextInputEditText wednesdayInput;

  @NonNull
  public final TextInputLayout wednesdayLabel;

  @NonNull
  public final View wednesdaySeparator;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after checking it is non-null. The parameter order must match the call at the end of bind,
   * where twenty-two references are passed by position.
   */
  private FragmentSchedulingOtherAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fridayInput, @NonNull TextInputLayout fridayLabel,
      @NonNull View fridaySeparator, @NonNull TextInputEditText mondayInput,
      @NonNull TextInputLayout mondayLabel, @NonNull View mondaySeparator,
      @NonNull Button schedulingOtherAvailabilityButton,
      @NonNull TextView schedulingOtherAvailabilityHeader,
      @NonNull ImageView schedulingOtherErrorIcon, @NonNull TextView schedulingOtherErrorText,
      @NonNull TextInputEditText thursdayInput, @NonNull TextInputLayout thursdayLabel,
      @NonNull View thursdaySeparator, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar, @NonNull TextInputEditText tuesdayInput,
      @NonNull TextInputLayout tuesdayLabel, @NonNull View tuesdaySeparator,
      @NonNull TextInputEditText wednesdayInput, @NonNull TextInputLayout wednesdayLabel,
      @NonNull View wednesdaySeparator) {
    this.rootView = rootView;
    this.fridayInput = fridayInput;
    this.fridayLabel = fridayLabel;
    this.fridaySeparator = fridaySeparator;
    this.mondayInput = mondayInput;
    this.mondayLabel = mondayLabel;
    this.mondaySeparator = mondaySeparator;
    this.schedulingOtherAvailabilityButton = schedulingOtherAvailabilityButton;
    this.schedulingOtherAvailabilityHeader = schedulingOtherAvailabilityHeader;
    this.schedulingOtherErrorIcon = schedulingOtherErrorIcon;
    this.schedulingOtherErrorText = schedulingOtherErrorText;
    this.thursdayInput = thursdayInput;
    this.thursdayLabel = thursdayLabel;
    this.thursdaySeparator = thursdaySeparator;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.tuesdayInput = tuesdayInput;
    this.tuesdayLabel = tuesdayLabel;
    this.tuesdaySeparator = tuesdaySeparator;
    this.wednesdayInput = wednesdayInput;
    this.wednesdayLabel = wednesdayLabel;
    this.wednesdaySeparator = wednesdaySeparator;
  }

  /**
   * Returns the root cast once in bind. It is the same object that inflate produced or that the
   * caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingOtherAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingOtherAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root view, not parent,
    // which is what bind expects; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_availability, parent, false);
    // With attachToParent true the root is added to parent before bind runs, so if bind then
    // throws, the tree is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingOtherAvailabilityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup, and the order continues alphabetically by id. With both
      // monday_label and wednesday_input missing, the exception names monday_label.
      id = R.id.friday_input;
      TextInputEditText fridayInput = ViewBindings.findChildViewById(rootView, id);
      if (fridayInput == null) {
        break missingId;
      }

      id = R.id.friday_label;
      TextInputLayout fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.friday_separator;
      View fridaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (fridaySeparator == null) {
        break missingId;
      }

      id = R.id.monday_input;
      TextInputEditText mondayInput = ViewBindings.findChildViewById(rootView, id);
      if (mondayInput == null) {
        break missingId;
      }

      id = R.id.monday_label;
      TextInputLayout mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.monday_separator;
      View mondaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (mondaySeparator == null) {
        break missingId;
      }

      id = R.id.scheduling_other_availability_button;
      Button schedulingOtherAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.scheduling_other_availability_header;
      TextView schedulingOtherAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_other_error_icon;
      ImageView schedulingOtherErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherErrorIcon == null) {
        break missingId;
      }

      id = R.id.scheduling_other_error_text;
      TextView schedulingOtherErrorText = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherErrorText == null) {
        break missingId;
      }

      id = R.id.thursday_input;
      TextInputEditText thursdayInput = ViewBindings.findChildViewById(rootView, id);
      if (thursdayInput == null) {
        break missingId;
      }

      id = R.id.thursday_label;
      TextInputLayout thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.thursday_separator;
      View thursdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (thursdaySeparator == null) {
        break missingId;
      }

      // The scheduling-other choose-appointment binding also looks up this id. findChildViewById
      // searches only under this root, so each binding gets the view from its own tree.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tuesday_input;
      TextInputEditText tuesdayInput = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayInput == null) {
        break missingId;
      }

      id = R.id.tuesday_label;
      TextInputLayout tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesday_separator;
      View tuesdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tuesdaySeparator == null) {
        break missingId;
      }

      id = R.id.wednesday_input;
      TextInputEditText wednesdayInput = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayInput == null) {
        break missingId;
      }

      id = R.id.wednesday_label;
      TextInputLayout wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesday_separator;
      View wednesdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySeparator == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one lookups. A missing child is therefore
      // reported first, and a root of the wrong class raises ClassCastException only when no child
      // is missing.
      return new FragmentSchedulingOtherAvailabilityBinding((ConstraintLayout) rootView, fridayInput,
          fridayLabel, fridaySeparator, mondayInput, mondayLabel, mondaySeparator,
          schedulingOtherAvailabilityButton, schedulingOtherAvailabilityHeader,
          schedulingOtherErrorIcon, schedulingOtherErrorText, thursdayInput, thursdayLabel,
          thursdaySeparator, toolbarTitleTextView, topToolbar, tuesdayInput, tuesdayLabel,
          tuesdaySeparator, wednesdayInput, wednesdayLabel, wednesdaySeparator);
    }
    // Resolves the int id saved before the break into its package:id/entry name, for example a
    // name ending in id/tuesday_label if that lookup failed. It is thrown as an unchecked
    // NullPointerException that also propagates out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

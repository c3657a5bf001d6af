/*
 * Gives typed access to the fragment_first_time_contact_info layout: email and phone inputs with
 * their labels, error texts and an email character count, header and intro texts, a promotions
 * checkbox, a submit button, a scroll container, and an included loading layout held as its own
 * binding. The inflate overloads create the tree and pass the root to bind, which resolves sixteen
 * children in a fixed order before it builds the object. Any missing child stops bind with a
 * NullPointerException naming that ID, so a returned instance never has a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentFirstTimeContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailCharCount;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView intro1;

  @NonNull
  public final TextView intro2;

  @NonNull
  public final TextView intro3;

  /**
   * Typed as a binding object for the included layout rather than as a View.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneLabelHint;

  @NonNull
  public final CheckBox promotionsCheckbox;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentFirstTimeContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText email, @NonNull TextView emailCharCount, @NonNull TextView emailError,
      @NonNull TextView emailLabel, @NonNull TextView header, @NonNull TextView intro1,
      @NonNull TextView intro2, @NonNull TextView intro3,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText phone,
      @NonNull TextView phoneError, @NonNull TextView phoneLabel, @NonNull TextView phoneLabelHint,
      @NonNull CheckBox promotionsCheckbox, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.email = email;
    this.emailCharCount = emailCharCount;
    this.emailError = emailError;
    this.emailLabel = emailLabel;
    this.header = header;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.intro3 = intro3;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.phone = phone;
    this.phoneError = phoneError;
    this.phoneLabel = phoneLabel;
    this.phoneLabelHint = phoneLabelHint;
    this.promotionsCheckbox = promotionsCheckbox;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTimeContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTimeContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; when
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_first_time_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTimeContactInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, and the generic result is cast to the
      // assigned type, so a different widget under this ID throws ClassCastException instead of
      // breaking out.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_char_count;
      TextView emailCharCount = ViewBindings.findChildViewById(rootView, id);
      if (emailCharCount == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // R.id.header and R.id.intro_1 are also looked up by FragmentFirstTimeIntroBinding; because
      // each search is confined to its own root, the shared IDs do not collide.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intro_1;
      TextView intro1 = ViewBindings.findChildViewById(rootView, id);
      if (intro1 == null) {
        break missingId;
      }

      id = R.id.intro_2;
      TextView intro2 = ViewBindings.findChildViewById(rootView, id);
      if (intro2 == null) {
        break missingId;
      }

      id = R.id.intro_3;
      TextView intro3 = ViewBindings.findChildViewById(rootView, id);
      if (intro3 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included view is bound at once, so a failure inside its binding surfaces before the
      // lookups for nestedScrollView and later views run.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_label_hint;
      TextView phoneLabelHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelHint == null) {
        break missingId;
      }

      id = R.id.promotions_checkbox;
      CheckBox promotionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCheckbox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast of the root to ConstraintLayout
      // happens here, after the checks.
      return new FragmentFirstTimeContactInfoBinding((ConstraintLayout) rootView, email,
          emailCharCount, emailError, emailLabel, header, intro1, intro2, intro3,
          binding_loadingLayout, nestedScrollView, phone, phoneError, phoneLabel, phoneLabelHint,
          promotionsCheckbox, submitButton);
    }
    // id keeps the last ID tried: if phone_error is absent while every earlier lookup succeeds, id
    // equals R.id.phone_error and the message ends in id/phone_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

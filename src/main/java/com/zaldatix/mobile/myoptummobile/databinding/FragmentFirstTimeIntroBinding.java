/*
 * Binds the fragment_first_time_intro layout's header, two intro texts, a begin button and a
 * scroll container to typed fields. Either inflate overload ends in bind, and bind also accepts a
 * root inflated by other code. It finds all five children before it builds the object, so a
 * returned instance has no null fields.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentFirstTimeIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView intro1;

  @NonNull
  public final TextView intro2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentFirstTimeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button beginButton, @NonNull TextView header, @NonNull TextView intro1,
      @NonNull TextView intro2, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.beginButton = beginButton;
    this.header = header;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTimeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTimeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_time_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTimeIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.begin_button;
      // A view under this ID that is not a Button throws ClassCastException on assignment, since
      // the lookup's generic type comes from this declaration.
      Button beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and that cast is checked only here, after every child
      // was found.
      return new FragmentFirstTimeIntroBinding((ConstraintLayout) rootView, beginButton, header,
          intro1, intro2, nestedScrollView);
    }
    // With intro_2 missing, id is R.id.intro_2 when the break happens, and the message ends in
    // id/intro_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

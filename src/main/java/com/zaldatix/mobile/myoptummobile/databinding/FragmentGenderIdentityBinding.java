/*
 * Gives typed access to the views of the gender identity fragment layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves a list and three text views under the root, then calls the private constructor.
 * Because bind is the only caller of that constructor, a returned binding never holds an
 * unresolved view; an absent one ends in an exception naming its resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentGenderIdentityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the passed root to that
   * class, which throws ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOptionsGenderIdentity;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textGenderIdentity;

  private FragmentGenderIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOptionsGenderIdentity, @NonNull TextView textCancel,
      @NonNull TextView textDone, @NonNull TextView textGenderIdentity) {
    this.rootView = rootView;
    this.listOptionsGenderIdentity = listOptionsGenderIdentity;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textGenderIdentity = textGenderIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * view itself when asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentGenderIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gender_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block to the shared error path below, with id still
    // holding the failed lookup. Lookups run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.list_options_gender_identity;
      RecyclerView listOptionsGenderIdentity = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsGenderIdentity == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_gender_identity;
      TextView textGenderIdentity = ViewBindings.findChildViewById(rootView, id);
      if (textGenderIdentity == null) {
        break missingId;
      }

      return new FragmentGenderIdentityBinding((ConstraintLayout) rootView,
          listOptionsGenderIdentity, textCancel, textDone, textGenderIdentity);
    }
    // For example, if text_cancel is absent, id equals R.id.text_cancel here and the message ends
    // with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

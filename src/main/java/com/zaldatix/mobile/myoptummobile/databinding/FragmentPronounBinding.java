/*
 * Binds the views of the fragment_pronoun layout to typed public fields. inflate builds the tree
 * and passes its root to bind. bind finds the four required children by id, and either builds the
 * binding or throws NullPointerException naming the first missing id. The layoutInfowindow field
 * is the root itself rather than a child.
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

public final class FragmentPronounBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptionsPronoun;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textPronoun;

  private FragmentPronounBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptionsPronoun,
      @NonNull TextView textCancel, @NonNull TextView textDone, @NonNull TextView textPronoun) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptionsPronoun = listOptionsPronoun;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textPronoun = textPronoun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPronounBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPronounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root for bind; the
    // parent, if given, only sets layout params, and a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pronoun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPronounBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails at once with
      // ClassCastException, before any id is checked.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      // Each step stores its id first, so after a break, id names the first missing view; for
      // example, a missing text_cancel is reported even if text_done is also absent.
      id = R.id.list_options_pronoun;
      RecyclerView listOptionsPronoun = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsPronoun == null) {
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

      id = R.id.text_pronoun;
      TextView textPronoun = ViewBindings.findChildViewById(rootView, id);
      if (textPronoun == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutInfowindow, so both refer to one view.
      return new FragmentPronounBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptionsPronoun, textCancel, textDone, textPronoun);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

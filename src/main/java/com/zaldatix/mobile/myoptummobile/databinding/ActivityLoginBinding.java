/*
 * Binds the login layout, whose only view is a FrameLayout root that also serves as
 * loginFrameLayout. inflate creates the root, optionally attaches it, and bind wraps it without
 * any child lookups.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loginFrameLayout;

  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginFrameLayout) {
    this.rootView = rootView;
    this.loginFrameLayout = loginFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup would otherwise fail on a null root. The message names the
    // argument rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout loginFrameLayout = (FrameLayout) rootView;

    // Both constructor arguments are the same cast view, so a root that is not a FrameLayout fails
    // here with ClassCastException.
    return new ActivityLoginBinding((FrameLayout) rootView, loginFrameLayout);
  }
}

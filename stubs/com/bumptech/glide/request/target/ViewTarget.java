// Stand-in for Glide (com.bumptech.glide), which Maven Central here does not serve:
// the view a request loads into; onLoadFailed sets the given drawable on it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewTarget<T extends ImageView, Z> {
    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }
}

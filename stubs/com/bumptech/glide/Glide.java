// Stand-in for Glide (com.bumptech.glide), which Maven Central here does not serve:
// Glide.with(..) gives a RequestManager for the context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}

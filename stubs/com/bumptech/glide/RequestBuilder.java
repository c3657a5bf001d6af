// Stand-in for Glide (com.bumptech.glide), which Maven Central here does not serve:
// into(imageView) reads the image bytes off the main thread, decodes them and sets the bitmap on
// the view on the main thread; a model that cannot be read leaves the view as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private final Object model;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /**
     * Unlike Glide, this stub does not check that it runs on the main thread, does not cancel an
     * earlier load into the same view (the slower load wins), and decodes at full size rather than
     * downsampling to the view.
     */
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        ViewTarget<ImageView, TranscodeType> target = new ViewTarget<>(view);
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
            return target;
        }
        if (model == null) return target;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                byte[] bytes = readBytes();
                if (bytes != null) bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            if (result != null) main.post(() -> view.setImageBitmap(result));
        }, "glide-stand-in").start();
        return target;
    }

    private byte[] readBytes() throws Exception {
        if (model instanceof byte[]) return (byte[]) model;
        InputStream in;
        if (model instanceof File) {
            in = new FileInputStream((File) model);
        } else if (model instanceof Uri) {
            in = context.getContentResolver().openInputStream((Uri) model);
        } else if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
            if (connection.getResponseCode() >= 300) return null;
            in = connection.getInputStream();
        } else if (model instanceof String) {
            in = new FileInputStream((String) model);
        } else {
            return null;
        }
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}

package com.zaldatix.branding.util;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Utility functions for handling Android resources.
 *
 */
public final class ResourceUtils {
    /**
     * Filled with the scheme, package, type and entry, in that order.
     */
    private static final String RESOURCE_URI_TEMPLATE = "%s://%s/%s/%s";
    private static final String URI_PATH_SEPARATOR = "/";

    /**
     * Format a resource ID as a URI in the form of:
     *
     * android.resource://[package]/[type]/[entryName]
     *
     * @param resources Resources from the package/context with the respective resource.
     * @param resId ID to use.
     * @return String representation of the resource as a URI.
     */
    @NonNull
    public static String getResourceIdAsUri(@NonNull Resources resources, int resId) {
        // Throws Resources.NotFoundException if resId does not name a resource.
        Argument.checkNotNull(resources, "resources must not be null");
        return String.format(Locale.getDefault(), RESOURCE_URI_TEMPLATE,
                ContentResolver.SCHEME_ANDROID_RESOURCE, resources.getResourcePackageName(resId),
                resources.getResourceTypeName(resId), resources.getResourceEntryName(resId));
    }

    /**
     * Convert a resource uri string back to an ID. It needs a resources object from the proper package
     * in order to make the translation.
     * @param resources Resources instance from the context in which the uri will be resolved.
     * @param uri String location of the uri in the form: `android.resource://[package]/[type]/[entryName]`.
     * @return ID of matching resources, or 0 if it fails to find a matching resource.
     */
    @AnyRes
    public static int getUriAsResourceId(@NonNull Resources resources, @NonNull String uri) {
        Argument.checkNotNull(resources, "resources must not be null");
        Argument.checkNotNull(uri, "uri must not be null");

        // Every rejection below returns 0, which is never a valid resource ID.
        Uri uriObj = Uri.parse(uri);
        String scheme = uriObj.getScheme();

        if (scheme == null || !scheme.equals(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            return 0;
        }

        String host = uriObj.getHost();
        String path = uriObj.getPath();

        // The host is taken as the package, and the path must look like /type/entry.
        if (!isNotEmpty(host) || !isNotEmpty(path) || !path.startsWith(URI_PATH_SEPARATOR)) {
            return 0;
        }

        path = path.substring(1); // Remove leading slash
        // Example: "/drawable/icon" becomes ["drawable", "icon"]. A numeric form such as "/123"
        // gives one part and returns 0. split drops trailing empty parts, so "/drawable/icon/"
        // still passes.
        String[] array = path.split(URI_PATH_SEPARATOR);

        if (array.length != 2) {
            return 0;
        }

        // A valid format should be at this point: [type]/[entry].

        String entryName = array[1];
        String type = array[0];

        if (!isNotEmpty(entryName) || !isNotEmpty(type)) {
            return 0;
        }

        // Returns 0 if no such resource exists in that package.
        return resources.getIdentifier(entryName, type, host);
    }

    /**
     * Checks whether the given uri string is both valid and can be resolved to a resource.
     * @param resources Resources instance from context in which the resource is located.
     * @param uri URI of the source to check for.
     * @return true if the uri is a valid resource reference.
     */
    public static boolean isResourceUri(@NonNull Resources resources, @NonNull String uri) {
        // True only if the uri parses and names an existing resource.
        return getUriAsResourceId(resources, uri) != 0;
    }

    private static boolean isNotEmpty(@Nullable String string) {
        return string != null && !string.isEmpty();
    }
}

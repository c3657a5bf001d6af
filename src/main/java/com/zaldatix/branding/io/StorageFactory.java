/*
 * Returns a new SharedPreferencesStorage on each call, giving callers outside the package a way to
 * reach its package-private constructor.
 */
package com.zaldatix.branding.io;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates a store for serialized objects.
 *
 */
public class StorageFactory {

    public StorageFactory() {}

    @NonNull
    public SharedPreferencesStorage createStorage(
            @NonNull Context context, @NonNull String storageName) {
        return new SharedPreferencesStorage(context, storageName);
    }
}

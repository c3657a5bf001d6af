package com.zaldatix.branding.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.zaldatix.branding.util.Argument;
import com.zaldatix.branding.util.SerializableUtils;

import java.io.Serializable;

/**
 * Stores serialized objects by Base64 encoding them.
 * Uses shared preferences internally so bear that in mind when storing big objects.
 *
 */
public class SharedPreferencesStorage {

    private final SharedPreferences mSharedPreferences;

    /**
     * Package-private, so instances come from StorageFactory. Each storage name maps to its own
     * private preferences file.
     */
    SharedPreferencesStorage(@NonNull Context context, @NonNull String storageName) {
        Argument.checkNotNull(context, "context must not be null");
        Argument.checkNotNull(storageName, "name must not be null");

        mSharedPreferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent or the stored bytes fail to deserialize. The cast is
     * unchecked, so a type mismatch surfaces at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T readFromDisk(@NonNull String key) {
        Argument.checkNotNull(key, "key must not be null");

        String str = mSharedPreferences.getString(key, null);

        // Flag 0 is Base64.DEFAULT, the same flag writeToDisk encodes with.
        return (str == null) ? null : (T) SerializableUtils.deserialize(Base64.decode(str, 0));
    }

    /**
     * Tries to write the specified object. This method will always overwrite.
     * @param key The field name to store to.
     * @param obj The object to write to the disk.
     * @param <T> Type of object. Must be {@link Serializable}.
     * @return true if storing was successful, otherwise false.
     */
    public <T extends Serializable> boolean writeToDisk(@NonNull String key, @NonNull T obj) {
        Argument.checkNotNull(obj, "obj must not be null");

        // Null here means serialization threw, for example because of a non-serializable member.
        byte[] bytes = SerializableUtils.serialize(obj);

        if (bytes == null) {
            // Serialization failed
            return false;
        }

        String str = Base64.encodeToString(bytes, 0);
        // apply() writes asynchronously, so true means the value is in memory, not yet on disk.
        mSharedPreferences.edit().putString(key, str).apply();

        return true;
    }

    /**
     * Removes every key under this storage name, not only those written through this class.
     */
    void clearAll() {
        mSharedPreferences.edit().clear().apply();
    }
}

/*
 * Converts Serializable objects to and from bytes with Java object streams, and returns null
 * instead of throwing when either direction fails; a null argument still throws
 * IllegalArgumentException from the argument check.
 */
package com.zaldatix.branding.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Little helper convenience functions for serializing objects.
 *
 */
public final class SerializableUtils {
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends Serializable> T deserialize(@NonNull byte[] bytes) {
        Argument.checkNotNull(bytes, "bytes must not be null");
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        T obj = null;

        try {
            // The cast is unchecked, so a stored object of another type only fails where the
            // caller uses the result. Any exception while reading, including an unknown class,
            // ends in a null return.
            obj = (T) new ObjectInputStream(bis).readObject();
        } catch (Exception e) {
            // Deserialization failed; null is returned.
        }

        return obj;
    }

    @Nullable
    public static <T extends Serializable> byte[] serialize(@NonNull T obj) {
        Argument.checkNotNull(obj, "obj must not be null");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bytes = null;

        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(obj);
            // flush moves buffered stream data into bos before toByteArray copies it. An
            // unserializable member raises NotSerializableException, an IOException, so the method
            // returns null.
            out.flush();

            // If we make it here, everything is good.
            bytes = bos.toByteArray();

        } catch (IOException e) {
            // Serialization failed; null is returned.
        }

        return bytes;
    }
}

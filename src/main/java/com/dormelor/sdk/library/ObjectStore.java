package com.dormelor.sdk.library;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps the last copy of a Serializable answer (such as the ad list) in the app's files, one file
 * per class.
 */
public class ObjectStore {

    private static File file(Context context, Class<?> clazz) {
        return new File(context.getFilesDir(), "object_" + clazz.getName());
    }

    public static void putObject(Context context, Serializable object) {
        if (object == null) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, object.getClass())))) {
            out.writeObject(object);
        } catch (Exception e) {
            // a lost copy is fetched again from the server
        }
    }
}

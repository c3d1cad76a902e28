package com.dormelor.sdk.library;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps one Serializable object per class in the app's files, so the last answer (such as the ad
 * list) is at hand on the next start before the network answers.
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

    /**
     * Returns the stored object of this class, or null when none is stored or it can't be read.
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        File file = file(context, clazz);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            return null;
        }
    }
}

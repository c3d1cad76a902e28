/*
 * Reads a JSON object from an android.util.JsonReader and returns one LayerEffect built from its
 * "ef" array, or null. parseEffects must start with the reader inside an object. parseEffect reads
 * each array element as an object, and only an element whose "ty" is 0 has its "v" parsed by
 * EffectValueParser. All other keys and values are skipped.
 */
package com.dormelor.sdk.library;

import android.util.JsonReader;

import java.io.IOException;

public class EffectParser {
    public static LayerEffect parseEffects(JsonReader reader, com.bytedance.adsdk.lottie.a composition) throws IOException {
        LayerEffect effect = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ef":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // A later non-null effect replaces an earlier one, so the last element
                        // that yields an effect wins.
                        LayerEffect e = parseEffect(reader, composition);
                        if (e != null) {
                            effect = e;
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return effect;
    }

    private static LayerEffect parseEffect(JsonReader reader, com.bytedance.adsdk.lottie.a composition) throws IOException {
        // Key order matters: "v" is parsed only when a "ty" of 0 came before it in the same
        // object, and a "v" that comes first is skipped.
        boolean hasFloatValue = false;
        LayerEffect effect = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ty":
                    int type = reader.nextInt();
                    // Any nonzero type, such as ty 5, clears the flag, so a "v" that follows is
                    // discarded.
                    if (type == 0) {
                        hasFloatValue = true;
                    } else {
                        hasFloatValue = false;
                    }
                    break;
                case "v":
                    if (hasFloatValue) {
                        effect = new LayerEffect(EffectValueParser.parseValue(reader, composition));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Null when no element had a ty-0 type followed by "v".
        return effect;
    }
}

/*
 * Reads one shape object from an animation JSON stream into ShapeData. The caller must already
 * have entered the object, because the loop reads names until hasNext is false and never calls
 * beginObject or endObject.
 */
package com.dormelor.sdk.library;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class ShapeJsonParser {
    public static ShapeData parse(JsonReader reader, com.bytedance.adsdk.lottie.a file, int type) throws IOException {

        String name = null;
        PointKeyframeAnimation size = null;
        AnimatedValue<PointF, PointF> position = null;
        boolean hidden = false;
        // a value of 3 marks the shape as reversed
        boolean reversed = type == 3;

        while (reader.hasNext()) {
            // Unknown keys are skipped with skipValue so that extra fields do not break parsing. A
            // repeated key overwrites its earlier value.
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "p":
                    position = PositionValueParser.parse(reader, file);
                    break;
                case "s":
                    size = AnimationValueParser.parsePoint(reader, file);
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "d":
                    int dir = reader.nextInt();
                    // An explicit "d" entry overrides the type argument, so type 3 with d=1 gives
                    // reversed false.
                    reversed = dir == 3;
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        // Fields missing from the JSON stay null (name, position, size) or false (hidden).
        return new ShapeData(name, position, size, reversed, hidden);
    }
}

/*
 * Expression node that evaluates both operands against a model and combines their numeric results,
 * giving null if either result is null.
 */
package com.dormelor.sdk.library;

import java.util.Map;

import org.json.JSONObject;

public class MultiNumberCombiner extends MultiOperation {
    public MultiNumberCombiner() {
        super(com.bytedance.adsdk.c.c.im.g.MULTI);
    }

    @Override
    public Object b(Map<String, JSONObject> model) {
        Object leftResult = this.left.b(model);
        // The method returns before the right side is evaluated, so a null left result skips that
        // evaluation.
        if (leftResult == null) {
            return null;
        }
        Object rightResult = this.right.b(model);
        if (rightResult == null) {
            return null;
        }
        return NumberMath.combine((Number) leftResult, (Number) rightResult);
    }
}

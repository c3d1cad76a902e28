/*
 * Supplies a render-view factory whose `createRenderView` always returns a new `TextureRenderView`
 * bound to the given context.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import com.pelvalix.rese.widget.exo.dkPlayer.render.TextureRenderView;

public class RenderViewFactory extends BaseRenderViewFactory {

    public static RenderViewFactory create() {
        return new RenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}

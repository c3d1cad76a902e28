package com.dormelor.sdk.library;

import android.content.Context;

/** Makes the render view a VideoView adds for each playback. */
public abstract class BaseRenderViewFactory {

    public abstract IRenderView createRenderView(Context context);
}

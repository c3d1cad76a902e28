package com.pelvalix.rese.widget.player.controller;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;
import com.pelvalix.rese.widget.exo.dkPlayer.util.PlayerUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The controller of the short-drama player. It lies over the picture without taking touches (the
 * page's own controls do that) and hands every state change of its VideoView on to its control
 * components, those that are VideoView.OnStateChangeListeners.
 */
public class TikTokController extends android.widget.FrameLayout {
    private final Map<View, Boolean> mControlComponents = new LinkedHashMap<>();
    private VideoView mVideoView;

    public TikTokController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView videoView) {
        mVideoView = videoView;
    }

    /**
     * Adds a control component. A dissociated one stays where it is in the page's layout and
     * replaces the dissociated one added before, as only the page holding the player follows it;
     * any other is moved into this controller.
     */
    public void addControlComponent(View component, boolean isDissociate) {
        if (isDissociate) {
            Iterator<Boolean> it = mControlComponents.values().iterator();
            while (it.hasNext()) {
                if (it.next()) it.remove();
            }
        }
        mControlComponents.put(component, isDissociate);
        if (!isDissociate) {
            PlayerUtils.removeViewFormParent(component);
            addView(component, 0);
        }
    }

    public void onPlayStateChanged(int playState) {
        for (View component : mControlComponents.keySet()) {
            if (component instanceof VideoView.OnStateChangeListener) {
                ((VideoView.OnStateChangeListener) component).onPlayStateChanged(playState);
            }
        }
    }

    public void onPlayException(ExoPlaybackException error) {
        for (View component : mControlComponents.keySet()) {
            if (component instanceof VideoView.OnStateChangeListener) {
                ((VideoView.OnStateChangeListener) component).onPlayException(error);
            }
        }
    }
}

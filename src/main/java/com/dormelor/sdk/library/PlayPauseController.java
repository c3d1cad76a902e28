/*
 * Toggles playback on one FNVideoPlayerStandard for a PlayItem. When the url is not empty, a url
 * that differs from the player's is installed first, and then the player's currentState decides
 * the action. States 0, 7 and 6 start the video. State 2 pauses the shared MediaManager player and
 * sets state 5, and state 5 resumes it and sets state 2. When the url is empty, only the player's
 * playerListener.onStart() is called.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;
import android.view.View;

import com.dormelor.player.FNVideoPlayerStandard;

/**
 * 暂停与播放控制
 *
 */
public final class PlayPauseController {

    public FNVideoPlayerStandard player;
    public PlayerListener listener;

    /**
     * 视频播放/暂停
     *
     * @param entity entity
     */
    public final void togglePlayback(PlayItem entity) {
        // Nothing happens while player is null; once a player is set, entity must be non-null
        // because entity.url is read directly.
        if (player != null) {
            if (!TextUtils.isEmpty(entity.url)) {
                String url = entity.url;
                String title = "";
                int updateUIStatus = 1;
                Object[] objects = new Object[]{title};
                FNVideoPlayerStandard player = this.player;
                if (MediaManager.instance().currentPlayer == player &&
                        (System.currentTimeMillis() - 0 < 2000)) {
                    // Taking this branch skips both the state switch and the title and cover
                    // update below.
                    updateUIStatus = 0;
                } else {
                    // A new url and title are installed, and the state is set to 0 before the
                    // branch below reads currentState; the same url keeps its current state.
                    if (!TextUtils.equals(player.url, url)) {
                        player.currentState = 0;
                        player.url = url;
                        player.objects = objects;
                        player.setStateAndUi(0);
                    }
                    if (player.currentState == 0 || player.currentState == 7) {
                        player.startVideo();
                    } else if (player.currentState == 2) {
                        //暂停
                        new StringBuilder().append("pauseVideo [").append(player.hashCode()).append("] ");
                        MediaManager.instance().mediaPlayer.pause();
                        player.setStateAndUi(5);
                    } else if (player.currentState == 5) {
                        //播放
                        MediaManager.instance().mediaPlayer.start();
                        player.setStateAndUi(2);
                    } else if (player.currentState == 6) {
                        player.startVideo();
                    }
                }
                // Runs after any of the state branches, showing the title from objects[0] and
                // hiding the cover view.
                if (updateUIStatus == 1) {
                    player.titleTextView.setText(objects[0].toString());
                    player.coverView.setVisibility(View.GONE);
                }
            } else {
                // Uses the player's own playerListener, not this controller's listener field.
                PlayerListener playerListener = player.playerListener;
                if (playerListener != null) {
                    playerListener.onStart();
                }
            }
        }
    }
}

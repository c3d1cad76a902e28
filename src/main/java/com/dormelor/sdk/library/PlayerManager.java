/*
 * The nested Builder finds the VideoPlayerView by id and wraps it in a new VideoPlayer at once.
 * Each setter then acts immediately: view settings go straight to the VideoPlayerView, and the
 * video-switch and full-screen flags are written into fields of the VideoPlayer. create only
 * returns that same player. Settings made through the builder after create therefore still reach
 * it, and calling create twice returns one object.
 */
package com.dormelor.sdk.library;

import android.app.Activity;

import com.bfq.library.widget.VideoPlayerView;

/** Builds the VideoPlayer for a page's VideoPlayerView. */
public class PlayerManager {

    public static class Builder {
        private final VideoPlayerView view;
        private final VideoPlayer player;

        /** type is the player kind the page asks for; the detail page's 1 is the one there is. */
        public Builder(Activity activity, int type, int viewId) {
            // The activity's layout must already be set; if viewId is not in it, findViewById
            // returns null and the VideoPlayer is built around null.
            view = activity.findViewById(viewId);
            player = new VideoPlayer(view);
        }

        public Builder setDataSource(CacheDataSourceFactory dataSource) {
            view.setDataSourceFactory(dataSource);
            return this;
        }

        public Builder setPlayerGestureOnTouch(boolean enabled) {
            view.setPlayerGestureOnTouch(enabled);
            return this;
        }

        public Builder setShowVideoSwitch(boolean show) {
            // Stored on the VideoPlayer, not on the view.
            player.showVideoSwitch = show;
            return this;
        }

        /** false: full screen turns the page to landscape. */
        public Builder setVerticalFullScreen(boolean vertical) {
            // Stored on the VideoPlayer alongside showVideoSwitch.
            player.verticalFullScreen = vertical;
            return this;
        }

        public Builder setTitle(String title) {
            view.setTitle(title);
            return this;
        }

        public Builder setOnGestureBrightnessListener(VideoPlayerView.OnGestureBrightnessListener listener) {
            view.setOnGestureBrightnessListener(listener);
            return this;
        }

        public Builder setOnGestureVolumeListener(VideoPlayerView.OnGestureVolumeListener listener) {
            view.setOnGestureVolumeListener(listener);
            return this;
        }

        public Builder setOnGestureFastForwardListener(VideoPlayerView.OnGestureFastForwardListener listener) {
            view.setOnGestureFastForwardListener(listener);
            return this;
        }

        public VideoPlayer create() {
            return player;
        }
    }
}

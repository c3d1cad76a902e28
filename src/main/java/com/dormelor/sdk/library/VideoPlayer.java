package com.dormelor.sdk.library;

import android.content.res.Configuration;
import android.view.View;

import com.bfq.library.widget.VideoPlayerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * The detail page's player: drives the VideoPlayerView it was built for (PlayerManager.Builder) and
 * tells a VideoInfoListener when playback starts, pauses, loads, ends or fails.
 */
public class VideoPlayer {
    private final VideoPlayerView videoPlayerView;
    private boolean showTips;
    boolean showVideoSwitch;
    boolean verticalFullScreen;

    VideoPlayer(VideoPlayerView videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
    }

    public VideoPlayerView getVideoPlayerView() {
        return videoPlayerView;
    }

    /** The ExoPlayer now playing, or null before startPlayer and after releaseVideoPlay. */
    public Player getPlayer() {
        return videoPlayerView.getPlayer();
    }

    /** With tips on, the loading view shows from each start until the player is ready. */
    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public String getPlayUri() {
        return videoPlayerView.getPlayUri();
    }

    public void setPlayUri(String uri) {
        videoPlayerView.setPlayUri(uri);
    }

    public void setPosition(long position) {
        videoPlayerView.setPosition(position);
    }

    public void startPlayer() {
        if (showTips) {
            videoPlayerView.showLoadFirst(View.VISIBLE);
        }
        videoPlayerView.startPlayer();
    }

    public void releaseVideoPlay() {
        videoPlayerView.releaseVideoPlay();
    }

    public void pauseDevice() {
        videoPlayerView.pauseDevice();
    }

    public void resumeDevice() {
        videoPlayerView.resumeDevice();
    }

    public void seekTo(long position) {
        videoPlayerView.seekTo(position);
    }

    public long getCurrentPosition() {
        return videoPlayerView.getCurrentPosition();
    }

    public long getDuration() {
        return videoPlayerView.getDuration();
    }

    public boolean isPlaying() {
        return videoPlayerView.isPlaying();
    }

    public void setPlaybackParameters(float speed, float pitch) {
        videoPlayerView.setPlaybackParameters(speed, pitch);
    }

    public void onPause() {
        videoPlayerView.pauseDevice();
    }

    public void onResume() {
        videoPlayerView.resumeDevice();
    }

    public void onDestroy() {
        videoPlayerView.stopListener();
        videoPlayerView.releaseVideoPlay();
    }

    /** False while in full screen (the view goes back to portrait), true when the page may close. */
    public boolean onBackPressed() {
        return videoPlayerView.onBackPressed();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        videoPlayerView.doOnConfigurationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void addVideoInfoListener(final VideoInfoListener listener) {
        videoPlayerView.addPlayerListener(new Player.Listener() {
            // Each prepare reports one start, when it first becomes ready.
            private boolean started;

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !started) {
                    started = true;
                    listener.onPlayStart(getCurrentPosition());
                } else if (state == Player.STATE_ENDED) {
                    started = false;
                    listener.onPlayEnd();
                } else if (state == Player.STATE_IDLE) {
                    started = false;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listener.isPlaying(isPlaying);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                listener.onLoadingChanged();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                started = false;
                listener.onPlayerError(error);
            }
        });
    }
}

package com.pelvalix.rese.widget.exo.dkPlayer.player;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dormelor.sdk.library.BaseRenderViewFactory;
import com.dormelor.sdk.library.CacheDataSourceFactory;
import com.dormelor.sdk.library.IRenderView;
import com.dormelor.sdk.library.RenderViewFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import com.pelvalix.rese.widget.player.controller.TikTokController;

import java.util.ArrayList;
import java.util.List;

/**
 * A player view in the manner of DKPlayer: an ExoPlayer, a render view from the render view
 * factory and an optional controller on top. States go to the OnStateChangeListeners.
 */
public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    protected SimpleExoPlayer mMediaPlayer;
    protected FrameLayout mPlayerContainer;
    protected IRenderView mRenderView;
    protected BaseRenderViewFactory mRenderViewFactory;
    protected TikTokController mVideoController;
    protected String mUrl;
    /** Where the next prepare starts, in ms. */
    protected long mCurrentPosition;
    protected float mSpeed = 1.0f;
    protected int mCurrentPlayState = STATE_IDLE;
    protected List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();

    public VideoView(Context context) {
        super(context);
        mPlayerContainer = new FrameLayout(context);
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRenderViewFactory(BaseRenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    /** The controller lies over the picture and is told of every state change. */
    public void setVideoController(TikTokController controller) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Starts from idle (a new player), or goes on playing when prepared and paused. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mMediaPlayer == null) {
            if (mUrl == null || mUrl.isEmpty()) return;
            initPlayer();
            addDisplay();
            startPrepare();
        } else if (isInPlaybackState()) {
            resume();
        }
    }

    protected void initPlayer() {
        mMediaPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        mMediaPlayer.setPlaybackParameters(new PlaybackParameters(mSpeed));
        mMediaPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    if (mCurrentPlayState != STATE_PREPARING) setPlayState(STATE_BUFFERING);
                } else if (state == Player.STATE_READY) {
                    if (mCurrentPlayState == STATE_PREPARING) {
                        setPlayState(STATE_PREPARED);
                    } else if (mCurrentPlayState == STATE_BUFFERING) {
                        setPlayState(STATE_BUFFERED);
                    }
                    if (mMediaPlayer != null && mMediaPlayer.getPlayWhenReady()) {
                        setPlayState(STATE_PLAYING);
                    }
                } else if (state == Player.STATE_ENDED) {
                    setKeepScreenOn(false);
                    mCurrentPosition = 0;
                    setPlayState(STATE_PLAYBACK_COMPLETED);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                setKeepScreenOn(false);
                setPlayState(STATE_ERROR);
                for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
                    l.onPlayException(error);
                }
                if (mVideoController != null) {
                    mVideoController.onPlayException(error);
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                if (mRenderView != null) {
                    mRenderView.setVideoSize(videoSize.width, videoSize.height);
                }
            }
        });
    }

    /** A fresh render view for the current player, beneath the controller. */
    protected void addDisplay() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        if (mRenderViewFactory == null) {
            mRenderViewFactory = RenderViewFactory.create();
        }
        mRenderView = mRenderViewFactory.createRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        mPlayerContainer.addView(mRenderView.getView(), 0, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void startPrepare() {
        mMediaPlayer.setMediaSource(buildMediaSource(mUrl));
        mMediaPlayer.prepare();
        if (mCurrentPosition > 0) {
            mMediaPlayer.seekTo(mCurrentPosition);
        }
        mMediaPlayer.setPlayWhenReady(true);
        setKeepScreenOn(true);
        setPlayState(STATE_PREPARING);
    }

    protected MediaSource buildMediaSource(String url) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(url));
        // Links of the local engine carry their query after ".m3u8", which hides the type.
        if (url.contains(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        return new DefaultMediaSourceFactory(getDataSourceFactory()).createMediaSource(item.build());
    }

    protected DataSource.Factory getDataSourceFactory() {
        return new CacheDataSourceFactory(getContext(), null);
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.getPlayWhenReady()) {
            mMediaPlayer.setPlayWhenReady(false);
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.getPlayWhenReady()) {
            mMediaPlayer.setPlayWhenReady(true);
            setPlayState(STATE_PLAYING);
            setKeepScreenOn(true);
        }
    }

    /** Plays the url again with the same player; resetPosition starts it from 0. */
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            mCurrentPosition = 0;
        }
        if (mMediaPlayer == null) {
            start();
            return;
        }
        if (mUrl == null || mUrl.isEmpty()) return;
        mMediaPlayer.stop();
        addDisplay();
        startPrepare();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
        setKeepScreenOn(false);
        mCurrentPosition = 0;
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        if (!isInPlaybackState()) return false;
        int state = mMediaPlayer.getPlaybackState();
        return (state == Player.STATE_BUFFERING || state == Player.STATE_READY) && mMediaPlayer.getPlayWhenReady();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    /** The position played so far, 0 while nothing is prepared. */
    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            return mCurrentPosition;
        }
        return 0;
    }

    /** The length of the video, 0 while it is not known. */
    public long getDuration() {
        if (isInPlaybackState()) {
            long duration = mMediaPlayer.getDuration();
            return duration == C.TIME_UNSET ? 0 : duration;
        }
        return 0;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.add(listener);
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.onPlayStateChanged(playState);
        }
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
            l.onPlayStateChanged(playState);
        }
    }

    public interface OnStateChangeListener {
        void onPlayStateChanged(int playState);

        void onPlayException(ExoPlaybackException error);
    }
}

/*
 * Inflates the overlay of one short-drama page and switches its parts as the player's state
 * changes. Every constructor runs init, which looks up the parts in widget_short_tiktok_view and
 * exposes them as public fields. reset returns the overlay to its starting look for a newly bound
 * page. onPlayStateChanged and onPlayException then update the loading spinner, the play/pause
 * icon and the error panel. The state changes also post VideoStateEvents on the RxBus so other
 * listeners can react to loading and playing.
 */
package com.pelvalix.rese.widget.player.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormelor.sdk.library.RxBus;
import com.dormelor.sdk.library.VideoStateEvent;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;

/**
 * The controls of one short-drama page (item_dj_content_list): loading, play/pause, rewind and
 * forward, the error panel and the ad lock. The page's TikTokController passes it the player's states.
 */
public class ShortTikTokView extends FrameLayout implements VideoView.OnStateChangeListener {
    /**
     * These are public so the page can set listeners and visibility on them directly; init fills
     * all of them from the inflated layout.
     */
    public ProgressBar loadingView;
    public LinearLayout controlLayout;
    public ImageView rewindButton;
    public ImageView playButton;
    public ImageView forwardButton;
    public RelativeLayout errorLayout;
    public TextView retryButton;
    public TextView restartButton;
    public RelativeLayout adLayout;

    public ShortTikTokView(Context context) {
        super(context);
        init(context);
    }

    public ShortTikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortTikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view makes the layout's views children of this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_short_tiktok_view, this, true);
        loadingView = findViewById(R.id.pb_loading);
        controlLayout = findViewById(R.id.ll_control);
        rewindButton = findViewById(R.id.iv_rewind);
        playButton = findViewById(R.id.iv_play);
        forwardButton = findViewById(R.id.iv_forward);
        errorLayout = findViewById(R.id.rl_error);
        retryButton = findViewById(R.id.exo_player_error_btn_id);
        restartButton = findViewById(R.id.exo_player_restart_id);
        adLayout = findViewById(R.id.rl_ad_lock);
    }

    /** A fresh page: loading, with the controls, and neither the error panel nor the ad lock. */
    public void reset() {
        loadingView.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        // A fresh page shows the pause icon, the same one STATE_PLAYING sets; only STATE_PAUSED
        // switches to the play arrow.
        playButton.setImageResource(R.drawable.ic_pause_64dp);
    }

    /** Preparing or buffering posts 1 (the page hides its speed button); playing posts 2 (it shows it and applies the chosen speed). */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // Buffering during playback shows the spinner again, and it stays until
                // STATE_BUFFERED or STATE_PLAYING hides it.
                loadingView.setVisibility(View.VISIBLE);
                RxBus.getDefault().post(new VideoStateEvent(1));
                break;
            case VideoView.STATE_BUFFERED:
                loadingView.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                loadingView.setVisibility(View.GONE);
                // Playing also hides the error panel, so a playback that resumes after
                // onPlayException clears the error shown there.
                errorLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.ic_pause_64dp);
                RxBus.getDefault().post(new VideoStateEvent(2));
                break;
            case VideoView.STATE_PAUSED:
                playButton.setImageResource(R.drawable.ic_play_arrow_64dp);
                break;
            // Any other state leaves the overlay unchanged.
            default:
                break;
        }
    }

    @Override
    public void onPlayException(ExoPlaybackException error) {
        // An error stops the spinner and shows the error panel, which stays until the next
        // STATE_PLAYING or reset hides it.
        loadingView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }
}

// Stand-in for the bfq player library's view (com.bfq.library.widget.VideoPlayerView): the served
// ExoPlayer PlayerView (its XML attributes, such as app:controller_layout_id, pick the controller
// layout) playing one SimpleExoPlayer, with the overlays the app switches (first load, error,
// verify error, cast, ad reward, share), touch gestures (brightness, volume, seek, long-press fast
// forward) and full screen in landscape. getPlayer() gives the SimpleExoPlayer, whose current
// MediaItem and playback parameters tell what was last prepared and at which speed.
package com.bfq.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GestureDetectorCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, startPlayer builds one SimpleExoPlayer lazily from the stored URI, position and
 * speed. releaseVideoPlay releases it and onCreatePlayer rebuilds it, while those stored values
 * carry over to the next player. The overlays are extra children added hidden at construction;
 * each comes from the app's layout of that name when it exists and is otherwise built in code.
 * Gestures act only after setPlayerGestureOnTouch(true): a vertical drag sets window brightness on
 * the left half and music volume on the right, and a horizontal drag seeks on release. A long
 * press while playing only tells the fast-forward listener, and the saved speed is restored on
 * release.
 */
public class VideoPlayerView extends PlayerView {

    public interface OnGestureBrightnessListener {
        void setBrightnessPosition(int max, int progress);
    }

    public interface OnGestureVolumeListener {
        void setVolumePosition(int max, int progress);
    }

    public interface OnGestureFastForwardListener {
        void setFastPosition(int state);
    }

    private static final int NONE = 0, BRIGHTNESS = 1, VOLUME = 2, SEEK = 3, FAST = 4;
    /** A drag over the whole width moves playback this far. */
    private static final long SEEK_WIDTH_MS = 120_000;

    private SimpleExoPlayer exoPlayer;
    private DataSource.Factory dataSourceFactory;
    private final List<Player.Listener> listeners = new ArrayList<>();
    private String playUri;
    private long position;
    private PlaybackParameters speed = PlaybackParameters.DEFAULT;

    private final View loadPart;
    private final View errorPart;
    private final View verifyPart;
    private final View leLinkPart;
    private final View adRewardPart;
    private final View gestureBrightnessLayout;
    private final View gestureAudioLayout;
    private final View gestureFastForwardLayout;

    private OnGestureBrightnessListener brightnessListener;
    private OnGestureVolumeListener volumeListener;
    private OnGestureFastForwardListener fastForwardListener;
    private boolean gestureOnTouch;
    private final GestureDetectorCompat detector;
    private int gesture = NONE;
    private float brightness;
    private float volume;
    private long seekStart;
    private long seekTarget;
    private PlaybackParameters speedBeforeFast;

    private OrientationEventListener orientationListener;
    private int portraitHeight = -1;

    public interface UpdateProgressListener {
        void onProgressUpdate(long position, long bufferedPosition, long duration);
    }

    /** The controller's progress: listeners hear position, buffer and duration once a second while a player is set. */
    public class PlaybackControl {
        private final List<UpdateProgressListener> progressListeners = new ArrayList<>();
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) {
                    for (UpdateProgressListener listener : new ArrayList<>(progressListeners)) {
                        listener.onProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getBufferedPosition(), getDuration());
                    }
                }
                // The tick reposts itself for as long as the view is attached, whether or not a
                // player is set; only onDetachedFromWindow removes it.
                postDelayed(this, 1000);
            }
        };

        /** Hides the controls at once (e.g. on entering picture-in-picture). */
        public void setOutAnim() {
            hideController();
        }

        public void addUpdateProgressListener(UpdateProgressListener listener) {
            if (progressListeners.isEmpty()) {
                postDelayed(tick, 1000);
            }
            progressListeners.add(listener);
        }
    }

    private final PlaybackControl playbackControl = new PlaybackControl();
    private String title;

    private final Player.Listener stateListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY) {
                loadPart.setVisibility(GONE);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            loadPart.setVisibility(GONE);
            errorPart.setVisibility(VISIBLE);
        }
    };

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are added after PlayerView's own children, so a visible part draws over the video
        // and the controls, and later parts draw over earlier ones.
        loadPart = addPart(loadingView());
        errorPart = addPart(inflate("simple_exo_sp_play_error_my"));
        verifyPart = addPart(verifyView());
        leLinkPart = addPart(leLinkView());
        adRewardPart = addPart(inflate("simple_exo_bf_play_ad_reward_my"));
        gestureBrightnessLayout = addPart(inflate("simple_video_audio_brghtness_dialog_my"));
        gestureAudioLayout = addPart(inflate("simple_video_audio_audio_dialog_my"));
        gestureFastForwardLayout = addPart(inflate("simple_video_fast_forward_dialog_my"));
        detector = new GestureDetectorCompat(context, new GestureListener());
        View fullscreen = find(this, "exo_video_fullscreen");
        if (fullscreen != null) {
            fullscreen.setOnClickListener(v -> toggleFullScreen());
        }
        // The controller's back arrow acts as the page's back key until the page sets its own listener.
        View back = find(this, "exo_controls_back");
        if (back != null) {
            back.setOnClickListener(v -> {
                Activity activity = activity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
        }
    }

    // ---- playback ----

    public void setDataSourceFactory(DataSource.Factory factory) {
        dataSourceFactory = factory;
    }

    public void addPlayerListener(Player.Listener listener) {
        listeners.add(listener);
        if (exoPlayer != null) {
            exoPlayer.addListener(listener);
        }
    }

    public void setPlayUri(String uri) {
        playUri = uri;
    }

    public String getPlayUri() {
        return playUri;
    }

    /** Where the next startPlayer begins, in ms. */
    public void setPosition(long position) {
        this.position = position;
    }

    /** Prepares the set URI from the set position and plays it. */
    public void startPlayer() {
        if (playUri == null || playUri.isEmpty()) {
            return;
        }
        if (exoPlayer == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getContext());
            if (dataSourceFactory != null) {
                builder.setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory));
            }
            exoPlayer = builder.build();
            exoPlayer.addListener(stateListener);
            for (Player.Listener listener : listeners) {
                exoPlayer.addListener(listener);
            }
            setPlayer(exoPlayer);
        }
        exoPlayer.setPlaybackParameters(speed);
        // The stored position is used for every fresh prepare. Only setPosition, onCreatePlayer
        // and seekTo without a player change it.
        exoPlayer.setMediaItem(MediaItem.fromUri(playUri), position);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void releaseVideoPlay() {
        if (exoPlayer != null) {
            setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /** Starts the current URI again from the current position, as a new player. */
    public void onCreatePlayer() {
        errorPart.setVisibility(GONE);
        loadPart.setVisibility(VISIBLE);
        // This is read before releasing, because after release getCurrentPosition falls back to
        // the stored field.
        position = getCurrentPosition();
        releaseVideoPlay();
        startPlayer();
    }

    public void pauseDevice() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void resumeDevice() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void seekTo(long positionMs) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
        } else {
            position = positionMs;
        }
    }

    public long getCurrentPosition() {
        return exoPlayer == null ? position : exoPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return exoPlayer == null ? 0 : Math.max(0, exoPlayer.getDuration());
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    /** Kept for later players too. */
    public void setPlaybackParameters(float speed, float pitch) {
        this.speed = new PlaybackParameters(speed, pitch);
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(this.speed);
        }
    }

    // ---- overlays ----

    public PlaybackControl getPlaybackControlView() {
        return playbackControl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        View view = find(this, "exo_controls_title");
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    public void setControllerVisible(boolean visible) {
        if (visible) {
            showController();
        } else {
            hideController();
        }
    }

    public void showLoadFirst(int visibility) {
        loadPart.setVisibility(visibility);
    }

    public void showErrorState(int visibility) {
        errorPart.setVisibility(visibility);
    }

    /** The error view for a stream that ends far earlier than the episode's listed length. */
    public void showErrorTsState(int visibility) {
        errorPart.setVisibility(visibility);
    }

    public boolean getErrorVisibilty() {
        return errorPart.getVisibility() == VISIBLE;
    }

    public void setVerifyErrorState(int visibility) {
        verifyPart.setVisibility(visibility);
    }

    public boolean getVerifyErrorStateVisibilty() {
        return verifyPart.getVisibility() == VISIBLE;
    }

    public void setLeLinkState(int visibility) {
        leLinkPart.setVisibility(visibility);
    }

    public int getLeLinkState() {
        return leLinkPart.getVisibility();
    }

    public boolean getLeLinkVisibilty() {
        return leLinkPart.getVisibility() == VISIBLE;
    }

    public void adRewardState(int visibility) {
        adRewardPart.setVisibility(visibility);
    }

    public boolean getAdRewardVisibilty() {
        return adRewardPart.getVisibility() == VISIBLE;
    }

    /** Shows or hides the share offer of the ad reward overlay. */
    public void hintShareStare(int visibility) {
        View share = find(adRewardPart, "iv_ad_share_click_player");
        if (share != null) {
            share.setVisibility(visibility);
        }
    }

    public boolean getShareStateVisibilty() {
        View share = find(adRewardPart, "iv_ad_share_click_player");
        return getAdRewardVisibilty() && share != null && share.getVisibility() == VISIBLE;
    }

    public View getGestureBrightnessLayout() {
        return gestureBrightnessLayout;
    }

    public View getGestureAudioLayout() {
        return gestureAudioLayout;
    }

    public View getGestureFastForwardLayout() {
        return gestureFastForwardLayout;
    }

    // ---- full screen ----

    /** Fills the screen in landscape and goes back to the layout's height in portrait. */
    public void doOnConfigurationChanged(boolean landscape) {
        ViewGroup.LayoutParams params = getLayoutParams();
        Activity activity = activity();
        if (landscape) {
            // A portraitHeight of -1 marks portrait, so a second landscape call cannot save
            // MATCH_PARENT as the height to restore.
            if (params != null && portraitHeight == -1) {
                portraitHeight = params.height;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(params);
            }
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            if (params != null && portraitHeight != -1) {
                params.height = portraitHeight;
                portraitHeight = -1;
                setLayoutParams(params);
            }
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        View fullscreen = find(this, "exo_video_fullscreen");
        if (fullscreen instanceof CompoundButton) {
            ((CompoundButton) fullscreen).setChecked(landscape);
        }
        // The controller's bottom row: exo_controller_bottom in portrait, exo_controller_bottom1 in full screen.
        View bottom = find(this, "exo_controller_bottom");
        View bottom1 = find(this, "exo_controller_bottom1");
        if (bottom != null && bottom1 != null) {
            bottom.setVisibility(landscape ? GONE : VISIBLE);
            bottom1.setVisibility(landscape ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        doOnConfigurationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** In full screen goes back to portrait and answers false; otherwise true (the page may close). */
    public boolean onBackPressed() {
        Activity activity = activity();
        if (activity != null && isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    /** Follows the device turning to landscape or back while the system lets the screen rotate. */
    public void startListener() {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int degrees) {
                    Activity activity = activity();
                    if (degrees == ORIENTATION_UNKNOWN || activity == null || !autoRotate()) {
                        return;
                    }
                    // Readings between 60 and 120 degrees, or between 240 and 300, count as
                    // landscape; within 20 of 0 counts as upright; anything else leaves the
                    // orientation as it is. For example, 90 requests reverse landscape and 270
                    // requests landscape.
                    boolean land = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                    boolean upright = degrees < 20 || degrees > 340;
                    if (land && !isLandscape()) {
                        activity.setRequestedOrientation(degrees < 180
                                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (upright && isLandscape()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            };
        }
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void stopListener() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    private void toggleFullScreen() {
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(isLandscape()
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean autoRotate() {
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    // ---- gestures ----

    public void setPlayerGestureOnTouch(boolean enabled) {
        gestureOnTouch = enabled;
    }

    public void setOnGestureBrightnessListener(OnGestureBrightnessListener listener) {
        brightnessListener = listener;
    }

    public void setOnGestureVolumeListener(OnGestureVolumeListener listener) {
        volumeListener = listener;
    }

    public void setOnGestureFastForwardListener(OnGestureFastForwardListener listener) {
        fastForwardListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureOnTouch) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gesture = NONE;
            super.onTouchEvent(event);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (gesture == NONE) {
                return super.onTouchEvent(event);
            }
            endGesture();
            return true;
        }
        // Once a gesture is chosen the view keeps the whole stream, so the controller's own tap
        // handling does not see it, even on release.
        return gesture != NONE || super.onTouchEvent(event);
    }

    private void endGesture() {
        if (gesture == SEEK && exoPlayer != null) {
            exoPlayer.seekTo(seekTarget);
            showController();
        } else if (gesture == FAST && exoPlayer != null && speedBeforeFast != null) {
            exoPlayer.setPlaybackParameters(speedBeforeFast);
        }
        gestureBrightnessLayout.setVisibility(GONE);
        gestureAudioLayout.setVisibility(GONE);
        gestureFastForwardLayout.setVisibility(GONE);
        gesture = NONE;
    }

    private class GestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (gesture == NONE && isPlaying()) {
                gesture = FAST;
                speedBeforeFast = exoPlayer.getPlaybackParameters();
                if (fastForwardListener != null) {
                    fastForwardListener.setFastPosition(1);
                }
            }
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
            if (gesture == FAST || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            if (gesture == NONE) {
                startScroll(down, distanceX, distanceY);
            }
            if (gesture == BRIGHTNESS) {
                Activity activity = activity();
                // Dragging up gives a positive distanceY, so a full-height drag up adds 1.0. The
                // 0.01 floor keeps brightness above zero.
                brightness = Math.max(0.01f, Math.min(1f, brightness + distanceY / getHeight()));
                if (activity != null) {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = brightness;
                    activity.getWindow().setAttributes(attributes);
                }
                if (brightnessListener != null) {
                    brightnessListener.setBrightnessPosition(100, (int) (brightness * 100));
                }
            } else if (gesture == VOLUME) {
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // The float volume accumulates small moves that would otherwise round away. For
                // example, with a max of 15, a drag up of a quarter of the height adds 3.75.
                volume = Math.max(0, Math.min(max, volume + distanceY / getHeight() * max));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume), 0);
                if (volumeListener != null) {
                    volumeListener.setVolumePosition(max, Math.round(volume));
                }
            } else if (gesture == SEEK) {
                long duration = getDuration();
                // The target follows the finger from where the drag began: half the width forward
                // adds 60000 ms. It is clamped to 0 and, when the duration is known, to the
                // duration.
                long target = seekStart + (long) ((e.getX() - down.getX()) / getWidth() * SEEK_WIDTH_MS);
                seekTarget = Math.max(0, duration > 0 ? Math.min(duration, target) : target);
            }
            return true;
        }

        private void startScroll(MotionEvent down, float distanceX, float distanceY) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (exoPlayer == null) {
                    return;
                }
                gesture = SEEK;
                seekStart = exoPlayer.getCurrentPosition();
                seekTarget = seekStart;
            } else if (down.getX() < getWidth() / 2f) {
                gesture = BRIGHTNESS;
                Activity activity = activity();
                // A negative screenBrightness means the window follows the system setting, so the
                // drag starts from 0.5.
                float current = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                brightness = current < 0 ? 0.5f : current;
            } else {
                gesture = VOLUME;
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playbackControl.tick);
        super.onDetachedFromWindow();
    }

    // ---- building the overlays ----

    /** The app's id of that name, or View.NO_ID when there is none. */
    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? NO_ID : id;
    }

    private View find(View root, String idName) {
        int id = id(idName);
        return id == NO_ID ? null : root.findViewById(id);
    }

    /** The app's layout of that name, or an empty frame when there is none. */
    private View inflate(String layout) {
        int res = getResources().getIdentifier(layout, "layout", getContext().getPackageName());
        FrameLayout frame = new FrameLayout(getContext());
        if (res != 0) {
            // The frame shows and hides the part, so the layout itself stays visible in it.
            LayoutInflater.from(getContext()).inflate(res, frame, true);
            frame.getChildAt(0).setVisibility(VISIBLE);
        }
        return frame;
    }

    private View addPart(View part) {
        part.setVisibility(GONE);
        addView(part, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return part;
    }

    private View loadingView() {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    private View verifyView() {
        LinearLayout box = column();
        box.addView(reuse("exo_player_verify_error", "验证失败，点击重试"));
        box.addView(reuse("exo_player_verify_restart_id", "重启应用"));
        return box;
    }

    private View leLinkView() {
        LinearLayout box = column();
        box.addView(reuse("tv_lelink_name", ""));
        box.addView(reuse("tv_lelink_status", ""));
        box.addView(reuse("tv_lelink_change", "切换设备"));
        View close = find(this, "ll_lelink_close");
        if (close == null) {
            LinearLayout row = new LinearLayout(getContext());
            row.setId(id("ll_lelink_close"));
            row.setGravity(Gravity.CENTER);
            row.addView(text(null, "退出投屏"));
            close = row;
        } else {
            ((ViewGroup) close.getParent()).removeView(close);
        }
        box.addView(close);
        return box;
    }

    /** The view of that id from the layouts already inflated here, moved into a part, or a new text. */
    private View reuse(String idName, String text) {
        // The found view is taken off its old parent before it is returned, because addView throws
        // for a view that already has a parent.
        View view = find(this, idName);
        if (view == null) {
            return text(idName, text);
        }
        ((ViewGroup) view.getParent()).removeView(view);
        view.setVisibility(VISIBLE);
        return view;
    }

    private LinearLayout column() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.BLACK);
        box.setClickable(true);
        return box;
    }

    private TextView text(String idName, String text) {
        AppCompatTextView view = new AppCompatTextView(getContext());
        if (idName != null) {
            view.setId(id(idName));
        }
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private Activity activity() {
        Context context = getContext();
        // ContextWrapper layers are unwrapped until an Activity is reached, so a view built with a
        // wrapped context still finds its page.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}

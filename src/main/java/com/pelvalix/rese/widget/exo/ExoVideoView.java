package com.pelvalix.rese.widget.exo;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;

import java.io.File;

/**
 * The short-drama player: a VideoView that can keep what it loads in a disk cache, and that reads
 * and moves the position whatever state the player is in (also after an error).
 */
public class ExoVideoView extends VideoView {
    private static SimpleCache sCache;
    private boolean mIsCacheEnabled;

    public ExoVideoView(Context context) {
        super(context);
    }

    public void setCacheEnabled(boolean isEnabled) {
        mIsCacheEnabled = isEnabled;
    }

    @Override
    protected DataSource.Factory getDataSourceFactory() {
        DataSource.Factory upstream = super.getDataSourceFactory();
        if (!mIsCacheEnabled) {
            return upstream;
        }
        return new CacheDataSource.Factory()
                .setCache(getCache(getContext()))
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    private static synchronized SimpleCache getCache(Context context) {
        if (sCache == null) {
            Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
            sCache = new SimpleCache(new File(app.getCacheDir(), "exo-video-cache"),
                    new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024), new ExoDatabaseProvider(app));
        }
        return sCache;
    }

    /** The player's position, or the position the next start will seek to when there is no player. */
    public long getCurPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return mCurrentPosition;
    }

    /** Where the next start or replay(false) begins. */
    public void setCurPosition(long position) {
        mCurrentPosition = position;
    }

    /** The length of the video as the player knows it, 0 while unknown. */
    public long getVideoDuration() {
        if (mMediaPlayer == null) return 0;
        long duration = mMediaPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public void seekToPosition(long position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }
}

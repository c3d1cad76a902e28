/*
 * Shows an ExoPlayer's video on a TextureView and sizes the view so the picture keeps its ratio.
 * attachToPlayer makes this view the player's video output. setVideoSize stores the decoded size
 * and requests a new layout, and onMeasure then shrinks one side of the space it is offered.
 * release detaches the view from the player and drops the reference, so a second call does
 * nothing.
 */
package com.pelvalix.rese.widget.exo.dkPlayer.render;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import com.dormelor.sdk.library.IRenderView;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** A TextureView that keeps the video's aspect ratio inside the space it is given. */
public class TextureRenderView extends TextureView implements IRenderView {
    private SimpleExoPlayer mPlayer;
    private int mVideoWidth;
    private int mVideoHeight;

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public void attachToPlayer(SimpleExoPlayer player) {
        mPlayer = player;
        player.setVideoTextureView(this);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, so the last valid size stays in force and onMeasure
        // never divides by zero.
        if (videoWidth > 0 && videoHeight > 0) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.clearVideoTextureView(this);
            mPlayer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Until a valid video size is known, or when the spec gives no size, the view takes all
        // the space it is offered. The long products compare the two ratios without floating point
        // or int overflow.
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            // Fit inside: the side that would overflow is shrunk to the video's ratio.
            if ((long) mVideoWidth * height > (long) width * mVideoHeight) {
                // Example: space 1080x1920, video 1920x1080: 1920*1920 > 1080*1080, so height
                // becomes 1080*1080/1920 = 607 and width stays 1080.
                height = (int) ((long) width * mVideoHeight / mVideoWidth);
            } else {
                // The video is relatively taller here, e.g. space 1080x1080, video 720x1280 gives
                // width 1080*720/1280 = 607.
                width = (int) ((long) height * mVideoWidth / mVideoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}

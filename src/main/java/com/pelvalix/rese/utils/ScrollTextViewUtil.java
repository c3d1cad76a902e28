/*
 * Shows one line of a string list and, every three seconds, slides the next line up into its
 * place. Two stacked text views take turns: the hidden one is filled and moves in from below while
 * the visible one moves out, and when the animation ends the visible view takes the new text and
 * both are reset. startScroll starts a self-reposting timer, and stopScroll or detaching ends it.
 */
package com.pelvalix.rese.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haigoumall.app.R;

import java.util.ArrayList;
import java.util.List;

/** The home search box's hot words: one line at a time, the next scrolling up every 3 s. */
public class ScrollTextViewUtil extends RelativeLayout {

    private static final long INTERVAL = 3000;
    private static final long DURATION = 400;

    private final TextView current;
    private final TextView next;
    /**
     * Held as given; setList swaps null for an empty list so the size checks never see null.
     */
    private List<String> list = new ArrayList<>();
    private int position;
    private boolean scrolling;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                scrollToNext();
            }
            // Reposts even when there is nothing to scroll, so a list set later starts turning
            // without another start call.
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextViewUtil(Context context) {
        this(context, null);
    }

    public ScrollTextViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        current = findViewById(R.id.tv_banner1);
        next = findViewById(R.id.tv_banner2);
        next.setVisibility(INVISIBLE);
    }

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
        position = 0;
        current.setText(this.list.isEmpty() ? "" : this.list.get(0));
    }

    public void startScroll() {
        // Prevents a second pending copy of the timer, which would turn lines twice as often.
        if (scrolling) {
            return;
        }
        scrolling = true;
        postDelayed(scroll, INTERVAL);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(scroll);
    }

    private void scrollToNext() {
        // Wraps to the first line: with three lines, position 2 becomes 0.
        position = (position + 1) % list.size();
        float height = getHeight();
        next.setText(list.get(position));
        next.setTranslationY(height);
        next.setVisibility(VISIBLE);
        next.animate().translationY(0).setDuration(DURATION).start();
        current.animate().translationY(-height).setDuration(DURATION).withEndAction(() -> {
            current.setText(list.get(position));
            current.setTranslationY(0);
            next.setVisibility(INVISIBLE);
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
// The pull gesture and spinner come from androidx SwipeRefreshLayout, which wraps the one content
// child; load-more starts when the content is scrolled (or pulled up) to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final SwipeRefreshLayout swipe;
    private View content;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    private boolean atEnd;
    private float downY;
    private final int touchSlop;

    private final RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy != 0) {
                checkEnd();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipe = new SwipeRefreshLayout(context);
        swipe.setOnRefreshListener(this::startRefresh);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes the content, and any later children stay outside the swipe
        // wrapper; the library instead accepts a header, content and footer as up to three XML
        // children.
        content = getChildAt(0);
        if (content != null) {
            removeView(content);
            swipe.addView(content, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(swipe, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        watchScrolling(content);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop) {
            // Pulling up while the content cannot scroll further also asks for more.
            View scroller = findScroller(content);
            if (scroller == null || !scroller.canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        swipe.setEnabled(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableOverScrollBounce(boolean enabled) {
        if (content != null) {
            // The stub only switches the content's over-scroll edge effect, and does nothing when
            // called before inflation leaves content null; in the library this option turns on the
            // layout's own elastic bounce past the content's edges.
            content.setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
        }
    }

    /**
     * Takes only a ClassicsHeader and adds it as a plain top child, where the library accepts any
     * RefreshHeader and moves it down with the pull.
     */
    public void setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows the spinner and calls the refresh listener, as a pull would. */
    public void autoRefresh() {
        if (!swipe.isRefreshing()) {
            swipe.setRefreshing(true);
            startRefresh();
        }
    }

    public boolean isRefreshing() {
        return swipe.isRefreshing();
    }

    @Override
    public void finishRefresh() {
        boolean refreshing = swipe.isRefreshing();
        swipe.setRefreshing(false);
        if (header != null && refreshing) {
            header.setText(ClassicsHeader.W);
            header.setVisibility(VISIBLE);
            header.postDelayed(() -> header.setVisibility(GONE), 400);
        }
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        atEnd = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Here the footer is simply hidden, while the library's classic footer stays in place
        // showing its no-more-data text.
        finishLoadMore();
        noMoreData = true;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private void startRefresh() {
        // A new first page may be followed by more pages again.
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Starts load-more when the content reaches its end after having been scrolled. */
    private void checkEnd() {
        View scroller = findScroller(content);
        boolean end = scroller != null && scroller.canScrollVertically(-1) && !scroller.canScrollVertically(1);
        if (end && !atEnd) {
            loadMore();
        }
        atEnd = end;
    }

    private void loadMore() {
        if (!enableLoadMore || loading || noMoreData || swipe.isRefreshing() || loadMoreListener == null) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
    }

    /** The first view in the content that scrolls vertically. */
    private static View findScroller(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScroller(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Follows the scrolling of the lists and scroll views in the content. */
    private void watchScrolling(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(recyclerScroll);
        } else if ((view instanceof ScrollView || view instanceof NestedScrollView) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkEnd());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchScrolling(group.getChildAt(i));
            }
        }
    }
}

/*
 * Shows a popup for picking an episode, listing episodes in either a six-column grid or a
 * single-column variety list, with an optional horizontal row of collections above. All shown
 * episodes live in the shared videoList, which both adapters are built over and both sort toggles
 * reverse in place. currentPid records the type id of the entity whose episodes were last put into
 * videoList. Picking a collection either reloads the current video's own episodes or fetches
 * another entry through loadCollectionItemInfo, whose result goes through initCollectionItemData.
 * Picking an episode dismisses the popup and then either starts BFContentDetailActivity for the
 * other id or posts an EpisodeSelectedEvent on RxBus.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.ExtraListEntry;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;
import com.pelvalix.rese.widget.dialog.play.adapter.TvAndComicAdapter;
import com.pelvalix.rese.widget.dialog.play.adapter.TvAndComicCollectionAdapter;
import com.pelvalix.rese.widget.dialog.play.adapter.VarietyAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.mvvm.library.httpCommon.BaseInitResponse;

public class BfDetailSetNumPopup extends PopupWindow {

    public RecyclerView listView, collectionListView, varietyListView;
    public RelativeLayout topLayout, collectionTopLayout;
    public TextView sortButton, collectionSortButton;
    public Context context;
    public TvAndComicAdapter tvAdapter;
    public TvAndComicCollectionAdapter collectionAdapter;
    public VarietyAdapter varietyAdapter;
    /**
     * The episode list passed in. This class never reorders it, so in the same-video case a
     * clicked videoList item is mapped back to its index here.
     */
    public List<VideoDetailBean> sourceList;
    /**
     * Set in the constructor, on a collection click that selects the current video, and in
     * initCollectionItemData.
     */
    public int currentPid;
    /**
     * Created once and only cleared, refilled or reversed in place, never replaced, so every
     * reference handed to an adapter keeps seeing its current contents.
     */
    public List<VideoDetailBean> videoList = new ArrayList<>();

    public BFContentDetailViewModel viewModel;

    public BfDetailSetNumPopup(Context context, BFContentDetailViewModel viewModel, VideoDetailEntity entity,
                               List<VideoDetailBean> videoDetailBeans, int position,
                               List<ExtraListEntry> extraListEntries, VideoDetailEntity otherEntity
    ) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.sourceList = videoDetailBeans;
        List<VideoDetailBean> currentList = new ArrayList<>();
        View itemView = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_detail_tv_set_num, null);
        topLayout = itemView.findViewById(R.id.rl_top);
        collectionTopLayout = itemView.findViewById(R.id.rl_collection_top);
        listView = itemView.findViewById(R.id.rv_list);
        varietyListView = itemView.findViewById(R.id.rv_variety_list);
        sortButton = itemView.findViewById(R.id.tv_sort);
        collectionSortButton = itemView.findViewById(R.id.tv_collection_sort);
        listView.setLayoutManager(new GridLayoutManager(context, 6));
        varietyListView.setLayoutManager(new LinearLayoutManager(context));
        // The collection row appears only when extra entries were passed and the view model's
        // observable collection list is also non-empty. Otherwise the plain header shows, and
        // collectionListView and collectionAdapter stay null.
        if (extraListEntries != null && extraListEntries.size() > 0 && viewModel.getObservableCollectionList().size() > 0) {
            topLayout.setVisibility(View.GONE);
            collectionTopLayout.setVisibility(View.VISIBLE);
            // Only the entry at the view model's selected collection index is checked. If that
            // index is outside the list, no entry is checked.
            for (int i = 0; i < extraListEntries.size(); i++) {
                if (viewModel.getSelectorCollectionNum().get() == i) {
                    extraListEntries.get(i).setCheck(true);
                } else {
                    extraListEntries.get(i).setCheck(false);
                }
            }
            collectionListView = itemView.findViewById(R.id.rv_collection_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            collectionListView.setLayoutManager(layoutManager);
            collectionAdapter = new TvAndComicCollectionAdapter(context, extraListEntries);
            collectionListView.setAdapter(collectionAdapter);
            collectionListView.scrollToPosition(viewModel.getSelectorCollectionNum().get());
            collectionAdapter.setClickListener(new TvAndComicCollectionAdapter.TvAndComicCollectionItemClickListener() {
                @Override
                public void itemClick(int index) {
                    // Re-clicking the selected collection does nothing. When offline, the
                    // selection is left unchanged and only the toast shows.
                    if (viewModel.getSelectorCollectionNum().get() == index) {
                        return;
                    }
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtils.showCenter("网络不可用，请检查网络");
                        return;
                    }
                    // Switching collection resets the collection sort toggle to enabled with label
                    // 倒序 before the new episodes load.
                    collectionSortButton.setEnabled(true);
                    collectionSortButton.setText("倒序");
                    collectionAdapter.setList(extraListEntries, index);
                    viewModel.getSelectorCollectionNum().set(index);
                    // The entry whose id equals the current video's id is served from the
                    // videoDetailBeans already held, with no request. Any other entry is fetched
                    // by id.
                    if (extraListEntries.get(index).getId() == viewModel.getVod_id()) {
                        currentPid = entity.getType_pid();
                        videoList.clear();
                        videoList.addAll(videoDetailBeans);
                        // Types 1, 2, 4 and 31 use the episode grid, the others the variety list
                        if (entity.getType_pid() == 1 || entity.getType_pid() == 2 || entity.getType_pid() == 4 || entity.getType_pid() == 31) {
                            listView.setVisibility(View.VISIBLE);
                            varietyListView.setVisibility(View.GONE);
                            if (tvAdapter == null) {
                                // The adapter is built on first use; later clicks just hand it the
                                // refilled list together with the original position.
                                loadAdapter(position);
                            } else {
                                tvAdapter.setList(videoList, position);
                            }
                        } else {
                            listView.setVisibility(View.GONE);
                            varietyListView.setVisibility(View.VISIBLE);
                            if (varietyAdapter == null) {
                                loadVarietyAdapter(position);
                            } else {
                                varietyAdapter.setList(videoList, position);
                            }
                        }
                        // These two view model updates happen here only for the local case; for
                        // fetched entries, onSuccess calls setVideoCollectionPop and posts the
                        // entity event instead.
                        viewModel.setVideoCollectionPop(index);
                        viewModel.getCollectionItemClickEvent().call();
                    } else {
                        loadCollectionItemInfo(viewModel, extraListEntries.get(index).getId(), index);
                    }
                }
            });
        } else {
            topLayout.setVisibility(View.VISIBLE);
            collectionTopLayout.setVisibility(View.GONE);
        }
        // When the view model's two ids differ, otherEntity's episodes are shown with no selected
        // episode. Pids 1, 2, 4 and 31 get the grid and pid 3 the variety list. Any other pid, or
        // an empty or null collection, leaves both adapters unbuilt.
        if (viewModel.getVod_id() != viewModel.getVod_other_id()) {
            currentPid = otherEntity.getType_pid();
            if (otherEntity.getType_pid() == 1 || otherEntity.getType_pid() == 2 || otherEntity.getType_pid() == 4 || otherEntity.getType_pid() == 31) {
                if (otherEntity.getVod_collection() != null && otherEntity.getVod_collection().size() > 0) {
                    videoList.addAll(otherEntity.getVod_collection());
                    loadAdapter(-1);
                }
            } else if (otherEntity.getType_pid() == 3) {
                if (otherEntity.getVod_collection() != null && otherEntity.getVod_collection().size() > 0) {
                    videoList.addAll(otherEntity.getVod_collection());
                    loadVarietyAdapter(-1);
                }
            }
        } else {
            currentPid = entity.getType_pid();
            // Otherwise the current video's episodes are shown, with only the entry at position
            // checked. Every pid outside the grid set falls back to the variety list, whereas the
            // other-entity branch requires pid 3.
            for (int i = 0; i < videoDetailBeans.size(); i++) {
                if (position == i) {
                    videoDetailBeans.get(i).setCheck(true);
                } else {
                    videoDetailBeans.get(i).setCheck(false);
                }
            }
            videoList.addAll(videoDetailBeans);
            if (entity.getType_pid() == 1 || entity.getType_pid() == 2 || entity.getType_pid() == 4 || entity.getType_pid() == 31) {
                loadAdapter(position);
            } else {
                loadVarietyAdapter(position);
            }
        }


        // Tapping the plain header or the collection row's iv__collection_right view dismisses the
        // popup.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        itemView.findViewById(R.id.iv__collection_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        itemView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips the toggle between enabled (label 倒序) and disabled (label 正序)
                // and reverses videoList once, so two presses restore the earlier order.
                if (sortButton.isEnabled()) {
                    sortButton.setEnabled(false);
                    sortButton.setText("正序");
                } else {
                    sortButton.setEnabled(true);
                    sortButton.setText("倒序");
                }
                Collections.reverse(videoList);
                // Both adapters hold videoList, so whichever was built shows the new order.
                if (tvAdapter != null) {
                    tvAdapter.notifyDataSetChanged();
                }
                if (varietyAdapter != null) {
                    varietyAdapter.notifyDataSetChanged();
                    varietyListView.scrollToPosition(0);
                }
                listView.scrollToPosition(0);
            }
        });
        itemView.findViewById(R.id.ll_collection_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the plain toggle. Both toggles reverse the same videoList,
                // so pressing each once leaves the list in its starting order while both read 正序.
                if (collectionSortButton.isEnabled()) {
                    collectionSortButton.setEnabled(false);
                    collectionSortButton.setText("正序");
                } else {
                    collectionSortButton.setEnabled(true);
                    collectionSortButton.setText("倒序");
                }
                // currentPid decides which list is reversed and refreshed. It tracks the entity
                // last loaded into videoList, whose list may not have been built.
                if (currentPid == 1 || currentPid == 2 || currentPid == 4 || currentPid == 31) {
                    Collections.reverse(videoList);
                    if (tvAdapter != null) {
                        tvAdapter.notifyDataSetChanged();
                    }
                    listView.scrollToPosition(0);
                } else {
                    Collections.reverse(videoList);
                    if (varietyAdapter != null) {
                        varietyAdapter.notifyDataSetChanged();
                    }
                    varietyListView.scrollToPosition(0);
                }
            }
        });

        // MATCH_PARENT on both axes is only the starting size; on API 24 and above, showAsDropDown
        // and showAsDropDown1 overwrite the height.
        this.setContentView(itemView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    /**
     * Builds a new grid adapter over videoList, replacing any earlier one, and scrolls to pos.
     * Callers pass -1 when no episode is selected.
     */
    private void loadAdapter(int pos) {
        tvAdapter = new TvAndComicAdapter(context, videoList);
        listView.setAdapter(tvAdapter);
        listView.scrollToPosition(pos);
        tvAdapter.setClickListener(new TvAndComicAdapter.TvAndComicItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Every episode click dismisses the popup before anything else happens.
                dismiss();
                // When the ids differ, the popup opens the other video at the clicked episode
                // instead of switching in place, then calls viewModel.finish.
                if (viewModel.getVod_id() != viewModel.getVod_other_id()) {
                    int position1 = 0;
                    // A list reversed by either sort toggle maps the clicked index back to the
                    // original order
                    if (!collectionSortButton.isEnabled() || !sortButton.isEnabled()) {
                        // Example: with 10 episodes shown reversed, a click on index 2 sends
                        // position 7. With an empty list the position stays 0.
                        if (videoList.size() > 0) {
                            position1 = videoList.size() - 1 - position;
                        }
                    } else {
                        position1 = position;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", viewModel.getVod_other_id());
                    bundle.putInt("position", position1);
                    viewModel.startActivity(BFContentDetailActivity.class, bundle);
                    viewModel.finish();
                } else {
                    int intPos = 0;
                    // Same video: scans sourceList for items whose getCollection value equals the
                    // clicked item's. If several match, the last one wins; if none match, intPos
                    // stays 0.
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (videoList.get(position).getCollection() == sourceList.get(i).getCollection()) {
                            intPos = i;
                        }
                    }
                    // The adapter gets the clicked index in videoList's current order, while the
                    // event carries the matching sourceList index.
                    tvAdapter.setList(videoList, position);
                    RxBus.getDefault().post(new EpisodeSelectedEvent(intPos));
                }
            }
        });
    }

    /**
     * Works like loadAdapter but for the variety list, except that a negative pos skips the
     * initial scroll.
     */
    public void loadVarietyAdapter(int pos) {
        varietyAdapter = new VarietyAdapter(context, videoList, "");
        varietyListView.setAdapter(varietyAdapter);
        if (pos >= 0) {
            varietyListView.scrollToPosition(pos);
        }
        varietyAdapter.setClickListener(new VarietyAdapter.VarietyItemClickListener() {
            @Override
            public void itemClick(int position) {
                dismiss();
                if (viewModel.getVod_id() != viewModel.getVod_other_id()) {
                    int position1 = 0;
                    // A list reversed by either sort toggle maps the clicked index back to the
                    // original order
                    if (!collectionSortButton.isEnabled() || !sortButton.isEnabled()) {
                        if (videoList.size() > 0) {
                            position1 = videoList.size() - 1 - position;
                        }
                    } else {
                        position1 = position;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", viewModel.getVod_other_id());
                    bundle.putInt("position", position1);
                    viewModel.startActivity(BFContentDetailActivity.class, bundle);
                    viewModel.finish();
                } else {
                    // As in the grid, intPos is the index of the last sourceList match, or 0 when
                    // nothing matches.
                    int intPos = 0;
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (videoList.get(position).getCollection() == sourceList.get(i).getCollection()) {
                            intPos = i;
                        }
                    }
                    varietyAdapter.setList(videoList, position);
                    RxBus.getDefault().post(new EpisodeSelectedEvent(intPos));
                }
            }
        });
    }

    /**
     * Loads a fetched entity's episodes into videoList with no selected episode: pids 1, 2, 4 and
     * 31 use the grid and pid 3 the variety list. An empty or null collection still switches
     * visibility but keeps the old episodes. Any other pid only updates currentPid.
     */
    public void initCollectionItemData(VideoDetailEntity entity) {
        currentPid = entity.getType_pid();
        if (entity.getType_pid() == 1 || entity.getType_pid() == 2 || entity.getType_pid() == 4 || entity.getType_pid() == 31) {
            listView.setVisibility(View.VISIBLE);
            varietyListView.setVisibility(View.GONE);
            if (entity.getVod_collection() != null && entity.getVod_collection().size() > 0) {
                // The list is cleared and refilled in place, so an adapter already built over it
                // is just given the same list through setList.
                videoList.clear();
                videoList.addAll(entity.getVod_collection());
                if (tvAdapter == null) {
                    loadAdapter(-1);
                } else {
                    tvAdapter.setList(videoList, -1);
                }
            }
        } else if (entity.getType_pid() == 3) {
            listView.setVisibility(View.GONE);
            varietyListView.setVisibility(View.VISIBLE);
            if (entity.getVod_collection() != null && entity.getVod_collection().size() > 0) {
                videoList.clear();
                videoList.addAll(entity.getVod_collection());
                if (varietyAdapter == null) {
                    loadVarietyAdapter(-1);
                } else {
                    varietyAdapter.setList(videoList, -1);
                }
            }
        }
    }

    /**
     * Requests the entry with the given vod_id. On a non-null result it loads that entry's
     * episodes and updates the view model. position is the collection index passed to
     * setVideoCollectionPop.
     */
    public void loadCollectionItemInfo(BFContentDetailViewModel viewModel, int id, int position) {
        // Disposes any earlier request the view model still holds, so a quick second collection
        // click cancels the first and only the later response is applied.
        if (viewModel.getCollectionItemDisposable() != null && !viewModel.getCollectionItemDisposable().isDisposed()) {
            viewModel.getCollectionItemDisposable().dispose();
        }
        viewModel.showDialog("加载中...");
        Map<String, Object> maps = new HashMap<>();
        maps.put("vod_id", id);
        RepositoryProvider.provideRepository().getBFDetailOtherCollectionList(maps)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<VideoDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable on the view model is what lets the next call
                        // cancel this one.
                        viewModel.setCollectionItemDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseInitResponse<VideoDetailEntity> response) {
                        // Nothing in the popup or view model is updated when the result is null.
                        if (response.getResult() != null) {
                            viewModel.dismissDialog();
                            initCollectionItemData(response.getResult());
                            viewModel.setVideoCollectionPop(position);
                            viewModel.getEntityCollectionSingleLiveEvent().setValue(response.getResult());
                            // The episode-count label is set only for pids 2, 4 and 31, not 1. A
                            // finished series with total 40 shows "40集全"; otherwise a serial of 12
                            // shows "更新至12集".
                            if (response.getResult().getType_pid() == 2 || response.getResult().getType_pid() == 4 || response.getResult().getType_pid() == 31) {
                                if (response.getResult().getVod_isend() == 1) {
                                    viewModel.getVideoSetNum().set(response.getResult().getVod_total() + "集全");
                                } else {
                                    viewModel.getVideoSetNum().set("更新至" + response.getResult().getVod_serial() + "集");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed, and the list keeps the episodes it
                        // already showed.
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * On API 24 and above, sizes the popup to run from the anchor's visible bottom to 100 pixels
     * past the screen height; below that, the height set earlier stays. Example: heightPixels 2000
     * and a visible bottom of 800 give a height of 1300.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Shows the popup with offsets, sized against the window's visible display frame rather than
     * the display metrics.
     */
    public void showAsDropDown1(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The anchor's context must be an Activity, since it is cast to one. Example: a frame
            // height of 1800 and an anchor bottom of 600 give a height of 1200.
            Activity activity = (Activity) anchor.getContext();
            Rect visibleFrame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            // The height becomes the visible frame height minus the anchor's visible bottom.
            setHeight(visibleFrame.height() - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

}

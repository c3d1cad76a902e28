/*
 * Binds the home recommendation list, which must use a StaggeredGridLayoutManager, and decides by
 * item type whether a row spans every column. Slide, hot, new, multiple, guess-like title and
 * guess-like horizontal rows are made full span when the item has the expected model class.
 * Guess-like rows reapply their params without touching the span. Slide rows also fill a
 * BannerView with one banner per recommended video, may load an ad rotation after the first
 * banner, and route banner clicks either to the slide's click command or to navigation by jump
 * type through the stored context.
 */
package com.pelvalix.rese.uibase.main.homebase.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dormelor.sdk.library.AdUtils;
import com.dormelor.sdk.library.BaseListViewModel;
import com.dormelor.sdk.library.HomeRecommendBlockViewModel;
import com.dormelor.sdk.library.RecommendMultipleViewModel;
import com.dormelor.sdk.library.SYHomeRecommendNewItem;
import com.dormelor.sdk.library.SYHomeRecommendSlideItem;
import com.dormelor.sdk.library.SYHomeGussLikeTitleItem;
import com.dormelor.sdk.library.NavigationHelper;
import com.dormelor.sdk.library.RecommendBlockViewModel;
import com.dormelor.sdk.library.SYHomeRecommendItem;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SYHomeRecommendListAdapter<T extends BaseListViewModel> extends BindingRecyclerViewAdapter<T> {

    /**
     * Context given to the navigation helper for banners whose jump type is not 1; read through
     * getContext from the click listener.
     */
    public Context context;
    /**
     * Activity passed to the ad loader along with the banner list.
     */
    public Activity activity;

    public SYHomeRecommendListAdapter(Context context,Activity activity){
        this.context = context;
        this.activity = activity;
    }

    /**
     * Returns the given adapter's context; the anonymous listener calls it with
     * SYHomeRecommendListAdapter.this.
     */
    public static Context getContext(SYHomeRecommendListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        // The base binding runs before any layout or banner changes. Item types not matched below
        // get only this binding.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        if ("TYPE_HOME_VIDEO_SLIDE".equals(item.getItemType())) {
            if (item instanceof SYHomeRecommendSlideItem) {
                // This cast assumes the row's parent uses StaggeredGridLayoutManager; with any
                // other layout manager it throws ClassCastException.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                // The changed params are set back on the root view so the full-span flag is
                // applied in the next layout pass.
                binding.getRoot().setLayoutParams(layoutParams);
                SYHomeRecommendSlideItem slide = (SYHomeRecommendSlideItem) item;

                BannerView home_banner = binding.getRoot().findViewById(R.id.home_banner);


                // A new list is built on every bind, so a recycled row does not keep an earlier
                // item's banners.
                ArrayList<BannerView.Banner> list = new ArrayList<>();

                // A null or empty video list skips banner setup entirely, although the row is
                // still full span.
                if (slide.getRecommandVideosEntityList() != null && slide.getRecommandVideosEntityList().size() > 0) {

                    BannerView.Banner b1 = new BannerView.Banner(null, null, null, slide.getRecommandVideosEntityList().get(0).getBanner_pic(), "", slide.getRecommandVideosEntityList().get(0).getContent(), true, true);
                    list.add(b1);

                    // Ads load only for slides not flagged as cached and only when the ad config's
                    // position-2 list is non-empty. The list holds just the first video's banner
                    // at this point.
                    if(!slide.getCache() && MyAppApplication.adConfig.getAd_position_2()!= null && MyAppApplication.adConfig.getAd_position_2().size()>0){
                        AdUtils.loadAdRotation(activity,list,MyAppApplication.adConfig.getAd_position_2());
                    }

                    if (slide.getRecommandVideosEntityList().size() > 1) {
                        // Appends videos from index 1 on; for a list of four this adds indices 1,
                        // 2 and 3.
                        for (int i = 1; i < slide.getRecommandVideosEntityList().size(); i++) {

                             BannerView.Banner b5 = new BannerView.Banner(null, null, null, slide.getRecommandVideosEntityList().get(i).getBanner_pic(), "", slide.getRecommandVideosEntityList().get(i).getContent(), true, true);
                            list.add(b5);

                        }
                    }

                    home_banner.setUpData(list, new BannerView.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position, BannerView.Banner banner, boolean isAd) {
                            int positionTemp = position;
                            // An ad banner above position zero is shifted down one before indexing
                            // the videos. For example, position 3 with isAd true reads video 2,
                            // and position 0 always reads video 0.
                            if (positionTemp > 0 && isAd) {
                                positionTemp = positionTemp - 1;
                            }
                            // Jump type 1 sets the slide's module id on the entry's video, stores
                            // that video as the click value, and only then runs the click command,
                            // so the command sees it.
                            if(slide.getRecommandVideosEntityList().get(positionTemp).getJump_type() == 1){
                                VideoDetailEntity video = slide.getRecommandVideosEntityList().get(positionTemp).getVod_info();
                                video.setModule_id(slide.getModuleId());
                                slide.getClickPosition().setValue(video);
                                slide.getItemClick().execute();
                            }else{
                                // Other jump types navigate through the helper with the entry's
                                // jump type, URL and content.
                                NavigationHelper.goToMultipleType(SYHomeRecommendListAdapter.getContext(SYHomeRecommendListAdapter.this),slide.getRecommandVideosEntityList().get(positionTemp).getJump_type(),slide.getRecommandVideosEntityList().get(positionTemp).getJump_url(),slide.getRecommandVideosEntityList().get(positionTemp).getContent());
                            }

                        }
                    });

                }
            }

        } else if ("TYPE_HOME_VIDEO_HOT".equals(item.getItemType())) {
            // Hot, new, multiple, guess-like title and guess-like horizontal rows only get full
            // span here; their content comes entirely from the base binding.
            if (item instanceof RecommendBlockViewModel) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }

        } else  if ("TYPE_HOME_VIDEO_NEW".equals(item.getItemType())) {
            if (item instanceof SYHomeRecommendNewItem){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }

        } else  if ("TYPE_HOME_VIDEO_MULTIPLE".equals(item.getItemType())) {
            if (item instanceof RecommendMultipleViewModel){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }

        } else  if ("TYPE_HOME_VIDEO_GUSSLIKE_TITLE".equals(item.getItemType())) {
            if (item instanceof SYHomeGussLikeTitleItem){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }

        } else  if ("TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION".equals(item.getItemType())) {
            if (item instanceof HomeRecommendBlockViewModel){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }

        } else  if ("TYPE_HOME_VIDEO_GUSSLIKE".equals(item.getItemType())) {
            // Guess-like grid items stay in a single column as far as this code goes: their params
            // are reapplied unchanged, so they keep whatever span flag they already carry.
            if (item instanceof SYHomeRecommendItem){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams();
                binding.getRoot().setLayoutParams(layoutParams);
            }

        }



    }



}

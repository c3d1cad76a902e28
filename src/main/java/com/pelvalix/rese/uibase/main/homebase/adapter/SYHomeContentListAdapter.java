/*
 * Binds home-content list rows through the data-binding base adapter. Rows whose item type is
 * "TYPE_HOME_VIDEO_SLIDE" and whose item is a HomeContentSlideViewModel get a BannerView with one
 * banner per recommended video. The first video's banner is added, then an ad rotation may be
 * loaded into the same list, then the remaining videos follow. A banner click either hands the
 * clicked video to the slide model's click command or navigates by the entry's jump type, using
 * the stored context.
 */
package com.pelvalix.rese.uibase.main.homebase.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.AdUtils;
import com.dormelor.sdk.library.BaseListViewModel;
import com.dormelor.sdk.library.HomeContentSlideViewModel;
import com.dormelor.sdk.library.NavigationHelper;
import com.haigoumall.app.R;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SYHomeContentListAdapter<T extends BaseListViewModel> extends BindingRecyclerViewAdapter<T> {

    /**
     * Context given to the navigation helper when a banner with a jump type other than 1 is
     * clicked; the anonymous click listener reads it through the static getContext.
     */
    public Context context;
    /**
     * Activity passed to the ad loader together with the banner list.
     */
    public Activity activity;

    public SYHomeContentListAdapter(Context context,Activity activity){
        this.context = context;
        this.activity = activity;
    }

    /**
     * Returns the stored context of the given adapter; the click listener calls it with
     * SYHomeContentListAdapter.this.
     */
    public static Context getContext(SYHomeContentListAdapter adapter) {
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
        // The base binding runs first, so the row's variables are set before the banner is
        // configured; rows of any other item type get only this base binding.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        if ("TYPE_HOME_VIDEO_SLIDE".equals(item.getItemType())) {
            if (item instanceof HomeContentSlideViewModel) {
                HomeContentSlideViewModel slide = (HomeContentSlideViewModel) item;

                BannerView home_banner = binding.getRoot().findViewById(R.id.home_banner);


                // A new list is built on every bind, so a recycled row does not keep banners from
                // an earlier item.
                ArrayList<BannerView.Banner> list = new ArrayList<>();

                // With a null or empty video list, no banner data is set up and the view is left
                // as it was.
                if (slide.getRecommandVideosEntityList() != null && slide.getRecommandVideosEntityList().size() > 0) {

                    BannerView.Banner b1 = new BannerView.Banner(null, null, null, slide.getRecommandVideosEntityList().get(0).getBanner_pic(), "", slide.getRecommandVideosEntityList().get(0).getContent(), true, true);
                    list.add(b1);

                    // Ads are requested only when the slide is not flagged as cached and the ad
                    // config has a non-empty position-2 list. At this call the list holds only the
                    // first video's banner; the other videos are appended after it.
                    if(!slide.getCache() && MyAppApplication.adConfig.getAd_position_2()!= null && MyAppApplication.adConfig.getAd_position_2().size()>0){
                        AdUtils.loadAdRotation(activity,list,MyAppApplication.adConfig.getAd_position_2());
                    }

                    if (slide.getRecommandVideosEntityList().size() > 1) {
                        // Videos from index 1 onward are appended in order; with three videos this
                        // adds indices 1 and 2.
                        for (int i = 1; i < slide.getRecommandVideosEntityList().size(); i++) {

                             BannerView.Banner b5 = new BannerView.Banner(null, null, null, slide.getRecommandVideosEntityList().get(i).getBanner_pic(), "", slide.getRecommandVideosEntityList().get(i).getContent(), true, true);
                            list.add(b5);

                        }
                    }

                    home_banner.setUpData(list,new BannerView.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position, BannerView.Banner banner, boolean isAd) {
                            int positionTemp = position;
                            // A banner flagged as an ad at a position above zero has its index
                            // shifted down by one before the video list is read. For example,
                            // position 2 with isAd true reads video 1, while position 0 reads
                            // video 0 whether or not it is an ad.
                            if (positionTemp > 0 && isAd) {
                                positionTemp = positionTemp - 1;
                            }
                            // Jump type 1 stays in the list flow: the entry's vod info gets the
                            // slide's module id, is stored as the click value, and then the click
                            // command runs, so the command sees the clicked video.
                            if(slide.getRecommandVideosEntityList().get(positionTemp).getJump_type() == 1){
                                Integer integer = positionTemp;
                                slide.getRecommandVideosEntityList().get(integer).getVod_info().setModule_id(slide.getModuleId());
                                slide.getClickPosition().setValue(slide.getRecommandVideosEntityList().get(integer).getVod_info());
                                slide.getItemClick().execute();
                            }else{

                                // Any other jump type is passed, together with the entry's jump
                                // URL and content, to the navigation helper.
                                NavigationHelper.goToMultipleType(SYHomeContentListAdapter.getContext(SYHomeContentListAdapter.this),slide.getRecommandVideosEntityList().get(positionTemp).getJump_type(),slide.getRecommandVideosEntityList().get(positionTemp).getJump_url(),slide.getRecommandVideosEntityList().get(positionTemp).getContent());
                            }
                        }
                    });

                }
            }

        } 

    }



}

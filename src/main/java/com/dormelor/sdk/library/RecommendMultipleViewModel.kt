/*
 * Built from the first block of an SYMultipleEntry. Its first video fills the top fields and
 * becomes the target of topClick, and each later video becomes a RecommendBlockItemViewModel in
 * observableList, bound to the hot-grid item layout. The top video's label follows the same
 * type_pid rules as the grid cards, and typeShow is switched on only for type 1. With no block or
 * no videos, every field stays empty and topClick does nothing; tvAndMoviesClick still opens the
 * topic whenever a block exists.
 */
package com.dormelor.sdk.library

import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A block of the recommend list with one large video on top and the rest of its videos in a grid
 * below; the title opens the block's topic.
 */
class RecommendMultipleViewModel(
    viewModel: SYHomeRecommendListViewModel,
    var entry: SYMultipleEntry,
    multiType: String
) : BaseListViewModel<SYHomeRecommendListViewModel>(viewModel) {

    var observableList: ObservableArrayList<RecommendBlockItemViewModel> = ObservableArrayList()

    var itemBinding: ItemBinding<RecommendBlockItemViewModel> =
        ItemBinding.of { itemBinding, _, _ -> itemBinding.set(5, R.layout.item_sy_home_recommend_list_item_hot) }

    //顶部大图视频
    var coverUrl = ObservableField<String>()
    var videoDesc = ObservableField<String>()
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()

    //true 显示评分，false 显示集数
    var typeShow = ObservableField<Boolean>(false)

    /**
     * Kept so that topClick can reach the top video; it stays null when the block has no videos.
     */
    private var topVideo: VideoDetailEntity? = null

    var topClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Copied to a local val so the null check still holds for a mutable property.
        val video = topVideo
        if (video != null) {
            // Tags the top video with the entry's module_id at click time, in the same way the
            // grid cards tag theirs.
            video.module_id = entry.module_id
            viewModel.clickevent.value = video
        }
    })

    //专题详情
    var tvAndMoviesClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Only the first block's topic_id is used, just as init reads only block_list[0].
        if (!entry.block_list.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putInt("id", entry.block_list[0].topic_id)
            viewModel.startActivity(ZTDetailActivity::class.java, bundle)
        }
    })

    init {
        this.multiType = multiType
        // Only block_list[0] is shown; any further blocks are ignored.
        val videos = if (entry.block_list.isNullOrEmpty()) null else entry.block_list[0].vod_list
        if (!videos.isNullOrEmpty()) {
            val top = videos[0]
            topVideo = top
            coverUrl.set(top.vod_pic)
            videoDesc.set(top.vod_name)
            if (top.type_pid == 1) {
                // typeShow is set only here, so every other type keeps the false it started with.
                typeShow.set(true)
                if (!StringUtils.isEmpty(top.vod_douban_score)) {
                    score.set(AppUtils.getStyleText(top.vod_douban_score))
                }
            } else if (top.type_pid == 2 || top.type_pid == 4 || top.type_pid == 31) {
                if (top.vod_isend == 1) {
                    setNum.set(top.vod_total.toString() + "集全")
                } else {
                    setNum.set("更新至" + top.vod_serial + "集")
                }
            } else {
                // String concatenation turns a null collection_new_title into the text "null".
                setNum.set("" + top.collection_new_title)
            }
            // The loop starts at 1 because index 0 is the top video, so a block with a single
            // video leaves the grid empty.
            for (i in 1 until videos.size) {
                // Each grid card gets the entry's module_id, so its click tags the entity the same
                // way topClick does.
                observableList.add(RecommendBlockItemViewModel(viewModel, videos[i], entry.module_id))
            }
        }
    }
}

/*
 * Builds the display state for one video detail list item from a VideoDetailEntity. The init block
 * reads the entity once and fills the observable fields, so later changes to the entity do not
 * reach them. A badge drawable is chosen by icon_type, score or episode text by type_pid, and the
 * text fields get a fallback when empty. Clicks go back to the owning ZTDetailViewModel with the
 * same entity.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel

class VideoDetailItemViewModel(viewModel: ZTDetailViewModel,entity:VideoDetailEntity) : BaseItemViewModel<ZTDetailViewModel>(viewModel) {

    /**
     * Set only when type_pid is 1 and the douban score is non-empty; stays empty otherwise.
     */
    var score= ObservableField<SpannableString>()

    var director = ObservableField("")
    var actor = ObservableField("")
    var area = ObservableField("")
    var year = ObservableField("")
    var tag = ObservableField<String>("")
    /**
     * Left unset when type_pid is 1, since that branch fills score instead.
     */
    var setNum = ObservableField<String>()

    /**
     * The lambda captures the constructor parameter, not the reassignable entity property below.
     */
    var itemClick  = BindingCommand<Any>{viewModel.skipVideoDetail(entity)}

    /**
     * Stays null when icon_type is neither 1 nor 2.
     */
    var ivDrawable : Drawable?=null

    var entity :VideoDetailEntity = entity

    init {

        if (entity.icon_type==1){
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play);
        }else if (entity.icon_type==2){
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score);
        }

        if (entity.type_pid==1){
            if (!StringUtils.isEmpty(entity.vod_douban_score)){
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        }else if (entity.type_pid==2 || entity.type_pid==4||entity.type_pid==31){
            // Example: vod_isend 1 with vod_total 24 shows 24 plus a completion suffix; otherwise
            // vod_serial is shown after an update prefix.
            if (entity.vod_isend==1){
                setNum.set(entity.vod_total.toString() +"集全")
            }else{
                setNum.set("更新至"+entity.vod_serial+"集")
            }
        }else{
            // Reached for any type_pid other than 1, 2, 4 or 31.
            setNum.set(entity.collection_new_title.toString())
        }

        // Each field below falls back to a fixed unknown placeholder when empty; director and
        // actor also get a label prefix.
        if (entity.vod_director.isEmpty()){
            director.set("导演：未知")
        }else{
            director.set("导演："+entity.vod_director)
        }
        if (StringUtils.isEmpty(entity.vod_actor)){
            actor.set("主演：未知")
        }else{
            actor.set("主演："+entity.vod_actor)
        }
        if (StringUtils.isEmpty(entity.vod_area)){
            area.set("未知")
        }else{
            area.set(entity.vod_area)
        }
        if (StringUtils.isEmpty(entity.vod_year)){
            year.set("未知")
        }else{
            year.set(entity.vod_year)
        }
        if (StringUtils.isEmpty(entity.vod_tag)){
            tag.set("未知")
        }else{
            tag.set(entity.vod_tag)
        }
    }
}

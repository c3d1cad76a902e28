/*
 * Fills the display fields for one recommended video from a VideoDetailEntity, all in init: a
 * badge drawable from icon_type, an actor line with an icon chosen by type_pid, then a score or an
 * episode label, and whether remarks show. A click posts the entity to the view model's
 * clickevent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel

class SYHomeRecommendItem(viewModel: SYHomeRecommendListViewModel,  var entity: VideoDetailEntity,multiType: String) : BaseListViewModel<SYHomeRecommendListViewModel>(viewModel) {
    var actor = ObservableField<SpannableString>()
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var showRemark = ObservableField<Boolean>()
    var ivDrawable: Drawable? = null

    init {
        this.multiType = multiType
        // Any icon_type other than 1 or 2 leaves ivDrawable null.
        if (entity.icon_type==1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application,R.drawable.ic_sp_hot_play)
        }else if (entity.icon_type==2){
            ivDrawable = ContextCompat.getDrawable(viewModel.application,R.drawable.ic_sp_high_score)
        }
        // type_pid 1, 2 or 31, 4 and 3 each pick an icon; any other value leaves actor unset.
        if (entity.type_pid==1){
            actor.set(SpanTextUtils.getText(viewModel.application,entity.vod_actor, R.drawable.ic_sp_movie))
        }else if (entity.type_pid==2||entity.type_pid==31){
            actor.set(SpanTextUtils.getText(viewModel.application,entity.vod_actor, R.drawable.ic_sp_tv))
        }else if (entity.type_pid==4){
            actor.set(SpanTextUtils.getText(viewModel.application,entity.vod_actor, R.drawable.ic_sp_comic))
        }else if (entity.type_pid==3){
            actor.set(SpanTextUtils.getText(viewModel.application,entity.vod_actor, R.drawable.ic_sp_variety))
        }
        //设置评分，集数等
        if (entity.type_pid==1){
            if (!StringUtils.isEmpty(entity.vod_douban_score)){
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        }else if (entity.type_pid==2||entity.type_pid==4||entity.type_pid==31){
            // For example, vod_isend 1 with vod_total 40 shows "40集全"; otherwise vod_serial 12
            // shows "更新至12集".
            if (entity.vod_isend==1){
                setNum.set("" + entity.vod_total+"集全")
            }else{
                setNum.set("更新至" +entity.vod_serial+"集")
            }
        }else{
            setNum.set("" +entity.collection_new_title)
        }

        if (StringUtils.isEmpty(entity.remarks)){
            showRemark.set(false)
        }else{
            showRemark.set(true)
        }
    }

    var gussLikeClick = BindingCommand<Any> {
        viewModel.clickevent.value = entity
    }
}

/*
 * Wraps one video entity as a list-row view model, working out its display text and badge once, at
 * construction. The entity's type_pid decides whether score or setNum is filled, and icon_type
 * picks ivDrawable. Later, itemClick tags the entity with moduleId and posts it to the parent's
 * clickevent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel

class HomeContentItemViewModel(viewModel: SYHomeContentListViewModel,entity: VideoDetailEntity, var moduleId: Int)
    : BaseItemViewModel<SYHomeContentListViewModel>(viewModel) {

    var entity: VideoDetailEntity
    var score: ObservableField<SpannableString?> = ObservableField()
    var setNum: ObservableField<String?> = ObservableField()
    //点击的点击事件
    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // This sets module_id on the entity object itself just before posting it, so whoever
        // receives clickevent can tell which module the click came from.
        entity.module_id = moduleId
        viewModel.clickevent.setValue(entity) })
    var ivDrawable: Drawable? = null


    init {
        this.entity = entity
        // A type_pid of 1 fills only score. A type_pid of 2, 4 or 31 fills setNum with an episode
        // label. Any other value fills setNum from collection_new_title.
        if(entity.type_pid == 1){
            if(!StringUtils.isEmpty(entity.vod_douban_score)){
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else if(entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31){
            // When vod_isend is 1, the label shows vod_total as the full count. Otherwise it shows
            // vod_serial as the latest episode reached.
            if(entity.vod_isend == 1){
                setNum.set(entity.vod_total.toString() + "集全")
            } else { setNum.set("更新至" + entity.vod_serial + "集")  }
        } else { setNum.set("" + entity.collection_new_title)}

        // Any icon_type other than 1 or 2 leaves ivDrawable null, so the row gets no badge.
        if (entity.icon_type == 1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_hot_play)
        } else if(entity.icon_type == 2){
            ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_high_score)
        }
    }
}

/*
 * An entry in a home topic list. It picks one of four background drawables by cycling on its
 * position, and on click it opens the topic detail screen with the entry's topic_id stored in a
 * Bundle under "id". The background is set once in init, so changing position later does not
 * change the drawable.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.BlockListEntry
import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel

class SpecialListItemViewModel(
    viewModel: SYHomeContentListViewModel,
    var entry: BlockListEntry,
    var video_type: Int,
    var position: Int
) :
    BaseItemViewModel<SYHomeContentListViewModel?>(viewModel) {

    var ivDrawable: Drawable? = null
    var itemClick = BindingCommand<Any>({
        val bundle = Bundle()
        bundle.putInt("id", entry.topic_id)
        // Navigation goes through the list's view model, so the entry needs no Context of its own.
        viewModel.startActivity(ZTDetailActivity::class.java, bundle)
    })

    init {
        // position.rem(4) cycles through 0 to 3, e.g. position 6 gives 2 and the third background.
        // A negative position gives a negative remainder that no branch matches, which leaves
        // ivDrawable null.
        when (position.rem(4)) {
            0 -> {
                ivDrawable =
                    ContextCompat.getDrawable(
                        viewModel.application,
                        R.drawable
                            .bg_sy_special_list_item1
                    )
            }
            1 -> {
                ivDrawable =
                    ContextCompat.getDrawable(
                        viewModel.application,
                        R.drawable
                            .bg_sy_special_list_item2
                    )
            }
            2 -> {
                ivDrawable =
                    ContextCompat.getDrawable(
                        viewModel.application,
                        R.drawable
                            .bg_sy_special_list_item3
                    )
            }
            3 -> {
                ivDrawable =
                    ContextCompat.getDrawable(
                        viewModel.application,
                        R.drawable
                            .bg_sy_special_list_item4
                    )
            }
        }
    }


}

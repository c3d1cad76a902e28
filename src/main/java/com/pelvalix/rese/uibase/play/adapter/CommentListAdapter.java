/*
 * Binds comment rows and gives each row's filter view a tap handler that opens a
 * CommentOperatePopup for that row's comment. The popup is shown as a drop-down from the tapped
 * view. When the user picks an operation, the popup is dismissed and a CommentOperateEvent with
 * the comment and operation type is posted on the default RxBus, leaving the handling to its
 * subscribers.
 */
package com.pelvalix.rese.uibase.play.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BfCommentItemViewModel;
import com.dormelor.sdk.library.CommentOperateEvent;
import com.dormelor.sdk.library.CommentOperatePopup;
import com.dormelor.sdk.library.DisplayUtils;
import com.dormelor.sdk.library.RxBus;
import com.haigoumall.app.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter {
    public Context context;
    /**
     * Holds the popup created by the most recent tap on any row; the operate callback dismisses
     * through this field.
     */
    public CommentOperatePopup operatePopup;

    public CommentListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Every item must be a BfCommentItemViewModel; anything else throws ClassCastException here.
        BfCommentItemViewModel comment = (BfCommentItemViewModel)item;
        // Set on every bind, so a recycled row's listener is replaced and captures the comment of
        // its current item.
        binding.getRoot().findViewById(R.id.rl_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operatePopup = new CommentOperatePopup(context,comment);
                // The x offset is -35 dp converted to pixels for this context, shifting the popup
                // left of the anchor; the y offset is 0.
                operatePopup.showAsDropDown(v, DisplayUtils.dip2px(context, -35.0F), 0);
                operatePopup.setOperateType(new CommentOperatePopup.OperateCallback() {
                    @Override
                    public void operate(BfCommentItemViewModel dq, int operateType) {
                        // The popup closes first, and then the chosen operation is broadcast; this
                        // adapter takes no other action on it.
                        operatePopup.dismiss();
                        RxBus.getDefault().post(new CommentOperateEvent(dq,operateType));
                    }

                });
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


}

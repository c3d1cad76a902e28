/*
 * Inflates dialog_xz_video_delete and wires its button row by child index. Cancel only dismisses
 * the dialog. Delete dismisses it first and then runs the caller's onSure, so the deletion starts
 * after the dialog is gone.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dormelor.sdk.library.DialogFactory
import com.pelvalix.rese.databinding.DialogXzVideoDeleteBinding

/** The confirm dialog (dialog_xz_video_delete) before the selected downloads are deleted. */
object XZDeleteDialog {

    fun show(context: Context, onSure: Runnable) {
        val binding = DialogXzVideoDeleteBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogFactory.createNormalDialog(context, binding.root, true)
        // The layout's button row: cancel, divider, delete.
        val buttons = (binding.root as ViewGroup).getChildAt(2) as ViewGroup
        buttons.getChildAt(0).setOnClickListener { dialog.dismiss() }
        // The index refers to the row's third child. If the layout's children are reordered, the
        // listeners land on the wrong views.
        buttons.getChildAt(2).setOnClickListener {
            dialog.dismiss()
            onSure.run()
        }
        dialog.show()
    }
}

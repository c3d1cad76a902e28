/*
 * Adapter used by the list page, the binding RecyclerView adapter unchanged, for items of any
 * type.
 */
package com.pelvalix.rese.uibase.flcategory.fl.adapter

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class FLZTListAdapter : BindingRecyclerViewAdapter<Any?>()

/*
 * Serves the device's video, audio and image files from MediaStore as a DIDL listing for browse
 * and search requests. Both entry points log their arguments and hand off to get. get chooses
 * media tables from the object id, queries each one through getItems with a shrinking result
 * budget, and renders the collected items to XML. getItems reads one page of rows per table and
 * maps each row's id, title, path, MIME type and size into a DidlItem.
 */
package com.dormelor.sdk.library

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import kotlin.math.max

import org.fourthline.cling.support.model.BrowseFlag

class MediaContentDirectory(context: Context) : ContentDirectory {

    private val logger = Logger.create("ContentDirectoryService")
    private val context = context.applicationContext

    override fun browse(
        objectID: String,
        browseFlag: BrowseFlag,
        filter: String?,
        firstResult: Long,
        maxResults: Long
    ): BrowseResult {
        // browseFlag is only logged, so direct-children and metadata requests get the same
        // listing.
        logger.i("browse: $objectID, $browseFlag, $filter, $firstResult, $maxResults")
        return get(objectID, filter, firstResult, maxResults)
    }

    override fun search(
        containerId: String,
        searchCriteria: String,
        filter: String?,
        firstResult: Long,
        maxResults: Long
    ): BrowseResult {
        logger.i("search: $containerId, $searchCriteria, $filter, $firstResult, $maxResults")
        // searchCriteria is only logged, so a search returns the same rows as browsing
        // containerId.
        return get(containerId, filter, firstResult, maxResults)
    }

    private fun get(
        objectID: String,
        filter: String?,
        firstResult: Long,
        maxResults: Long
    ): BrowseResult {
        val items = mutableListOf<DidlObject>()
        val didlContent = DidlContent()
        var subMaxResults = maxResults
        // A blank, "*" or "0" id selects all three tables; otherwise a table is included when the
        // id contains its word, so "audio_1" lists audio only.
        if (objectID.isBlank() || objectID == "*" || objectID == "0" || objectID.contains("video")) {
            // firstResult is passed unchanged to each table, so every included table skips its own
            // leading rows rather than sharing one offset.
            items.addAll(
                getItems(
                    context,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    firstResult,
                    subMaxResults
                )
            )
            // The budget shrinks by the rows already collected: with maxResults 10 and 4 videos,
            // audio gets 6; after 3 audio rows, images get 3.
            subMaxResults -= items.size
        }
        if (objectID.isBlank() || objectID == "*" || objectID == "0" || objectID.contains("audio")) {
            items.addAll(
                getItems(
                    context,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    firstResult,
                    subMaxResults
                )
            )
            subMaxResults = maxResults - items.size
        }
        if (objectID.isBlank() || objectID == "*" || objectID == "0" || objectID.contains("image")) {
            items.addAll(
                getItems(
                    context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    firstResult,
                    subMaxResults
                )
            )
        }
        didlContent.items = items
        try {
            val xml =
                DidlGenerator().generate(didlContent, false)
            return BrowseResult(xml, didlContent.items.size.toLong(), didlContent.items.size.toLong())
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Reached only when XML generation throws; the caller then gets an empty listing with zero
        // counts.
        return BrowseResult("", 0, 0)
    }

    @SuppressLint("Range")
    private fun getItems(
        context: Context,
        uri: Uri,
        firstResult: Long,
        maxResults: Long
    ): List<DidlObject> {
        // Negative offsets and limits are clamped to zero, and a zero limit yields an empty list.
        var subFirstResult = max(firstResult, 0L).toInt()
        var subMaxResults = max(maxResults, 0L)
        val receivableList = mutableListOf<DidlObject>()
        // A null cursor yields an empty list, and use closes the cursor after reading.
        context.contentResolver.query(uri, projection, null, null, null)?.use {
            // Placing the cursor one row before the offset lets the first moveToNext land on it:
            // firstResult 5 positions at 4 and reads from row 5, and 0 positions before the first
            // row.
            it.moveToPosition(subFirstResult - 1)
            while (it.moveToNext()) {
                if (receivableList.size < subMaxResults) {
                    val id = it.getInt(it.getColumnIndex(projection[0])).toString()
                    val title = it.getString(it.getColumnIndex(projection[1]))
                    val data = it.getString(it.getColumnIndex(projection[2]))
                    val mimeType = it.getString(it.getColumnIndex(projection[3]))
                    val size = it.getLong(it.getColumnIndex(projection[4]))
                    receivableList.add(
                        DidlItem(
                            id, "-1", title, "",
                            DidlResource(mimeType,size,"",null,data)
                        )
                    )
                } else {
                    break
                }
            }
        }
        return receivableList
    }

    companion object {
        /**
         * Order matters because getItems reads each field by its index in this array, 0 through 4.
         */
        private val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )
    }


}

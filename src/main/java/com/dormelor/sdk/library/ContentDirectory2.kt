/*
 * Browse and search over a UPnP content directory, paged by firstResult and maxResults. Each call
 * delivers its DIDL content through a ContentCallback, not as a return value.
 */
package com.dormelor.sdk.library

import org.fourthline.cling.support.model.BrowseFlag

interface ContentDirectory2 {
    fun browse(
        objectId: String?, browseFlag: BrowseFlag?, filter: String?,
        firstResult: Int, maxResults: Int, callback: ContentCallback<DidlContent?>
    )

    fun search(
        containerId: String?, searchCriteria: String?, filter: String?,
        firstResult: Int, maxResults: Int, callback: ContentCallback<DidlContent?>
    )
}

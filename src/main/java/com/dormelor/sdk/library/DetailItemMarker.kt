/*
 * Marker type for detail items that adds nothing to DetailItemBase.
 */
package com.dormelor.sdk.library

interface DetailItemMarker : DetailItemBase

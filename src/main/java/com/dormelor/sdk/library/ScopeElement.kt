package com.dormelor.sdk.library

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Marker interface with a nested marker interface; declares no members of its own.
 */
interface ScopeElement : KMappedMarker {
    /**
     * Nested key marker; like ScopeElement it only extends KMappedMarker.
     */
    interface ScopeElementKey : KMappedMarker
}

package com.dormelor.sdk.library

import kotlin.jvm.internal.markers.KMappedMarker as IteratorMarker

/**
 * Marker interface with a nested marker interface; declares no members of its own.
 */
interface ScopeElement : IteratorMarker {
    /**
     * Nested key marker; like ScopeElement it only extends IteratorMarker.
     */
    interface ScopeElementKey : IteratorMarker
}

package com.dormelor.sdk.library

import java.lang.reflect.Type
import kotlin.reflect.KClassifier as mx0
import kotlin.reflect.KType as KTypeSupertype
import kotlin.reflect.KTypeProjection as jy0

/**
 * Pairs the reflected Java Type with the Kotlin type view of the same type.
 */
public interface JavaKType : KTypeSupertype {
    public val javaType: Type

    override val annotations: List<Annotation>
    override val arguments: List<jy0>
    override val classifier: mx0?
    override val isMarkedNullable: Boolean
}

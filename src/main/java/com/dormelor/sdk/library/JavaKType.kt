package com.dormelor.sdk.library

import java.lang.reflect.Type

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

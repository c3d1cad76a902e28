/*
 * A Kotlin type that also exposes its underlying Java reflection type, redeclaring the standard
 * KType members each implementation must supply.
 */
package com.dormelor.sdk.library

import java.lang.reflect.Type
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

public interface JavaKType : KType {
    public val javaType: Type

    override val annotations: List<Annotation>
    override val arguments: List<KTypeProjection>
    override val classifier: KClassifier?
    override val isMarkedNullable: Boolean
}

/*
 * A closed interval of doubles that implements the standard floating-point range interface with
 * plain <= and >= comparisons, so it works with `in` checks.
 */
package com.dormelor.sdk.library

public class ClosedDoubleRange(public override val start: Double, public override val endInclusive: Double) : ClosedFloatingPointRange<Double> {
    //小于等于比较
    public override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    //是否在
    public override fun contains(value: Double): Boolean {
        // A NaN value fails both comparisons, so it is never contained.
        return value >= start && value <= endInclusive
    }

    //相等判断
    public override fun equals(other: Any?): Boolean {
        // All empty ranges are equal to each other whatever their bounds, e.g. 5.0..1.0 equals
        // 3.0..2.0.
        return other is ClosedDoubleRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    //hashcode生成
    public override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    //是否是空判断
    public override fun isEmpty(): Boolean = !(start <= endInclusive)

    //toString重写
    public override fun toString(): String = "$start..$endInclusive"
}

package com.dormelor.sdk.library;

import com.google.zxing.ResultPoint;

/**
 * 编码对齐块
 */
public final class AlignmentPattern extends ResultPoint {
    // 估算的模块大小
    public final float estimatedModuleSize;
    // 在尺寸范围内计数（模块大小）
    public final int count;
    
    private AlignmentPattern(float posX, float posY, float estimatedModuleSize, int count) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    /**
     * A new pattern counts as seen once, so combineEstimate weights it as one observation.
     */
    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        this(posX, posY, estimatedModuleSize, 1);
    }
    
    /**
     * 确定的moduleSize值的“大约等于”
     *
     * @param i 估算的moduleSize值被测试
     * @param j y
     * @param f x
     * @return true if x 和 y 被认为是相同的中心点;
     *         {@code i} 与原始估计的moduleSize有所不同
     */
    public boolean aboutEquals(float i, float j, float f) {
        // The point must lie within one module size i of the center on both axes.
        if (Math.abs(j - getY()) <= i && Math.abs(f - getX()) <= i) {
            float moduleSizeDiff = Math.abs(i - estimatedModuleSize);
            // The size matches if it is within 1 or within the current estimate. For example, an
            // estimate of 3 accepts 0 to 6.
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
        }
        return false;
    }
    
    /**
     * 结合两个估计值的中心位置并返回一个新的位置，该位置是两个中心位置的平均值，其重要性由每个估计值所依赖的视觉证据的平均估计值预先确定
     *
     * @param i y
     * @param j x
     * @param f new estimated module size
     * @return combined estimate of pattern
     */
    public AlignmentPattern combineEstimate(float i, float j, float f) {
        // This is a running average weighted by count. For example, count 3 at x=10 plus a new
        // x=14 gives (30+14)/4 = 11.
        int combinedCount = count + 1;
        float combinedX = (count * getX() + j) / combinedCount;
        float combinedY = (count * getY() + i) / combinedCount;
        float combinedModuleSize = (count * estimatedModuleSize + f) / combinedCount;
        return new AlignmentPattern(combinedX, combinedY, combinedModuleSize, combinedCount);
    }

    /**
     * @return number of times this location has been seen
     */
    public int getCount() {
        return count;
    }

    /**
     * 此模式估算的模块大小 the estimated module size
     */
    public float getEstimatedModuleSize() {
        return estimatedModuleSize;
    }
}

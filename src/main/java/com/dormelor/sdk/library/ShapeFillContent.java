/*
 * Holds the settings for one filled shape: path fill rule, color, opacity, start and end points,
 * start and end alpha, name and hidden flag. Every field is final and is set once in the
 * constructor. createContent turns these settings into a FillRenderContent for a given drawable,
 * layer and trim path.
 */
package com.dormelor.sdk.library;

import android.graphics.Path;

import com.bytedance.adsdk.lottie.g.c.of;

/**
 * 绘制色块形状对象
 */
public class ShapeFillContent implements ShapeContent {

    public final of shape;

    /**
     * The Android path fill rule, which decides which regions of an overlapping or
     * self-intersecting path count as inside.
     */
    public final Path.FillType fillType;

    public final ColorValue color;
    public final OpacityValue opacity;
    public final PointValue startPoint;
    public final PointValue endPoint;
    public final String name;
    public final AlphaValue startAlpha;
    public final AlphaValue endAlpha;

    /**
     * Exposed through isHidden; nothing in this class acts on it.
     */
    public final boolean hidden;

    /**
     * name comes first here even though it is assigned after the points. Keep the parameter order
     * exact: the two PointValues and the two AlphaValues share types, so swapping them would still
     * compile.
     */
    public ShapeFillContent(String name, of shape, Path.FillType fillType,
                            ColorValue color, OpacityValue opacity,
                            PointValue startPoint, PointValue endPoint,
                            AlphaValue startAlpha,
                            AlphaValue endAlpha, boolean hidden) {
        this.shape = shape;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public PointValue getStartPoint() {
        return startPoint;
    }

    public of getShape() {
        return shape;
    }

    public OpacityValue getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public ColorValue getColor() {
        return color;
    }

    public boolean isHidden() {
        return hidden;
    }

    public PointValue getEndPoint() {
        return endPoint;
    }

    @Override
    public RenderContent createContent(com.bytedance.adsdk.lottie.jk lottieDrawable, com.bytedance.adsdk.lottie.a baseLayer, com.bytedance.adsdk.lottie.g.g.a shapeTrimPath) {
        // Each call builds a new render object that reads its values from this same instance.
        return new FillRenderContent(lottieDrawable, baseLayer, shapeTrimPath, this);
    }
}

/*
 * A plain FrameLayout with the three standard view constructors, so it can be created in code or
 * inflated from a layout; it adds no behaviour of its own.
 */
package com.pelvalix.rese.widget.image.cardbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of one card of the card_banner_sy layout. */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

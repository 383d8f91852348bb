/*
 * Adds no behaviour to GridView; since it has only the attribute-set constructor, it is built from
 * layout XML rather than in code.
 */
package com.belderix.iydtools.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The GridView that layouts hold.
 */
public class GrapeGridview extends GridView {

    public GrapeGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds a background styled by ViewBackgroundHelper to LabeledLayout, built after the base setUp
 * and fed the same attributes.
 */
package net.dalterel.labeledview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.StyledBackgroundView;
import unnamed.ViewBackgroundHelper;

public class LabeledLayoutButton extends LabeledLayout implements StyledBackgroundView {

    /**
     * Assigned in setUp, which runs from the LabeledView constructor; having no initializer, the
     * field keeps that value once construction finishes.
     */
    public ViewBackgroundHelper helper;

    public LabeledLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setUp(@Nullable AttributeSet attrs) {
        super.setUp(attrs);

        this.helper = new ViewBackgroundHelper(this);
        this.helper.applyStyledBackground(attrs);
    }


}

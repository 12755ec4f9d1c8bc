/*
 * Gives the label a text: createLabelView wraps a BaseTextView in a LinearLayout and keeps the
 * text view in labelTextView, while the content becomes an empty BaseRelativeLayout.
 * readLabelAttrs builds a LabelAttrs from the LabeledLayout attributes before LabeledView adds
 * padding, background and position to the same object, and applyLabelStyle then pushes those
 * values onto the text view. readNotificationAttrs seeds the badge colors with the label text
 * color. All of this runs from LabeledView.setUp, which reads label attributes before notification
 * attributes and creates the label view before styling it.
 */
package net.dalterel.labeledview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import net.dalterel.labeledview.base.BaseRelativeLayout;
import net.dalterel.labeledview.base.BaseTextView;
import net.dalterel.labeledview.base.LabeledView;

import unnamed.AdUtils;
import unnamed.Styleable;

public class LabeledLayout extends LabeledView {

    public AppCompatTextView labelTextView;

    public LabeledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LabeledView.LayoutAttrs readLabelAttrs(AttributeSet attrs, LayoutAttrs labelAttrs) {
        // The incoming object is discarded and a fresh LabelAttrs is always created, which is what
        // makes the LabelAttrs casts here, in readNotificationAttrs and in applyLabelStyle valid.
        labelAttrs = new LabelAttrs();

        // With no attributes the LabelAttrs defaults stand (empty text, size 12, black), and the
        // superclass hands the same object back unchanged.
        if (attrs == null) {
            return super.readViewAttrs(attrs, labelAttrs);
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.LabeledLayout);

        ((LabelAttrs) labelAttrs).text = ta.getString(Styleable.LabeledLayout_LabeledView_labelText);
        // The dimension arrives in pixels and is turned into a whole number by pxToDp; a result of
        // 0, which is also what an absent attribute gives, keeps the default 12.
        int size = (int) AdUtils.pxToDp(this.getContext(), ta.getDimension(Styleable.LabeledLayout_LabeledView_labelTextSize, 0));
        ((LabelAttrs) labelAttrs).textSize = size == 0 ? ((LabelAttrs) labelAttrs).textSize : size;
        ((LabelAttrs) labelAttrs).textColor = ta.getColor(Styleable.LabeledLayout_LabeledView_labelTextColor, Color.parseColor("#000000"));

        ((LabelAttrs) labelAttrs).fontPath = ta.getString(Styleable.LabeledLayout_LabeledView_labelFontPath);

        ta.recycle();

        // The superclass adds padding, background color and labelPosition to this same object.
        return super.readLabelAttrs(attrs, labelAttrs);
    }

    @Override
    public NotificationAttrs readNotificationAttrs(AttributeSet attrs, @Nullable NotificationAttrs notificationAttrs, @NonNull final LayoutAttrs labelAttrs) {

        notificationAttrs = new NotificationAttrs();
        // The label text color becomes the fallback for both badge text and border color; the
        // superclass replaces either one only when its own attribute is set.
        notificationAttrs.notificationBorderColor = notificationAttrs.notificationTextColor = ((LabelAttrs) labelAttrs).textColor;

        return super.readNotificationAttrs(attrs, notificationAttrs, labelAttrs);
    }

    @Override
    public void applyLabelStyle(View labelView, LayoutAttrs labelAttrs) {
        labelView.setPadding(labelAttrs.paddingLeft, labelAttrs.paddingTop, labelAttrs.paddingRight, labelAttrs.paddingBottom);
        labelView.setBackgroundColor(labelAttrs.backgroundColor);

        //set label text view style
        TextView labelTextView = this.labelTextView;
        // labelTextView is assigned in createLabelView, which setUp calls before this method;
        // calling this method earlier would dereference null.
        labelTextView.setText(((LabelAttrs) labelAttrs).text);
        // The int size is applied in sp, the default unit of TextView.setTextSize.
        labelTextView.setTextSize(((LabelAttrs) labelAttrs).textSize);
        labelTextView.setTextColor(((LabelAttrs) labelAttrs).textColor);

        /* Apply font, this is for calligraghy lib */
        if (((LabelAttrs) labelAttrs).fontPath != null && !((LabelAttrs) labelAttrs).fontPath.equals(""))
            CalligraphyUtils.applyFontToTextView(this.getContext(), labelTextView, ((LabelAttrs) labelAttrs).fontPath);

    }

    @Override
    public View createLabelView() {
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        labelTextView = new BaseTextView(this.getContext());
        linearLayout.addView(labelTextView);
        return linearLayout;
    }

    @Override
    public View createContentView() {
        return new BaseRelativeLayout(this.getContext());
    }


    /******************************************************************************************************
     * ---- ---- ---- ---- ----LABEL ATTRS--------------------------------------------
     ******************************************************************************************************/

    public class LabelAttrs extends LabeledView.LayoutAttrs {
        public String text = "";
        public int textSize = 12;
        public int textColor = 0xFF000000;
        public String fontPath = null;

    }



}

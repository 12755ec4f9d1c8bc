/*
 * Shows a label beside a text value: the content view is a LinearLayout holding one text view,
 * replacing LabeledLayout's relative layout. readViewAttrs fills a TextAttrs with text, size,
 * color, container gravity, text gravity and font path, then LabeledView adds padding, background,
 * labelPosition and the double-click flag to the same object. setUp calls createContentView before
 * applyContentStyle, and applyContentStyle relies on both the textView field and the LinearLayout
 * type that createContentView provides.
 */
package net.dalterel.labeledview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import net.dalterel.labeledview.base.BaseTextView;

import unnamed.AdUtils;
import unnamed.Styleable;

public class LabeledTextView extends LabeledLayout {


    public AppCompatTextView textView;

    public LabeledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public LayoutAttrs readViewAttrs(AttributeSet attrs, LayoutAttrs viewAttrs) {

        // Always a fresh TextAttrs, whatever was passed in, so the casts here and in
        // applyContentStyle hold.
        viewAttrs = new TextAttrs();

        if (attrs == null) {
            return super.readViewAttrs(attrs, viewAttrs);
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.LabeledTextView);

        ((TextAttrs) viewAttrs).text = ta.getString(Styleable.LabeledTextView_android_text);

        // The pixel dimension is turned into a whole size by pxToDp; 0, as from an absent
        // attribute, keeps the default 12.
        int size = (int) AdUtils.pxToDp(this.getContext(), ta.getDimension(Styleable.LabeledTextView_android_textSize, 0));
        ((TextAttrs) viewAttrs).textSize = size == 0 ? ((TextAttrs) viewAttrs).textSize : size;

        ((TextAttrs) viewAttrs).textColor = ta.getColor(Styleable.LabeledTextView_android_textColor, Color.parseColor("#000000"));

        ((TextAttrs) viewAttrs).gravity = ta.getInt(Styleable.LabeledTextView_android_gravity, Gravity.START);
        ((TextAttrs) viewAttrs).labeledTextGravity = ta.getInt(Styleable.LabeledTextView_LabeledView_labeledTextGravity, Gravity.START);

        ((TextAttrs) viewAttrs).labeledTextFontPath = ta.getString(Styleable.LabeledTextView_LabeledView_labeledTextFontPath);

        ta.recycle();

        return super.readViewAttrs(attrs, viewAttrs);
    }


    @Override
    public void applyContentStyle(View contentView, LayoutAttrs viewAttrs) {
        contentView.setPadding(viewAttrs.paddingLeft, viewAttrs.paddingTop, viewAttrs.paddingRight, viewAttrs.paddingBottom);
        contentView.setBackgroundColor(viewAttrs.backgroundColor);
        ((LinearLayout) contentView).setGravity(((TextAttrs) viewAttrs).gravity);
        //set text view style
        TextView textView = this.textView;
        textView.setText(((TextAttrs) viewAttrs).text);
        textView.setTextSize(((TextAttrs) viewAttrs).textSize);
        textView.setTextColor(((TextAttrs) viewAttrs).textColor);
        textView.setGravity(((TextAttrs) viewAttrs).labeledTextGravity);

        /* Apply font, this is for calligraghy lib */
        if (((TextAttrs) viewAttrs).labeledTextFontPath != null && !((TextAttrs) viewAttrs).labeledTextFontPath.equals(""))
            CalligraphyUtils.applyFontToTextView(this.getContext(), textView, ((TextAttrs) viewAttrs).labeledTextFontPath);
    }

    @Override
    public View createContentView() {
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        textView = new BaseTextView(this.getContext());
        linearLayout.addView(textView);
        return linearLayout;
    }


    /******************************************************************************************************
     * ---- ---- ---- ---- ----TEXT ATTRS--------------------------------------------
     ******************************************************************************************************/

    public class TextAttrs extends LayoutAttrs {
        public String text = "";
        public int textSize = 12;
        public int textColor = 0xFF000000;
        public int gravity = Gravity.START;
        public int labeledTextGravity = Gravity.START;

        public String labeledTextFontPath = null;

    }

}

/*
 * Arranges a label view and a content view inside one RelativeLayout, with the label on the left,
 * top, right or bottom according to labelPosition, plus an optional circular badge. The
 * constructor calls setUp, which reads layout_width and then the content, label and notification
 * attributes through overridable read methods. It creates each child through an overridable create
 * method, styles it, gives it a generated id, and ties the two children together with rules that
 * name those ids. Subclasses override the read, create and apply methods as a set, since their
 * apply methods cast to what their own read and create methods produced. performClick can lock out
 * clicks for a second, and setLayoutParams keeps layoutWidth current for the width-dependent
 * placement rules.
 */
package net.dalterel.labeledview.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import unnamed.AdUtils;
import unnamed.ClickableEnabler;
import unnamed.LabeledViewManager;
import unnamed.ShowOnLayoutListener;
import unnamed.Styleable;

public class LabeledView extends BaseRelativeLayout {

    /**
     * Padding in pixels and a background color for either the label or the content view; the zero
     * defaults mean no padding and a transparent background.
     */
    public class LayoutAttrs {
        public int paddingLeft = 0;
        public int paddingRight = 0;
        public int paddingTop = 0;
        public int paddingBottom = 0;
        public int backgroundColor = 0;
    }

    /**
     * Settings for the optional circular badge. notificationSize starts at 20 in dp and
     * readNotificationAttrs turns it into pixels; text and border colors start black on a white
     * fill.
     */
    public class NotificationAttrs {
        public int notificationSize = 20;

        public String notificationText = "0";
        public int notificationTextSize = 10;
        public int notificationTextColor = 0xFF000000;

        public int notificationBorderWidth = 1;
        public int notificationBackgroundColor = Color.WHITE;
        public int notificationBorderColor = 0xFF000000;

    }

    // 0 = label left, 1 = label top, 2 = label right, 3 = label bottom
    public int labelPosition = 0;
    /**
     * Read from the notification attribute; when true, setUp creates, styles and adds the badge.
     */
    public boolean showNotification = false;
    /**
     * Set from layout_width in setUp and from every setLayoutParams call. WRAP_CONTENT versus any
     * other value picks the placement rules for label positions 0 and 2.
     */
    public int layoutWidth = LayoutParams.WRAP_CONTENT;


    /**
     * Created once by createLabelView and createContentView; a later setUp reuses the existing
     * views without restyling them.
     */
    public View labelView;
    public View contentView;

    public CircleTextView notificationView;

    /**
     * Filled in setUp by the read methods; subclasses store their own subtypes here.
     */
    public LayoutAttrs labelAttrs;
    public LayoutAttrs viewAttrs;
    public NotificationAttrs notificationAttrs;

    /**
     * When true, performClick makes the view unclickable for one second after each click.
     */
    public boolean doubleClickDisabled;

    /**
     * Set by addToGroup; null until then.
     */
    public LabeledViewManager group = null;

    public LabeledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setUp runs inside the constructor, so subclass overrides of the read, create and apply
        // methods run before subclass field initializers and constructor bodies.
        setUp(attrs);
    }

    /**
     * Reads label padding, background and labelPosition into the given object, or into a new
     * LayoutAttrs when null; without attributes the object comes back untouched.
     */
    public LayoutAttrs readLabelAttrs(AttributeSet attrs, LayoutAttrs viewAttrs) {

        if (viewAttrs == null)
            viewAttrs = new LayoutAttrs();

        if (attrs == null) {
            return viewAttrs;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.LabeledView);

        // readViewAttrs reads the same attribute into labelPosition, so the value ends up the same
        // whichever method runs last.
        this.labelPosition = ta.getInt(Styleable.LabeledView_LabeledView_labelPosition, 0);

        viewAttrs.paddingLeft = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labelPaddingLeft, 0);
        viewAttrs.paddingRight = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labelPaddingRight, 0);
        viewAttrs.paddingTop = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labelPaddingTop, 0);
        viewAttrs.paddingBottom = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labelPaddingBottom, 0);

        // Read with getInt; an absent color yields 0, a transparent background.
        viewAttrs.backgroundColor = ta.getInt(Styleable.LabeledView_LabeledView_labelBackgroundColor, 0);

        ta.recycle();

        return viewAttrs;
    }

    /**
     * Same pattern as readLabelAttrs, but with the labeledView padding and background attributes
     * plus the double-click flag.
     */
    public LayoutAttrs readViewAttrs(AttributeSet attrs, LayoutAttrs viewAttrs) {

        if (viewAttrs == null)
            viewAttrs = new LayoutAttrs();

        if (attrs == null) {
            return viewAttrs;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.LabeledView);

        this.labelPosition = ta.getInt(Styleable.LabeledView_LabeledView_labelPosition, 0);

        this.doubleClickDisabled = ta.getBoolean(Styleable.LabeledView_LabeledView_doubleClickDisabled, false);

        viewAttrs.paddingLeft = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labeledViewPaddingLeft, 0);
        viewAttrs.paddingRight = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labeledViewPaddingRight, 0);
        viewAttrs.paddingTop = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labeledViewPaddingTop, 0);
        viewAttrs.paddingBottom = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_labeledViewPaddingBottom, 0);

        viewAttrs.backgroundColor = ta.getInt(Styleable.LabeledView_LabeledView_labeledViewBackgroundColor, 0);

        ta.recycle();

        return viewAttrs;
    }

    public NotificationAttrs readNotificationAttrs(AttributeSet attrs, @Nullable NotificationAttrs notificationAttrs, @NonNull LayoutAttrs labelAttrs) {

        if (notificationAttrs == null)
            notificationAttrs = new NotificationAttrs();

        // Runs before the null check, so even without attributes the size already in the object is
        // converted from dp to pixels; that pixel value is also the fallback for the attribute
        // read below.
        notificationAttrs.notificationSize = (int) AdUtils.dpToPx(this.getContext(), notificationAttrs.notificationSize);

        if (attrs == null) {
            return notificationAttrs;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.LabeledView);

        // The current field value is the fallback, so an absent attribute leaves the badge setting
        // unchanged.
        showNotification = ta.getBoolean(Styleable.LabeledView_LabeledView_notification, showNotification);

        notificationAttrs.notificationSize = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_notificationSize, notificationAttrs.notificationSize);

        notificationAttrs.notificationText = ta.getString(Styleable.LabeledView_LabeledView_notificationText);

        int size = (int) AdUtils.pxToDp(this.getContext(), ta.getDimension(Styleable.LabeledView_LabeledView_notificationTextSize, 0));
        // The pixel dimension is truncated through pxToDp; 0 keeps the default 10.
        notificationAttrs.notificationTextSize = size == 0 ? notificationAttrs.notificationTextSize : size;
        // The fallbacks are the values already in the object, which lets a subclass seed them, as
        // LabeledLayout does with its label text color.
        notificationAttrs.notificationTextColor = ta.getInt(Styleable.LabeledView_LabeledView_notificationTextColor, notificationAttrs.notificationTextColor);

        notificationAttrs.notificationBorderWidth = ta.getDimensionPixelSize(Styleable.LabeledView_LabeledView_notificationBorderWidth, notificationAttrs.notificationBorderWidth);

        notificationAttrs.notificationBorderColor = ta.getInt(Styleable.LabeledView_LabeledView_notificationBorderColor, notificationAttrs.notificationBorderColor);

        notificationAttrs.notificationBackgroundColor = ta.getInt(Styleable.LabeledView_LabeledView_notificationBackgroundColor, notificationAttrs.notificationBackgroundColor);

        ta.recycle();

        return notificationAttrs;
    }

    /**
     * Reads attributes, creates and styles the children once, assigns RelativeLayout rules and
     * adds the children. Calling it again clears this layout and re-adds the same children with
     * fresh rules.
     */
    public void setUp(@Nullable AttributeSet attrs) {

        // Init layout params
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width});
        // Index 0 because the array asks for a single attribute; an absent layout_width falls back
        // to WRAP_CONTENT.
        layoutWidth = ta.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
        ta.recycle();

        // Content attributes are read first, then label attributes. Notification attributes come
        // last because readNotificationAttrs receives the label attributes, which LabeledLayout
        // uses for badge colors.
        this.viewAttrs = readViewAttrs(attrs, null);

        NotificationAttrs notificationAttrs = null;
        this.labelAttrs = readLabelAttrs(attrs, null);

        notificationAttrs = this.notificationAttrs = readNotificationAttrs(attrs, notificationAttrs, labelAttrs);

        LayoutAttrs viewAttrs = this.viewAttrs;
        LayoutAttrs labelAttrs = this.labelAttrs;

        // Children kept from an earlier setUp still have this view as parent; removing them first
        // lets addView below accept them again instead of throwing IllegalStateException.
        this.removeAllViews();

        if (this.contentView == null) {
            this.contentView = this.createContentView();
            // Ids must exist before the rules below refer to them through getId.
            generateId(this.contentView);

            // Styles are applied only when the view is newly created.
            this.applyContentStyle(contentView, viewAttrs);
        }

        //Label view creating here and apply style
        if (this.labelView == null) {
            this.labelView = this.createLabelView();
            generateId(this.labelView);
            this.applyLabelStyle(this.labelView, labelAttrs);
        }

        //Notification view creating here
        if (this.showNotification && this.notificationView == null) {
            this.notificationView = new CircleTextView(getContext());
            generateId(this.notificationView);

            notificationAttrs = this.notificationAttrs;
            CircleTextView circleTextView = this.notificationView;
            circleTextView.setCircleStyle(notificationAttrs.notificationBorderWidth, notificationAttrs.notificationBackgroundColor, notificationAttrs.notificationBorderColor);
            circleTextView.setText(notificationAttrs.notificationText);
            circleTextView.setTextSize(notificationAttrs.notificationTextSize);
            circleTextView.setTextColor(notificationAttrs.notificationTextColor);

            circleTextView.setGravity(Gravity.CENTER);
            circleTextView.setWidth(notificationAttrs.notificationSize);
            circleTextView.setHeight(notificationAttrs.notificationSize);
        }

        // set layout for content view
        int position = this.labelPosition;
        View view_1 = this.contentView;
        View view_2 = this.labelView;

        LayoutParams contentLayoutParams = null;
        switch (position) {
            case 0: {
                // label left: content to the right of the label
                contentLayoutParams = ((this.layoutWidth == LayoutParams.WRAP_CONTENT) ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                contentLayoutParams.addRule(CENTER_VERTICAL);
                contentLayoutParams.addRule(RIGHT_OF, view_2.getId());
            }
            break;

            // Label top: the content goes BELOW the label, which is pinned to the top; both are
            // centered horizontally.
            case 1: {
                // label top: content below the label
                contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                contentLayoutParams.addRule(CENTER_HORIZONTAL);
                contentLayoutParams.addRule(BELOW, view_2.getId());
            }
            break;

            case 2: {
                // label right
                if (this.layoutWidth == LayoutParams.WRAP_CONTENT) {
                    contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    contentLayoutParams.addRule(ALIGN_PARENT_START);
                    contentLayoutParams.addRule(ALIGN_PARENT_LEFT);
                    contentLayoutParams.addRule(CENTER_VERTICAL);
                } else {
                    contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    contentLayoutParams.addRule(CENTER_VERTICAL);
                    contentLayoutParams.addRule(LEFT_OF, view_2.getId());
                }
            }
            break;

            // Label bottom: the content is pinned to the top and the label to the bottom, BELOW
            // the content; both are centered horizontally.
            case 3: {
                // label bottom: content at the top
                contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                contentLayoutParams.addRule(ALIGN_PARENT_TOP);
                contentLayoutParams.addRule(CENTER_HORIZONTAL);
            }
            break;
        }
        view_1.setLayoutParams(contentLayoutParams);

        // set layout for label view
        position = (this.labelPosition);
        view_1 = this.labelView;
        view_2 = this.contentView;

        LayoutParams labelLayoutParams = null;
        switch (position) {
            case 0: {
                labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                labelLayoutParams.addRule(ALIGN_PARENT_START);
                labelLayoutParams.addRule(ALIGN_PARENT_LEFT);
                labelLayoutParams.addRule(CENTER_VERTICAL);
            }
            break;

            case 1: {
                labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                labelLayoutParams.addRule(ALIGN_PARENT_TOP);
                labelLayoutParams.addRule(CENTER_HORIZONTAL);
            }
            break;

            case 2: {
                labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (this.layoutWidth == LayoutParams.WRAP_CONTENT) {
                    labelLayoutParams.addRule(CENTER_VERTICAL);
                    labelLayoutParams.addRule(RIGHT_OF, view_2.getId());
                } else {
                    labelLayoutParams.addRule(ALIGN_PARENT_END);
                    labelLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                    labelLayoutParams.addRule(CENTER_VERTICAL);
                }
            }
            break;

            case 3: {
                labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                labelLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
                labelLayoutParams.addRule(CENTER_HORIZONTAL);
                labelLayoutParams.addRule(BELOW, view_2.getId());
            }
            break;
        }
        view_1.setLayoutParams(labelLayoutParams);


        // The rules refer to ids, so the add order does not change placement; it only sets drawing
        // order, with the label drawn above the content.
        this.addView(this.contentView);
        this.addView(this.labelView);

        if (this.showNotification) {
            // The badge is added invisible and without layout rules, so it sits at the top-left. A
            // ShowOnLayoutListener built with this view is registered for global layout passes of
            // the badge's view tree.
            this.notificationView.setVisibility(View.INVISIBLE);
            this.notificationView.getViewTreeObserver().addOnGlobalLayoutListener(new ShowOnLayoutListener(this));
            this.addView(this.notificationView);
        }

    }

    /**
     * Default styling only sets padding and background color; subclasses override it to style
     * their own children.
     */
    public void applyLabelStyle(View labelView, LayoutAttrs labelAttrs) {
        labelView.setPadding(labelAttrs.paddingLeft, labelAttrs.paddingTop, labelAttrs.paddingRight, labelAttrs.paddingBottom);
        labelView.setBackgroundColor(labelAttrs.backgroundColor);
    }

    public void applyContentStyle(View contentView, LayoutAttrs viewAttrs) {
        contentView.setPadding(viewAttrs.paddingLeft, viewAttrs.paddingTop, viewAttrs.paddingRight, viewAttrs.paddingBottom);
        contentView.setBackgroundColor(viewAttrs.backgroundColor);
    }

    /**
     * Default children are empty FrameLayouts; subclasses return their own views and keep
     * references to inner views for the apply methods.
     */
    public View createLabelView() {
        return new FrameLayout(this.getContext());
    }

    public View createContentView() {
        return new FrameLayout(this.getContext());
    }

    /**
     * Computes a left margin that moves the badge to the right edge inside the padding: width 300,
     * badge 40 and paddings of 10 and 10 give 300 - 40 - 10 - 10 = 240. Widths are 0 until layout
     * has run, and the badge must exist and already be added to this layout for the cast to
     * succeed.
     */
    public ViewGroup.LayoutParams notificationLayoutParams() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.notificationView.getLayoutParams();
        params.leftMargin = this.getWidth() - this.notificationView.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        return params;
    }



    /**
     * Adds this view to the group's views only if it is absent, so repeated calls do not duplicate
     * it; group is reassigned on every call.
     */
    public void addToGroup(LabeledViewManager labeledViewGroup){
        if(!labeledViewGroup.views.contains(this))
            labeledViewGroup.views.add(this);
        this.group = labeledViewGroup;
    }

    /**
     * Ids from ViewCompat.generateViewId do not clash with resource-defined ids; the
     * RelativeLayout rules in setUp depend on them.
     */
    public int generateId(View view) {
        int id = ViewCompat.generateViewId();
        view.setId(id);
        return id;
    }

    @Override
    public boolean performClick()
    {
        // The click itself still runs. The view turns unclickable, and a ClickableEnabler for this
        // view is posted to run 1000 ms later on the current thread's looper.
        if(this.doubleClickDisabled) {
            this.setClickable(false);

            new Handler().postDelayed(new ClickableEnabler(this), 1000);
        }

        return super.performClick();
    }

    @Override
    public void setLayoutParams (android.view.ViewGroup.LayoutParams params) {
        // Recorded so that the width-dependent branches in a later setUp see the current width.
        this.layoutWidth = params.width;
        super.setLayoutParams(params);
    }


}

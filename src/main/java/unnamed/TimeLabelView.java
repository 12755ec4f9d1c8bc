/*
 * A countdown badge in which a circular progress view fills the frame and a centred single-line
 * label shows the remaining whole seconds. onValueChanged takes current and maximum values in
 * milliseconds, then updates the label and the progress and redraws both. The label's text size
 * follows the view height, scaled by a factor chosen from skipOffset.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class TimeLabelView extends FrameLayout implements ValueChangeListener{
    public final CircleProgressView progressBar;
    public final TextView label;
    public final float textScale;

    @Override
    public void onValueChanged(int curValue,int maxValue){
        // Integer division truncates, so with cur 2500 and max 10000 the label shows 7500 / 1000 =
        // 7.
        this.label.setText(String.format(Locale.ENGLISH,"%d",(maxValue - curValue) / 1000));
        this.progressBar.max = maxValue;
        this.progressBar.progress = curValue;
        this.progressBar.invalidate();
        this.invalidate();
    }

    public TimeLabelView(final Context context,final ConfigStrings config,final int skipOffset){
        super(context);
        this.progressBar = new CircleProgressView(context,config);
        this.addView(this.progressBar,new FrameLayout.LayoutParams(-1,-1));
        this.label = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(-2,-2,android.view.Gravity.CENTER);
        // The height is still 0 during construction, so this sets size 0; the real size is applied
        // in onSizeChanged.
        this.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)this.getHeight() * 0.8f);
        this.label.setTextColor(AdUtils.parseColor(config.fourthValue));
        this.label.setSingleLine();
        this.addView(this.label,layoutParams);
        // A larger skipOffset gets a smaller scale: 150000 gives 0.5, 20000 gives 0.65 and 5000
        // gives 0.8.
        if(skipOffset >= 100000){
            this.textScale = 0.5f;
        }else if(skipOffset >= 10000){
            this.textScale = 0.65f;
        }else{
            this.textScale = 0.8f;
        }
    }
    @Override
    public void onSizeChanged(int width,int height,int oldWidth,int oldHeight){
        super.onSizeChanged(width,height,oldWidth,oldHeight);
        try{
            // The text size becomes the height times textScale, so a view 100 px tall with scale
            // 0.65 gets 65 px text; any error is logged instead of thrown.
            this.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)this.getHeight() * this.textScale);
        }catch(Throwable th){
            ErrorLogger.log(th);
        }
    }
}

/*
 * Draws a circular progress dial: a filled disc plus two stroked arcs split at progress out of
 * max. onValueChanged stores new values and repaints, and onSizeChanged rebuilds the oval bounds
 * inset 5 pixels from each edge.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class CircleProgressView extends View implements ValueChangeListener
{
	public final Paint progressPaint;
	public final Paint borderPaint;
	public final Paint fillPaint;
	public RectF bounds;
	public int progress = 1;
	public int max = 1;
	public CircleProgressView(Context context, ConfigStrings colors)
	{
		super(context);
		this.progressPaint = new Paint();
		progressPaint.setColor(AdUtils.parseColor(colors.firstValue));
		progressPaint.setStyle(Paint.Style.STROKE);
		this.borderPaint = new Paint();
		borderPaint.setColor(AdUtils.parseColor(colors.thirdValue));
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(5.0f);
		this.fillPaint = new Paint();
		fillPaint.setColor(AdUtils.parseColor(colors.secondValue));
		this.bounds = new RectF(5.0f, 5.0f, (float)this.getWidth() - 5.0f, (float)this.getHeight() - 5.0f);
	}
	public void onValueChanged(int progress, int max)
	{
		this.progress = progress;
		this.max = max;
		this.invalidate();
	}
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawOval(this.bounds, this.fillPaint);
		// The sweeps use integer math: progress 1 of max 4 gives 90, so progressPaint covers the
		// remaining 270 degrees counterclockwise from the top and borderPaint the completed 90
		// degrees clockwise from the top; max must not be 0, or the division throws.
		canvas.drawArc(this.bounds, 270.0f, (float)(-(360 - this.progress * 360 / this.max)), false, this.progressPaint);
		canvas.drawArc(this.bounds, -90.0f, (float)(this.progress * 360 / this.max), false, this.borderPaint);
	}
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		try
		{
			this.bounds = new RectF(5.0f, 5.0f, (float)w - 5.0f, (float)h - 5.0f);
			this.invalidate();
		}
		catch(Throwable e)
		{
			ErrorLogger.log(e);
		}
	}
}

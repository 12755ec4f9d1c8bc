/*
 * FrameLayout whose one-argument addView goes through the two-argument form with the stored
 * layoutParams, replacing any params the child carries; the other addView overloads are unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class OverlayFrameLayout extends FrameLayout {

  @NonNull
  public FrameLayout.LayoutParams layoutParams;


  public OverlayFrameLayout(@NonNull Context context,
      @NonNull LayoutParams layoutParams) {
    super(context);
    this.layoutParams = layoutParams;
  }

  @Override
  public void addView(View child) {
    // 添加子控件的时候强制使用指定宽高
    addView(child, layoutParams);
  }
}

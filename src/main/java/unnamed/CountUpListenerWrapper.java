package unnamed;

import android.widget.TextView;

/**
 * Mirrors count-up messages into a TextView and forwards each event to an optional delegate, which
 * may be null.
 */
public final class CountUpListenerWrapper implements CountUpListener {

  public final TextView textView;

  public final CountUpListener delegate;

  public CountUpListenerWrapper(TextView view, CountUpListener delegate) {

    this.textView = view;
    this.delegate = delegate;
  }

  @Override
  public void onCountUp(String message) {
    this.textView.setText(message);
    if (this.delegate != null) {
      this.delegate.onCountUp(message);
    }
  }

  @Override
  public void onEnd() {
    if (this.delegate != null) {
      this.delegate.onEnd();
    }
  }

  @Override
  public void onStart() {
    // A start resets the text to "0" before the delegate is told, so the view never shows a value
    // from the previous run.
    this.textView.setText((CharSequence) String.valueOf(0));
    if (this.delegate != null) {
      this.delegate.onStart();
    }
  }
}

/*
 * Callback interface for one media stream's lifecycle: start, written data, format and position
 * changes, errors, cancel and finish.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface MediaCallback2
{
    void onCancel();
    
    void onDataWritten(@NonNull final byte[] p0, final int p1);
    
    void onError(@NonNull final DetailedError p0);
    
    void onFinish();
    
    void onFormatChanged(final int p0, final int p1, final int p2);
    
    void onPositionChanged(final int p0);
    
    void onStart();
}

/*
 * Immutable set of policies. A null timing or display is replaced by its ALWAYS constant, so those
 * two fields are never null, while mode may stay null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PolicyHolder {

    @Nullable
    public final SizeSpec mode;

    @NonNull
    public final TimingPolicy timing;

    @NonNull
    public final DownloadCondition display;

    public PolicyHolder(@Nullable SizeSpec mode, @Nullable TimingPolicy timing, @Nullable DownloadCondition display){
        this.mode = mode;
        this.timing = timing != null ? timing : TimingPolicy.ALWAYS;
        this.display = display != null ? display : DownloadCondition.ALWAYS;
    }
}

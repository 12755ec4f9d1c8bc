package unnamed;

import android.annotation.TargetApi;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Pair of pending-task lists.
 */
@TargetApi(16)
public interface ListPairHolder {
      class ListPair {
      @NonNull public List<PendingTask> first;
      @NonNull public List<PendingTask> second;

      public ListPair(List<PendingTask> f, List<PendingTask> s) {
         this.first = f;
         this.second = s;
      }
   }
}

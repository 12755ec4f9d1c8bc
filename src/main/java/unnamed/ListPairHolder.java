/*
 * Nests ListPair, which keeps the two BufferMetadata list references it is given as first and
 * second.
 */
package unnamed;

import android.annotation.TargetApi;

import androidx.annotation.NonNull;

import java.util.List;

@TargetApi(16)
public interface ListPairHolder {
      class ListPair {
      @NonNull public List<BufferMetadata> first;
      @NonNull public List<BufferMetadata> second;

      public ListPair(List<BufferMetadata> f, List<BufferMetadata> s) {
         this.first = f;
         this.second = s;
      }
   }
}

/*
 * Groups three collaborators in one holder. DefaultDependencies takes them in its constructor and
 * exposes them as final fields; the storage parameter is stored as store.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Dependencies {
	class DefaultDependencies implements Dependencies {
		@NonNull
		public final AdRequest2 store;
		@NonNull
		public final AdConfig client;
		@NonNull
		public final CandidateSource logger;

		public DefaultDependencies(@NonNull AdRequest2 storage, @NonNull AdConfig client,
		                           @NonNull CandidateSource logger) {
			this.store = storage;
			this.client = client;
			this.logger = logger;
		}
	}
}

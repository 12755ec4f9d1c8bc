package unnamed;

import androidx.annotation.NonNull;

public interface Dependencies {
	/**
	 * Holds the storage, client and logger; all three are required and never replaced.
	 */
	class DefaultDependencies implements Dependencies {
		@NonNull
		public final AdRequest2 store;
		@NonNull
		public final AdConfig4 client;
		@NonNull
		public final AdLogger logger;

		public DefaultDependencies(@NonNull AdRequest2 storage, @NonNull AdConfig4 client,
		                           @NonNull AdLogger logger) {
			this.store = storage;
			this.client = client;
			this.logger = logger;
		}
	}
}

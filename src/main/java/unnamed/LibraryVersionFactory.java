/*
 * A Firebase component factory that creates a LibraryVersion. It pairs a fixed library name with a
 * version string that the extractor derives from the container's Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor extractor;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionExtractor extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The Context is fetched from the container on every create call rather than being stored
        // in the factory.
        return LibraryVersion.create(this.libraryName, this.extractor.extract((Context) componentContainer.get(Context.class)));
    }
}

/*
 * Holds one RegistryItem in a final field; FileReadSession starts it on resume.
 */
package unnamed;

public class WrappedSource {

    public final RegistryItem source;

    public WrappedSource(final RegistryItem source) {
        this.source = source;
    }
}

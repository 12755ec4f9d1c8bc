/*
 * Declares only an empty nested Token type.
 */
package unnamed;

public interface ScopedResource {
	interface Token {
		
	}
}

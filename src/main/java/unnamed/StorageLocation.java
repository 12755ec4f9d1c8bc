/*
 * Two storage locations, each carrying an integer code: 2 for external and 1 for internal.
 */
package unnamed;

public enum StorageLocation {
    EXTERNAL(2),
    INTERNAL(1);
    public int code;
    StorageLocation(int code) {
        this.code = code;
    }
}

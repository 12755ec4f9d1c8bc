/*
 * Immutable major.minor.patch version with each component limited to 0..255 and packed into one
 * int that drives equality, hashing and ordering.
 */
package unnamed;

public final class Version implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;

    // Packed form of the three components, one byte each
    public final int code;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (!(0 <= major && major <= 255 && 0 <= minor && minor <= 255 && 0 <= patch && patch <= 255)) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
        // One byte per component, so 1.3.21 packs to 65536 + 768 + 21 = 66325, and ordering by
        // code matches ordering by major, then minor, then patch.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof Version)) return false;
        return code == ((Version) other).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public int compareTo(Object other) {
        // Codes stay below 2^24, so this subtraction cannot overflow.
        return code - ((Version) other).code;
    }

    public static final Version CURRENT = new Version(1, 3, 21);
}

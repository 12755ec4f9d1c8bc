// Stand-in for nend's NendAdUserFeature: user targeting (kept, not sent anywhere).
package net.nend.android;

public class NendAdUserFeature {
    public enum Gender { MALE, FEMALE }

    NendAdUserFeature() {}

    /**
     * Setters drop values here; the library's builder keeps them.
     */
    public static class Builder {
        public Builder setAge(int age) {
            return this;
        }

        public Builder setGender(Gender gender) {
            return this;
        }

        public Builder setBirthday(int year, int month, int day) {
            return this;
        }

        public NendAdUserFeature build() {
            return new NendAdUserFeature();
        }
    }
}

// Stand-in for fluct's LorlevikRewardedVideoSettings (short member names as the code uses them):
// a = test mode, b = debug mode, c_3 = which ad networks are on. Built with the builder b
// (a = the network map, b = test mode, c_3 = debug mode, a() builds). Enum c lists the networks;
// its field a is the adapter class name the server config names.
package jp.lorlevik.fluctsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumMap;
import java.util.Map;

public class LorlevikRewardedVideoSettings implements Parcelable {
    public enum c {
        APP_LOVIN("LorlevikRewardedVideoAppLovin"),
        UNITY_ADS("LorlevikRewardedVideoUnityAds"),
        MAIO("LorlevikRewardedVideoMaio"),
        NEND("LorlevikRewardedVideoNend"),
        AD_COLONY("LorlevikRewardedVideoAdColony"),
        AD_CORSA("LorlevikRewardedVideoAdCorsa");

        public final String a;

        c(String className) {
            this.a = className;
        }
    }

    public static class b {
        public Map<c, Boolean> a = new EnumMap<>(c.class);
        public boolean b;
        public boolean c_3;

        public b() {
            for (c network : c.values()) a.put(network, Boolean.TRUE);
        }

        public LorlevikRewardedVideoSettings a() {
            return new LorlevikRewardedVideoSettings(b, c_3, a);
        }
    }

    public final boolean a;
    public final boolean b;
    public final Map<c, Boolean> c_3;

    LorlevikRewardedVideoSettings(boolean testMode, boolean debugMode, Map<c, Boolean> networks) {
        this.a = testMode;
        this.b = debugMode;
        this.c_3 = new EnumMap<>(networks);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LorlevikRewardedVideoSettings)) return false;
        LorlevikRewardedVideoSettings other = (LorlevikRewardedVideoSettings) o;
        return a == other.a && b == other.b && c_3.equals(other.c_3);
    }

    @Override
    public int hashCode() {
        return (a ? 1 : 0) * 31 * 31 + (b ? 1 : 0) * 31 + c_3.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a ? 1 : 0);
        dest.writeInt(b ? 1 : 0);
        for (c network : c.values()) dest.writeInt(Boolean.TRUE.equals(c_3.get(network)) ? 1 : 0);
    }

    public static final Creator<LorlevikRewardedVideoSettings> CREATOR = new Creator<LorlevikRewardedVideoSettings>() {
        @Override
        public LorlevikRewardedVideoSettings createFromParcel(Parcel in) {
            b builder = new b();
            builder.b = in.readInt() == 1;
            builder.c_3 = in.readInt() == 1;
            for (c network : c.values()) builder.a.put(network, in.readInt() == 1);
            return builder.a();
        }

        @Override
        public LorlevikRewardedVideoSettings[] newArray(int size) {
            return new LorlevikRewardedVideoSettings[size];
        }
    };
}

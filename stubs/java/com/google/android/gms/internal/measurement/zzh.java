// Stand-in for Google Play services measurement's internal argument check zzh.zzh(name, count, list),
// called by unnamed.Util: it fails when the list holds fewer than count values.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    public static void zzh(String name, int count, List list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(name + " requires " + count + " parameters");
        }
    }
}

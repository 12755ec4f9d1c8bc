// Stand-in for Google Play services measurement's internal service zzgk and its logger
// (zzay() gives the log, zzd/zzj/zzk its error, warning and info levels), as unnamed.Util calls them.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgk {
    public Logger zzay() {
        return new Logger();
    }

    public static class Logger {
        public Level zzd() {
            return new Level(Log.ERROR);
        }

        public Level zzj() {
            return new Level(Log.WARN);
        }

        public Level zzk() {
            return new Level(Log.INFO);
        }
    }

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}

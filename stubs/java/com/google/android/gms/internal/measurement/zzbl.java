// Stand-in for Google Play services measurement's internal enum zzbl (only name(), used by unnamed.Util).
package com.google.android.gms.internal.measurement;

public enum zzbl {
}

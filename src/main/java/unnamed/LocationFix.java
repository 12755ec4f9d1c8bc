/*
 * An immutable reading tagged with a source, a quality and a timestamp. Its double value is also
 * kept scaled to millionths as an int, and equals and hashCode compare that scaled int rather than
 * the double.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LocationFix{
    @NonNull
    public final ProgressMode quality;

    @NonNull
    public final ViewType source;

    public final long timestamp;

    public final double value;

    public final int microValue;

    public LocationFix(@NonNull final ViewType source,@NonNull final ProgressMode quality,long timestamp,double value){
        this.source = source;
        this.quality = quality;
        this.timestamp = timestamp;
        this.value = value;
        // The cast truncates toward zero, so 1.2345678 gives 1234567; values beyond about ±2147.48
        // clamp to the int limits.
        this.microValue = (int)(value * 1000000);
    }

    @Override
    public boolean equals(Object paramObject){
        boolean isLocationFix = true;
        if(!(paramObject instanceof LocationFix)) { 
            return false;
        }
        LocationFix locationFix = (LocationFix)paramObject;
        // Two fixes whose values differ only below one millionth compare equal.
        if(!(this.source == locationFix.source && this.quality == locationFix.quality && this.timestamp == locationFix.timestamp && this.microValue == locationFix.microValue)){
            isLocationFix = false;
        }
        return isLocationFix;
    }
    @Override
    public int hashCode() {
        // Combines source.value, quality.code, the low 32 bits of the timestamp and microValue
        // with multiplier 2969; it uses only fields that equals compares, so equal fixes hash
        // alike.
        return (((this.source.value + 2969) * 2969 + this.quality.code) * 2969 + (int)this.timestamp) * 2969 + this.microValue;
    }
}

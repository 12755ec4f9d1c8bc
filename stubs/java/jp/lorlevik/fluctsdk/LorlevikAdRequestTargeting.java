// Stand-in for fluct's LorlevikAdRequestTargeting: user targeting passed along with a request.
package jp.lorlevik.fluctsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class LorlevikAdRequestTargeting implements Parcelable {
    public enum LorlevikGender { MALE, FEMALE }

    public ChildDirectedConfigs childDirectedConfigs = new ChildDirectedConfigs();
    public String userId;
    public LorlevikGender gender;
    public Date birthday;
    public Integer age;

    public LorlevikAdRequestTargeting() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeValue(gender == null ? null : gender.ordinal());
        dest.writeValue(birthday == null ? null : birthday.getTime());
        dest.writeValue(age);
        dest.writeInt(childDirectedConfigs.childDirected ? 1 : 0);
        dest.writeInt(childDirectedConfigs.underAgeOfConsent ? 1 : 0);
        dest.writeValue(childDirectedConfigs.maxAdContentRating == null ? null : childDirectedConfigs.maxAdContentRating.ordinal());
    }

    public static final Creator<LorlevikAdRequestTargeting> CREATOR = new Creator<LorlevikAdRequestTargeting>() {
        @Override
        public LorlevikAdRequestTargeting createFromParcel(Parcel in) {
            LorlevikAdRequestTargeting t = new LorlevikAdRequestTargeting();
            t.userId = in.readString();
            Integer g = (Integer) in.readValue(Integer.class.getClassLoader());
            t.gender = g == null ? null : LorlevikGender.values()[g];
            Long b = (Long) in.readValue(Long.class.getClassLoader());
            t.birthday = b == null ? null : new Date(b);
            t.age = (Integer) in.readValue(Integer.class.getClassLoader());
            t.childDirectedConfigs.childDirected = in.readInt() == 1;
            t.childDirectedConfigs.underAgeOfConsent = in.readInt() == 1;
            Integer r = (Integer) in.readValue(Integer.class.getClassLoader());
            t.childDirectedConfigs.maxAdContentRating = r == null ? null : unnamed.ContentRating.values()[r];
            return t;
        }

        @Override
        public LorlevikAdRequestTargeting[] newArray(int size) {
            return new LorlevikAdRequestTargeting[size];
        }
    };
}

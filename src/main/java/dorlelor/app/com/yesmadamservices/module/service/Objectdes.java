package dorlelor.app.com.yesmadamservices.module.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The "object" of a service description: its detail sections. Parcelable because Description
 * writes it into its parcel.
 */
public class Objectdes implements Parcelable {

    public static final Creator<Objectdes> CREATOR = new Creator<Objectdes>() {
        @Override
        public Objectdes createFromParcel(Parcel in) {
            return new Objectdes(in);
        }

        @Override
        public Objectdes[] newArray(int size) {
            return new Objectdes[size];
        }
    };

    private List<BulletPoint> bulletPoints;

    protected Objectdes(Parcel in) {
        bulletPoints = in.createTypedArrayList(BulletPoint.CREATOR);
    }

    /**
     * Null when the description has no sections.
     */
    public List<BulletPoint> getBulletPoints() {
        return bulletPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bulletPoints);
    }
}

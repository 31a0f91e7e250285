package dorlelor.app.com.yesmadamservices.module.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a service's details: a title and its bullet points. Parcelable because it
 * travels inside Description.
 */
public class BulletPoint implements Parcelable {

    public static final Creator<BulletPoint> CREATOR = new Creator<BulletPoint>() {
        @Override
        public BulletPoint createFromParcel(Parcel in) {
            return new BulletPoint(in);
        }

        @Override
        public BulletPoint[] newArray(int size) {
            return new BulletPoint[size];
        }
    };

    private String title;
    private List<String> points;

    protected BulletPoint(Parcel in) {
        title = in.readString();
        points = in.createStringArrayList();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null when the section has no points.
     */
    public List<String> getPoints() {
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeStringList(points);
    }
}

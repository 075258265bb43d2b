package lib.picker.city.ui.kit.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/** How the city picker looks and which database and hot cities it reads; handed to it in its intent. */
public class PickerConfig implements Parcelable {
    public Context context;
    public boolean showLocatedCity = true;
    public String[] hotCityNames;
    public int hotCityLimit = 12;
    public int backgroundColor = Color.WHITE;
    public float textSize = 14;
    public int textColor = Color.BLACK;
    public int borderColor = Color.LTGRAY;
    public int iconColor = Color.BLACK;
    public int sideBarTextColor = Color.GRAY;
    public float sideBarTextSize = 30;
    public boolean fullScreen;
    public String dbName;

    public PickerConfig(Context context) {
        this.context = context;
    }

    protected PickerConfig(Parcel in) {
        showLocatedCity = in.readInt() != 0;
        hotCityNames = in.createStringArray();
        hotCityLimit = in.readInt();
        backgroundColor = in.readInt();
        textSize = in.readFloat();
        textColor = in.readInt();
        borderColor = in.readInt();
        iconColor = in.readInt();
        sideBarTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
        fullScreen = in.readInt() != 0;
        dbName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showLocatedCity ? 1 : 0);
        dest.writeStringArray(hotCityNames);
        dest.writeInt(hotCityLimit);
        dest.writeInt(backgroundColor);
        dest.writeFloat(textSize);
        dest.writeInt(textColor);
        dest.writeInt(borderColor);
        dest.writeInt(iconColor);
        dest.writeInt(sideBarTextColor);
        dest.writeFloat(sideBarTextSize);
        dest.writeInt(fullScreen ? 1 : 0);
        dest.writeString(dbName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}

// Stand-in for the chat SDK's parcel helper (no registry serves the SDK): a String, null
// included, written to and read back from Android's own Parcel.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}

/*
 * Defines a Rong IM message content with three string fields, content, contentType and extra. It
 * is sent as a UTF-8 JSON object and handed between Android components as a Parcel. The byte-array
 * constructor reads the keys that encode writes, and the Parcel constructor reads in the order
 * writeToParcel writes. obtain sets only content, which is the field getContent returns.
 */
package com.example.hitup;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both ends must use the same tag string for a payload to decode into this class.
 */
@MessageTag(value = "LC:NoneFlagMsg", flag = 0)
public class NoneFlagMessage extends MessageContent {
    private String content;
    private String contentType;
    private String extra;

    private NoneFlagMessage() {
    }


    /**
     * Absent keys yield empty strings. Input that is not a JSON object is caught, which leaves all
     * three fields null.
     */
    public NoneFlagMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.content = jsonObject.optString("content");
            this.contentType = jsonObject.optString("contentType");
            this.extra = jsonObject.optString("extra");
        } catch (Exception e) {

        }
    }

    /**
     * Reads every field in the order writeToParcel writes them. The count and order of reads
     * and writes must stay aligned.
     */
    public NoneFlagMessage(Parcel parcel) {
        this.content = ParcelUtils.readFromParcel(parcel);
        this.contentType = ParcelUtils.readFromParcel(parcel);
        this.extra = ParcelUtils.readFromParcel(parcel);
    }

    public String getContent() {
        return this.content;
    }

    /**
     * A null field is left out of the JSON, so obtain("abc") encodes to {"content":"abc"}. The
     * byte-array constructor turns that back into content "abc", contentType "" and extra "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", this.content);
            jsonObject.put("contentType", this.contentType);
            jsonObject.put("extra", this.extra);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * contentType and extra stay null, so encode omits them.
     */
    public static NoneFlagMessage obtain(String content) {
        NoneFlagMessage noneFlagMessage = new NoneFlagMessage();
        noneFlagMessage.content = content;
        return noneFlagMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, contentType);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance from a Parcel, and newArray for typed
     * arrays.
     */
    public static final Parcelable.Creator<NoneFlagMessage> CREATOR = new Parcelable.Creator<NoneFlagMessage>() {
        public NoneFlagMessage createFromParcel(Parcel source) {
            return new NoneFlagMessage(source);
        }

        public NoneFlagMessage[] newArray(int size) {
            return new NoneFlagMessage[size];
        }
    };
}

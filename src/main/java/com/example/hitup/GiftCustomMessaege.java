/*
 * Defines a Rong IM message content with seven string fields that travel as a UTF-8 JSON object
 * when sent and as a Parcel when handed between Android components. The byte-array constructor and
 * encode mirror each other through the same JSON keys, while the Parcel constructor and
 * writeToParcel mirror each other by field order. obtain fills only sendName, and getContent also
 * reports sendName.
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
 * The tag value identifies this message type, so both ends must use the same string for a payload
 * to decode into this class.
 */
@MessageTag(value = "GiftMsg", flag = 0)
public class GiftCustomMessaege extends MessageContent {
    private String animation;
    private String giftId;
    private String icon;
    private String isAsk;
    private String price;
    private String receiveName;
    private String sendName;

    private GiftCustomMessaege() {
    }


    /**
     * Missing keys become empty strings through optString. Bytes that are not a JSON object throw,
     * the exception is caught, and every field stays null. Example: the bytes of
     * {"sendName":"abc"} give sendName "abc" and "" for the other six fields.
     */
    public GiftCustomMessaege(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.animation = jsonObject.optString("animation");
            this.giftId = jsonObject.optString("giftId");
            this.icon = jsonObject.optString("icon");
            this.isAsk = jsonObject.optString("isAsk");
            this.price = jsonObject.optString("price");
            this.receiveName = jsonObject.optString("receiveName");
            this.sendName = jsonObject.optString("sendName");
        } catch (Exception e) {
        }
    }

    /**
     * Reads every field in the order writeToParcel writes them, so both sides must change together.
     */
    public GiftCustomMessaege(Parcel parcel) {
        this.animation = ParcelUtils.readFromParcel(parcel);
        this.giftId = ParcelUtils.readFromParcel(parcel);
        this.icon = ParcelUtils.readFromParcel(parcel);
        this.isAsk = ParcelUtils.readFromParcel(parcel);
        this.price = ParcelUtils.readFromParcel(parcel);
        this.receiveName = ParcelUtils.readFromParcel(parcel);
        this.sendName = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * Returns the sender name, because the class has no separate content field.
     */
    public String getContent() {
        return this.sendName;
    }

    /**
     * Android's JSONObject.put removes a key whose value is null, so obtain("abc") encodes to
     * {"sendName":"abc"}, and the byte-array constructor reads it back with the other fields
     * empty.
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("animation", this.animation);
            jsonObject.put("giftId", this.giftId);
            jsonObject.put("icon", this.icon);
            jsonObject.put("isAsk", this.isAsk);
            jsonObject.put("price", this.price);
            jsonObject.put("receiveName", this.receiveName);
            jsonObject.put("sendName", this.sendName);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the private no-argument constructor, so the six other fields stay null.
     */
    public static GiftCustomMessaege obtain(String content) {
        GiftCustomMessaege giftMessage = new GiftCustomMessaege();
        giftMessage.sendName = content;
        return giftMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, animation);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, icon);
        ParcelUtils.writeToParcel(dest, isAsk);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, receiveName);
        ParcelUtils.writeToParcel(dest, sendName);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<GiftCustomMessaege> CREATOR = new Parcelable.Creator<GiftCustomMessaege>() {
        public GiftCustomMessaege createFromParcel(Parcel source) {
            return new GiftCustomMessaege(source);
        }

        public GiftCustomMessaege[] newArray(int size) {
            return new GiftCustomMessaege[size];
        }
    };
}

/*
 * Defines a Rong IM message content carrying content, user and extra strings, encoded as a UTF-8
 * JSON object for sending and as a Parcel for passing between Android components. JSON keys pair
 * encode with the byte-array constructor, and field order pairs writeToParcel with the Parcel
 * constructor. obtain sets only content, which getContent returns.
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
 * Both ends must share this tag string for a payload to decode into this class.
 */
@MessageTag(value = "common_notice", flag = 0)
public class PokeMessage extends MessageContent {
    private String content;
    private String user;
    private String extra;

    private PokeMessage() {
    }


    /**
     * Missing keys become empty strings. Input that is not a JSON object throws, the exception is
     * caught, and all three fields stay null.
     */
    public PokeMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.content = jsonObject.optString("content");
            this.user = jsonObject.optString("user");
            this.extra = jsonObject.optString("extra");
        } catch (Exception e) {

        }
    }

    /**
     * Reads every field in the order writeToParcel writes them, and the two must stay in step.
     */
    public PokeMessage(Parcel parcel) {
        this.content = ParcelUtils.readFromParcel(parcel);
        this.user = ParcelUtils.readFromParcel(parcel);
        this.extra = ParcelUtils.readFromParcel(parcel);
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Null fields are dropped by put, so obtain("abc") encodes to {"content":"abc"} and decodes
     * back with user and extra as "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", this.content);
            jsonObject.put("user", this.user);
            jsonObject.put("extra", this.extra);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * user and extra stay null after this.
     */
    public static PokeMessage obtain(String content) {
        PokeMessage pokeMessage = new PokeMessage();
        pokeMessage.content = content;
        return pokeMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, user);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through createFromParcel and the Parcel constructor, and
     * allocates typed arrays with newArray.
     */
    public static final Parcelable.Creator<PokeMessage> CREATOR = new Parcelable.Creator<PokeMessage>() {
        public PokeMessage createFromParcel(Parcel source) {
            return new PokeMessage(source);
        }

        public PokeMessage[] newArray(int size) {
            return new PokeMessage[size];
        }
    };
}

/*
 * Drives each custom message class by reflection along the SDK's paths: static obtain(String),
 * encode(), the byte[] constructor, and Parcel through CREATOR. TYPES pairs each class with the
 * JSON keys its encode writes, and the helpers turn those rows into instances and strings. Round
 * trips are checked by exact string comparison, then malformed, null and empty input.
 */
package com.example.hitup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each custom type as the SDK uses it: built by obtain, encoded, decoded from bytes, parcelled. */
@RunWith(RobolectricTestRunner.class)
public class MessageTypesTest {
    /**
     * Key order must match the order encode writes keys, since tests compare JSON text exactly.
     */
    private static final Object[][] TYPES = {
        {PokeMessage.class, new String[] {"content", "user", "extra"}},
        {GiftCustomMessaege.class,
            new String[] {"animation", "giftId", "icon", "isAsk", "price", "receiveName", "sendName"}},
        {NoneFlagMessage.class, new String[] {"content", "contentType", "extra"}},
    };

    /**
     * Calls static obtain(String) with a null receiver.
     */
    private static MessageContent obtain(Object type, String content) throws Exception {
        return (MessageContent) ((Class<?>) type).getMethod("obtain", String.class).invoke(null, content);
    }

    private static MessageContent decode(Object type, byte[] data) throws Exception {
        return (MessageContent) ((Class<?>) type).getConstructor(byte[].class).newInstance(data);
    }

    private static String encoded(MessageContent message) {
        return new String(message.encode(), StandardCharsets.UTF_8);
    }

    private static String content(MessageContent message) throws Exception {
        return (String) message.getClass().getMethod("getContent").invoke(message);
    }

    /**
     * Sets every key to its name plus "-value", e.g. giftId becomes "giftId-value", so all values
     * are strings.
     */
    private static String everyField(Object[] type) throws Exception {
        JSONObject json = new JSONObject();
        for (String field : (String[]) type[1]) {
            json.put(field, field + "-value");
        }
        return json.toString();
    }

    @Test
    public void obtainedMessageEncodesAndDecodesBack() throws Exception {
        for (Object[] type : TYPES) {
            // Trace: obtain("hello"), encode to bytes, rebuild through the byte[] constructor,
            // then getContent must give "hello" again.
            assertEquals("hello", content(decode(type[0], obtain(type[0], "hello").encode())));
        }
    }

    @Test
    public void everyFieldDecodesAndEncodesBack() throws Exception {
        for (Object[] type : TYPES) {
            String json = everyField(type);
            // Exact equality means decoding then encoding may not drop, add, reorder or retype a
            // key.
            assertEquals(json, encoded(decode(type[0], json.getBytes(StandardCharsets.UTF_8))));
        }
    }

    @Test
    public void parcelKeepsEveryField() throws Exception {
        for (Object[] type : TYPES) {
            String json = everyField(type);
            Parcel parcel = Parcel.obtain();
            decode(type[0], json.getBytes(StandardCharsets.UTF_8)).writeToParcel(parcel, 0);
            // Rewind to the start, or createFromParcel would read past the written data.
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) ((Class<?>) type[0]).getField("CREATOR").get(null);
            MessageContent copy = (MessageContent) creator.createFromParcel(parcel);
            assertEquals(type[0], copy.getClass());
            assertEquals(json, encoded(copy));
            parcel.recycle();
        }
    }

    @Test
    public void badOrMissingDataDecodes() throws Exception {
        for (Object[] type : TYPES) {
            // Null bytes and non-JSON both leave content null instead of throwing.
            assertNull(content(decode(type[0], null)));
            assertNull(content(decode(type[0], "not json".getBytes(StandardCharsets.UTF_8))));
            MessageContent empty = decode(type[0], "{}".getBytes(StandardCharsets.UTF_8));
            assertEquals("", content(empty));
            // Even from "{}" encode still writes every listed key, e.g. seven for the gift type.
            assertEquals(((String[]) type[1]).length, new JSONObject(encoded(empty)).length());
        }
    }
}

// Stand-in for the chat SDK's base class of a message's content (no registry serves the SDK):
// a Parcelable that the SDK turns into bytes with encode().
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}

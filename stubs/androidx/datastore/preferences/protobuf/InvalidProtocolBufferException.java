package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Stands in for datastore's shaded protobuf InvalidProtocolBufferException (datastore is not served): thrown when bytes do not decode. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}

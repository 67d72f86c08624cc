package androidx.datastore.preferences.protobuf;

/** Stands in for datastore's shaded protobuf ByteString (datastore is not served): an immutable byte sequence, with the two members the code reads. */
public abstract class ByteString {
    public abstract int size();

    public abstract byte byteAt(int index);
}

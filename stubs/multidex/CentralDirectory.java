package multidex;

/** Stands in for multidex.CentralDirectory, androidx.multidex's record of a zip's central directory (size and offset), which is not served. */
public final class CentralDirectory {
    public long size;
    public long offset;
}

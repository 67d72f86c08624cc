/*
 * Immutable value for a relative straight segment holding an x offset and a y offset.
 */
package app.path;

/**
 * Path segment for line to (relative)
 */
public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);

        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo otherRelativeLineTo = (RelativeLineTo) other;
        // dx is checked first, and a mismatch returns false at once. Float.compare treats NaN as
        // equal to itself.
        if (Float.compare(dx, otherRelativeLineTo.dx) != 0) {
            return false;
        } else if (Float.compare(dy, otherRelativeLineTo.dy) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // dx is multiplied by 31 before dy is added, so (0f, 1f) hashes to 1065353216 but (1f, 0f)
        // hashes to -1333788672 after int wraparound.
        result = result * 31 + Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ')';
    }
}

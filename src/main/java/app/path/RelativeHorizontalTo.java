/*
 * Immutable value for a relative horizontal segment holding one x offset.
 */
package app.path;

/**
 * Path segment for horizontal line to (relative)
 */
public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);

        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo otherRelativeHorizontalTo = (RelativeHorizontalTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode.
        if (Float.compare(dx, otherRelativeHorizontalTo.dx) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With one field, the hash is Float.hashCode(dx) itself, for example 1065353216 for dx =
        // 1f.
        return Float.hashCode(dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ')';
    }
}

/*
 * Immutable value for a relative vertical segment holding one y offset.
 */
package app.path;

/**
 * Path segment for vertical line (relative)
 */
public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);

        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo otherRelativeVerticalTo = (RelativeVerticalTo) other;
        // Float.compare keeps 0.0f and -0.0f apart and makes NaN equal to NaN.
        if (Float.compare(dy, otherRelativeVerticalTo.dy) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is Float.hashCode(dy) alone, so it equals the hash of a RelativeHorizontalTo
        // whose dx has the same value.
        return Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + dy + ')';
    }
}

/*
 * Immutable value for a vertical segment holding one y value; it is the one path type here without
 * the Relative prefix.
 */
package app.path;

/**
 * Path segment for vertical line
 */
public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        // Passes 3, as the other line segments do.
        super(3);

        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalTo)) {
            return false;
        }
        VerticalTo otherVerticalTo = (VerticalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f.
        if (Float.compare(y, otherVerticalTo.y) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + y + ')';
    }
}

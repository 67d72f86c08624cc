/*
 * Immutable value for a relative move, holding an x offset and a y offset.
 */
package app.path;

/**
 * Path segment for moving to given position as relative value
 */
public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);

        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo otherRelativeMoveTo = (RelativeMoveTo) other;
        // Float.compare tells 0.0f from -0.0f, so (0f, 0f) and (-0f, 0f) are not equal.
        if (Float.compare(dx, otherRelativeMoveTo.dx) != 0) {
            return false;
        } else if (Float.compare(dy, otherRelativeMoveTo.dy) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds from 0 with factor 31. (0f, 0f) hashes to 0 and (-0f, 0f) to -2147483648, because
        // the bits of -0.0f times 31 wrap back to the same value.
        result = result * 31 + Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ')';
    }
}

/*
 * Immutable value for a relative reflective quadratic segment holding a single offset pair.
 */
package app.path;

/**
 * Path segment for reflective quadratic Bezier curve (relative)
 * <p>
 * The reflective quadratic Bezier curve should be relative to the current
 * point
 */
public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        // Passes 1 to PathSegment, matching RelativeQuadTo.
        super(1);

        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo otherRelativeReflectiveQuadTo = (RelativeReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. dx is compared
        // before dy.
        if (Float.compare(dx, otherRelativeReflectiveQuadTo.dx) != 0) {
            return false;
        } else if (Float.compare(dy, otherRelativeReflectiveQuadTo.dy) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Uses the same fold as RelativeLineTo and RelativeMoveTo, so equal offsets give equal
        // hashes across those types; equals tells them apart by class.
        result = result * 31 + Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + dx + ", dy=" + dy + ')';
    }
}

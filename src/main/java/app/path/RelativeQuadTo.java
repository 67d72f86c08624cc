/*
 * Immutable value for a relative quadratic curve segment holding two offset pairs, with field-wise
 * equality, hashing and text form.
 */
package app.path;

/**
 * Path segment for quadratic Bezier curve (relative)
 */
public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes 1 to PathSegment, the same as RelativeReflectiveQuadTo.
        super(1);

        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo otherRelativeQuadTo = (RelativeQuadTo) other;
        // Fields are checked in declaration order, and the first difference returns false.
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f.
        if (Float.compare(dx1, otherRelativeQuadTo.dx1) != 0) {
            return false;
        } else if (Float.compare(dy1, otherRelativeQuadTo.dy1) != 0) {
            return false;
        } else if (Float.compare(dx2, otherRelativeQuadTo.dx2) != 0) {
            return false;
        } else if (Float.compare(dy2, otherRelativeQuadTo.dy2) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the four offsets from 0 with factor 31. (0f, 0f, 0f, 1f) gives 1065353216 because
        // every earlier term is 0.
        result = result * 31 + Float.hashCode(dx1);
        result = result * 31 + Float.hashCode(dy1);
        result = result * 31 + Float.hashCode(dx2);
        result = result * 31 + Float.hashCode(dy2);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeQuadTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ')';
    }
}

/*
 * Immutable value for a relative reflective cubic curve segment that holds two offset pairs, one
 * fewer than RelativeCurveTo.
 */
package app.path;

/**
 * Path segment for reflective cubic Bezier curve (relative)
 * <p>
 * The cubic Bezier curve should be relative to the current point
 */
public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes 2 to PathSegment, like RelativeCurveTo.
        super(2);

        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another RelativeReflectiveCurveTo can be equal. A RelativeCurveTo or RelativeQuadTo
        // with the same offsets fails the instanceof test.
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo otherRelativeReflectiveCurveTo = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f.
        if (Float.compare(dx1, otherRelativeReflectiveCurveTo.dx1) != 0) {
            return false;
        } else if (Float.compare(dy1, otherRelativeReflectiveCurveTo.dy1) != 0) {
            return false;
        } else if (Float.compare(dx2, otherRelativeReflectiveCurveTo.dx2) != 0) {
            return false;
        } else if (Float.compare(dy2, otherRelativeReflectiveCurveTo.dy2) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Uses the same fold as RelativeQuadTo over fields with the same names, so the two types
        // hash alike for equal offsets while equals still keeps them apart.
        result = result * 31 + Float.hashCode(dx1);
        result = result * 31 + Float.hashCode(dy1);
        result = result * 31 + Float.hashCode(dx2);
        result = result * 31 + Float.hashCode(dy2);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ')';
    }
}

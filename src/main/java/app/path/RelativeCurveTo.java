/*
 * Immutable value for a relative cubic curve segment: three offset pairs, set once in the
 * constructor, compared and hashed field by field, and printed with their names.
 */
package app.path;

/**
 * Path segment for cubic Bezier curve (relative)
 */
public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Passes 2 to PathSegment, as RelativeReflectiveCurveTo does. The quadratic segments here
        // pass 1, and the line, move and vertical segments pass 3.
        super(2);

        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo otherRelativeCurveTo = (RelativeCurveTo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(dx1, otherRelativeCurveTo.dx1) != 0) {
            return false;
        } else if (Float.compare(dy1, otherRelativeCurveTo.dy1) != 0) {
            return false;
        } else if (Float.compare(dx2, otherRelativeCurveTo.dx2) != 0) {
            return false;
        } else if (Float.compare(dy2, otherRelativeCurveTo.dy2) != 0) {
            return false;
        } else if (Float.compare(dx3, otherRelativeCurveTo.dx3) != 0) {
            return false;
        } else if (Float.compare(dy3, otherRelativeCurveTo.dy3) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the six offsets into the result, starting from 0 with factor 31 in field order and
        // wrapping on int overflow. For example, all zeros give 0, and a segment where only dy3 =
        // 1f gives 1065353216, the bit pattern of 1.0f.
        result = result * 31 + Float.hashCode(dx1);
        result = result * 31 + Float.hashCode(dy1);
        result = result * 31 + Float.hashCode(dx2);
        result = result * 31 + Float.hashCode(dy2);
        result = result * 31 + Float.hashCode(dx3);
        result = result * 31 + Float.hashCode(dy3);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ", dx3=" + dx3 + ", dy3="
                + dy3 + ')';
    }
}

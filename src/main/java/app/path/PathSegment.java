package app.path;

/**
 * Base of the vector path segments. Each segment passes which of the two flags it leaves unset:
 * bit 1 for isCurve, bit 2 for isQuad. So the cubic segments (2) are curves, the quadratic
 * segments (1) are quadratic, and the line and move segments (3) are neither.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int unsetFlags) {
        this.isCurve = (unsetFlags & 1) == 0;
        this.isQuad = (unsetFlags & 2) == 0;
    }
}

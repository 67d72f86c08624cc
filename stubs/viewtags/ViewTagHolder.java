package viewtags;

/** Stands in for viewtags.ViewTagHolder, a library's per-view holder kept in a view tag (customview-poolingcontainer's listener holder, not served); the code only creates it. */
public final class ViewTagHolder {
}

// Stand-in for SmartRefreshLayout's marker of views that handle nested scrolling themselves.
package ui.scroll;

public interface NestedScrollMarker {
}

// Stand-in for SmartRefreshLayout's scroll-boundary listener type.
package ui.listener;

public interface ScrollStateListener {
}

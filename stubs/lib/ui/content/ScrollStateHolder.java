// Stand-in for SmartRefreshLayout's content wrapper state: whether the app bar is at its top / fully collapsed.
package ui.content;

import ui.listener.ScrollStateListener;

public class ScrollStateHolder implements ScrollStateListener {
    public boolean atTop, atBottom;
}

// Stand-in for SmartRefreshLayout's RefreshLayout interface under a second name.
package app.refresh;

import refresh.RefreshHost;

public interface RefreshContainer extends RefreshHost {
}

// Stand-in for SmartRefreshLayout's RefreshLayout interface (as the code names it).
package refresh;

public interface RefreshHost {
}

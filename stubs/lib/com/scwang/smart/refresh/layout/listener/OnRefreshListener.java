// Stand-in for SmartRefreshLayout's OnRefreshListener.
package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface SmartRefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}

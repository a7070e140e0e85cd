// Stand-in for SmartRefreshLayout's OnRefreshListener (the code's listeners take the layout itself).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}

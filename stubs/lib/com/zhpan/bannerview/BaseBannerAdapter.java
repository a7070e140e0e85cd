// Stand-in for BannerViewPager's BaseBannerAdapter: its page-click handler (only reached by unconstructed code).
package com.zhpan.bannerview;

import android.view.View;

public class BaseBannerAdapter {
    public View.OnClickListener pageClickListener;

    public static void OooO00o(BaseBannerAdapter adapter, BaseViewHolder holder, View view) {
        if (adapter.pageClickListener != null) adapter.pageClickListener.onClick(view);
    }
}

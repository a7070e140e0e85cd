// Stand-in for BannerViewPager's BaseViewHolder (only cast to by unconstructed code).
package com.zhpan.bannerview;

public class BaseViewHolder {
}

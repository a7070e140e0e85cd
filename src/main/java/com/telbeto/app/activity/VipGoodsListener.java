/*
 * Implements GoodsAdapter.OnListener for the VIP screen. It holds the screen's goods listener, the
 * goods list and the adapter built over that list, all fixed at construction.
 */
package com.telbeto.app.activity;

import com.telbeto.app.adapter.GoodsAdapter;

import java.util.ArrayList;

public final class VipGoodsListener implements GoodsAdapter.OnListener {
    public final VipActivity.GoodsListener owner;

    public final ArrayList goodsList;

    public final GoodsAdapter adapter;

    public VipGoodsListener(VipActivity.GoodsListener owner, ArrayList goodsList, GoodsAdapter adapter) {
      this.owner = owner;
      this.goodsList = goodsList;
      this.adapter = adapter;
    }
  }

package com.telbeto.app.activity;

// Callback of the random-picture request made with the loading dialog.
public class BuyerWelfareLoaderAlt extends BuyerWelfareLoader {
    public BuyerWelfareLoaderAlt(BuyerWelfareShowActivity owner) {
        super(owner);
    }
}

/*
 * Request callback created with mode 1 that keeps its BuyerWelfareShowActivity. No hook is
 * overridden here, so this class itself ignores responses.
 */
package com.telbeto.app.activity;

import app.util.ResponseBodyReader;

// Callback of the random-picture request; holds the screen for the image runnables and targets.
public class BuyerWelfareLoader extends ResponseBodyReader {
    public final BuyerWelfareShowActivity owner;

    public BuyerWelfareLoader(BuyerWelfareShowActivity owner) {
        super(1);
        this.owner = owner;
    }
}

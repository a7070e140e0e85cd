/*
 * Request callback created with mode 0 that only keeps a reference to its BrainTwistsActivity and
 * overrides no hook.
 */
package com.telbeto.app.activity;

import app.util.ResponseBodyReader;

// Callback of the riddle page request; holds the screen for the runnable and click listener.
public class BrainTwistsHolder extends ResponseBodyReader {
    public final BrainTwistsActivity activity;

    public BrainTwistsHolder(BrainTwistsActivity activity) {
        super(0);
        this.activity = activity;
    }
}

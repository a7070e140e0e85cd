// Stand-in for Glide's FutureTarget: a download whose get() waits for the file.
package com.bumptech.glide.request;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask, not Glide's interface, so get() waits until something runs it.
 */
public class FutureTarget<R> extends FutureTask<R> {
    public FutureTarget(Callable<R> work) {
        super(work);
    }
}

/*
 * Only stores the fragment and passes 1 to the ResponseBodyReader constructor.
 */
package com.telbeto.app.fragment;

import app.util.ResponseBodyReader;

// Callback of an avatar page request; holds the fragment for the list's item clicks.
public class AvatarFragmentHolder extends ResponseBodyReader {
    public final AvatarFragment fragment;

    public AvatarFragmentHolder(AvatarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

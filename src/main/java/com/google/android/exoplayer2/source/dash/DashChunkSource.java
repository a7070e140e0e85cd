/*
 * Declares a DASH chunk source that can be given a new DashManifest and a Format with an int
 * index. Its nested Factory builds a chunk source from a data source, track indices, manifest,
 * period index, clock offset and optional event-message outputs.
 */
package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import format.Format;

import manifest.DashManifest;

import chunk.ChunkSource;

import upstream.DataSource;
import upstream.EmsgHandler;

public interface DashChunkSource extends ChunkSource {
    void OooO0o0(DashManifest manifest);

    void OooO0oo(Format format, int index);

    public interface Factory {
        /**
         * eventMessageOutput is the TrackOutput nested in OooO0o_2, and it may be null, as may
         * emsgHandler.
         */
        OooO0OO_2 OooO00o(DataSource dataSource, Format format, int trackIndex, int[] tracks,
                                     DashManifest manifest, int periodIndex,
                                     long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack, ArrayList closedCaptionFormats,
                                     @Nullable OooO0o_2.OooO0OO_2 eventMessageOutput, @Nullable EmsgHandler emsgHandler);
    }
}

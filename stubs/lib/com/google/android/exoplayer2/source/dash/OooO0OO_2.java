// Stand-in for ExoPlayer's DashChunkSource as the chunk-source factory's result type (dead DASH fragment).
package com.google.android.exoplayer2.source.dash;

public interface OooO0OO_2 extends DashChunkSource {
}

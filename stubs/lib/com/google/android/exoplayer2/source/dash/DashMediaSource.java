// Stand-in for ExoPlayer's DashMediaSource: only its manifest callback type (dead DASH fragment).
package com.google.android.exoplayer2.source.dash;

public final class DashMediaSource {
    public static final class OooO0OO_2 implements OooO0o_2.OooO0O0_2 {
    }
}

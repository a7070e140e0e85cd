/*
 * Gathers pairs of times from event-message samples. The nested TrackOutput writes incoming
 * samples into its own SampleQueue. After each sample's metadata, it drains the queue and decodes
 * each readable sample with a DashManifestParser. For event streams whose scheme and scheme data
 * match fixed values, it parses a time from the message data and posts it as message 1 to this
 * object's Handler. handleMessage then keeps the smallest sample time for each parsed time in the
 * TreeMap, unless OooOOoo_2 is set.
 */
package com.google.android.exoplayer2.source.dash;

import app.codec.MatrixCodeUtils;

import media.FormatHolder;
import media.MediaFormat;
import media.ParserException;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.TreeMap;

import sample.SampleQueue;
import sample.SampleTimeListener;

import format.Format;

import upstream.Allocator;
import upstream.DataReader;

import parsing.ByteReader;
import util.DatabaseUtils;

import track.TrackOutput;

import event.DashManifestParser;
import event.EventStream;

import decoder.DecoderInputBuffer;
import decoder.Metadata;

public final class OooO0o_2 implements Handler.Callback {
    public final OooO0O0_2 OooOO0o;
    /**
     * The handler is created with this object as its callback, so posted messages arrive in
     * handleMessage.
     */
    public final Handler OooOOO;
    /**
     * Key is the time parsed from the message; value is the earliest sample time seen for that
     * key.
     */
    public final TreeMap<Long, Long> OooOOOO;
    public final DashManifestParser OooOOO0;
    public final Allocator OooOO0O;

    public Format OooOOOo;
    public boolean OooOOo;
    public boolean OooOOo0;
    /**
     * When true, handleMessage consumes every message without recording anything.
     */
    public boolean OooOOoo_2;

    public interface OooO0O0_2 {}

    public OooO0o_2(Format format,
                                DashMediaSource.OooO0OO_2 manifestCallback,
                                Allocator allocator) {
        this.OooOOOo = format;
        this.OooOO0o = manifestCallback;
        this.OooOO0O = allocator;
        this.OooOOOO = new TreeMap<>();
        this.OooOOO = DatabaseUtils.createHandler(this);
        this.OooOOO0 = new DashManifestParser();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning true marks the message as handled, so messages that arrive while the flag is
        // set are dropped.
        if (OooOOoo_2) {
            return true;
        }
        // Only code 1 carries a sample; other codes return false and are left to default handling.
        if (msg.what != 1) {
            return false;
        }
        OooO00o_2 sample = (OooO00o_2) msg.obj;
        long timeUs = sample.OooO00o;
        long utcTimeMs = sample.OooO0O0;
        // keep the earliest event time seen for each parsed time
        Long current = OooOOOO.get(utcTimeMs);
        // Example: if key 5000 maps to 200, a message with time 150 replaces it with 150, and a
        // later 300 leaves 150 in place.
        if (current == null || current > timeUs) {
            OooOOOO.put(utcTimeMs, timeUs);
        }
        return true;
    }

    public static final class OooO00o_2 {
        public final long OooO00o; // event time
        public final long OooO0O0; // time parsed from the event message

        /**
         * The order is value and then key, so the sample time comes first and the parsed time
         * second.
         */
        public OooO00o_2(long value, long key) {
            this.OooO00o = value;
            this.OooO0O0 = key;
        }
    }

    public final class OooO0OO_2 implements TrackOutput {
        public final SampleQueue OooO00o;
        public final FormatHolder OooO0O0;
        public final DecoderInputBuffer OooO0OO;
        public long OooO0Oo;

        public OooO0OO_2(Allocator allocator) {
            // 构造 SampleQueue，传入 allocator，其它参数保持 null
            OooO00o = new SampleQueue(allocator, null, null, null);
            OooO0O0 = new FormatHolder();
            OooO0OO = new DecoderInputBuffer();
            // This value is Long.MIN_VALUE + 1, the same value the code below uses as its "no
            // time" marker.
            OooO0Oo = -9223372036854775807L;
        }

        @Override
        public final void format(MediaFormat mediaFormat) {
            OooO00o.OooO0Oo(mediaFormat);
        }

        @Override
        public final int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
            return OooO0o(input, length, allowEndOfInput);
        }

        @Override
        public final void OooO0OO(int length, ByteReader byteReader) {
            OooO0O0(byteReader, length);
        }

        @Override
        public final void sampleMetadata(long timeUs, int flags, int size, int offset,
                                         @Nullable TrackOutput.CryptoData cryptoData) {
            // The sample is committed first, so the drain loop below can read it back out of the
            // queue.
            OooO00o.OooO0o0(timeUs, flags, size, offset, cryptoData);
            while (OooO00o.OooOOo0(false)) {
                OooO0OO.OooO0oO();
                DecoderInputBuffer buffer = null;
                // Only a result of -4 sets buffer and leads to decoding; any other result skips to
                // the next pass of the loop.
                int result = OooO00o.OooOo0(OooO0O0, OooO0OO, 0, false);
                if (result == -4) {
                    OooO0OO.OooOO0();
                    buffer = OooO0OO;
                }
                if (buffer != null) {
                    long eventTimeUs = buffer.OooOOOO;
                    Metadata metadata = OooO0o_2.this.OooOOO0.OooO00o(buffer);
                    if (metadata != null) {
                        // This cast assumes the first metadata entry is an EventStream; any other
                        // entry type throws ClassCastException.
                        EventStream eventStream = (EventStream) metadata.OooOO0O[0];
                        String scheme = eventStream.OooOO0O;
                        String schemeData = eventStream.OooOO0o;
                        boolean validScheme = MatrixCodeUtils.unscrambleString("").equals(scheme);
                        // Scheme data is checked only when the scheme matches, and it must equal
                        // one of three fixed values.
                        boolean validSchemeData = validScheme && (MatrixCodeUtils.unscrambleString("").equals(schemeData)
                                || MatrixCodeUtils.unscrambleString("").equals(schemeData)
                                || MatrixCodeUtils.unscrambleString("").equals(schemeData));
                        if (validScheme && validSchemeData) {
                            long utcTimeUs = -9223372036854775807L;
                            try {
                                // If parsing throws, utcTimeUs keeps the marker value and no
                                // message is posted.
                                utcTimeUs = DatabaseUtils.parseTime(
                                        DatabaseUtils.decodeString(eventStream.OooOOOO));
                            } catch (ParserException e) {
                                // 忽略异常
                            }
                            if (utcTimeUs != -9223372036854775807L) {
                                OooO00o_2 sample = new OooO00o_2(eventTimeUs, utcTimeUs);
                                Handler handler = OooO0o_2.this.OooOOO;
                                // The map is not updated here; each pair goes through the handler
                                // to handleMessage.
                                handler.sendMessage(handler.obtainMessage(1, sample));
                            }
                        }
                    }
                }
            }
            SampleQueue queue = OooO00o;
            SampleTimeListener dataQueue = queue.OooO00o;
            long discardPosition;
            // The sample count is read and the position computed while holding the queue's lock.
            // An empty queue gives -1.
            synchronized (queue) {
                int count = queue.OooOo00;
                discardPosition = count == 0 ? -1L : queue.OooO0o(count);
            }
            // Discards the queue's data up to the computed position once the samples have been
            // drained.
            dataQueue.discardTo(discardPosition);
        }

        public final int OooO0o(DataReader input, int length, boolean allowEndOfInput)
                throws IOException {
            return OooO00o.OooOo(input, length, allowEndOfInput);
        }

        @Override
        public final void OooO0O0(ByteReader input, int length) {
            OooO00o.OooO0O0(input, length);
        }
    }
}

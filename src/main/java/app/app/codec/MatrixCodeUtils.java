/*
 * Groups unrelated helpers around one instance encoder. encodeMatrix turns a string into a
 * DataMatrix symbol: mode encoders fill an EncoderContext with codewords, the result is padded and
 * given error correction, its bits are laid into a ModulePlacement, and then it is framed with
 * border patterns and scaled into a BitMatrix. The static Intent helpers pick an Android settings
 * screen for a permission list, and every path falls back to createDetailsIntent; getPackageUri
 * builds the data for most of them. The remaining helpers follow HTTP redirects for a download
 * task, join and replace file paths, and convert corner arrays for rotated or mirrored unit
 * squares. Most string constants are produced at run time by unscrambleString.
 */
package app.codec;

import token.ListTypeToken2;

import barcode.encoding.BarcodeEncoder;

import network.HttpNetworkConnection;
import network.NetworkConnection;

import com.downloader.internal.ComponentHolder;

import download.DownloadTask;

import encoding.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.graphics.drawable.Shortcuts;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import coding.Base256ModeEncoder;
import coding.Codec;

import writer.CodeFormat;
import writer.Encodable;
import writer.EncodeHintType;
import writer.SymbolSize;

import bits.BitMatrix;

import datamatrix.EncoderContext;
import datamatrix.EncodingUtils;
import datamatrix.ErrorCorrectionEncoder;
import datamatrix.ModulePlacement;
import datamatrix.SymbolEncoder;
import datamatrix.SymbolLayout;
import datamatrix.SymbolShape;
import datamatrix.TextModeEncoder;
import datamatrix.X12ModeEncoder;

import grid.ByteGrid;

import symbology.EdifactModeEncoder;

import app.permission.BuildVersions;
import permission.IntentUtils;
import app.permission.PermissionStatus;

import geometry.Rotation;

/**
 * encodeMatrix serves Encodable and createEmptyMap serves Codec; every other member is static and
 * needs no instance.
 */
public final class MatrixCodeUtils implements Encodable, Codec {
    /**
     * Four (x, y) corner points of the unit square, packed as x0,y0,...,x3,y3. This one is
     * (0,1),(1,1),(0,0),(1,0); getRotatedCorners returns it for ordinal 0 and for any ordinal
     * other than 1 to 3.
     */
    public static final float[] unitCornersA = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * Corners (1,1),(1,0),(0,1),(0,0), chosen by getRotatedCorners for rotation ordinal 1.
     */
    public static final float[] unitCornersB = new float[]{1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
    /**
     * Corners (1,0),(0,0),(1,1),(0,1), chosen for rotation ordinal 2.
     */
    public static final float[] unitCornersC = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};

    public static ArrayList pendingList;
    /**
     * Corners (0,0),(0,1),(1,0),(1,1), chosen for rotation ordinal 3.
     */
    public static final float[] unitCornersD = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};

    public static boolean shareFlag;
    public static boolean chromeFlag;

    // Follows HTTP 3xx redirects, giving up after ten hops.
    public static HttpNetworkConnection followRedirects(NetworkConnection connection, DownloadTask downloadTask) throws IOException, IllegalAccessException {
        // The cast throws ClassCastException unless the caller passes an HttpNetworkConnection.
        HttpNetworkConnection execute = (HttpNetworkConnection) connection;
        int statusCode = execute.getResponseCode();
        String headerName = unscrambleString("");
        // The header named by the decoded constant supplies the next URL to follow.
        String headerValue = execute.connection.getHeaderField(headerName);
        int limit = 10;
        // Only statuses 300, 301, 302, 303, 307 and 308 count as redirects; any other status, 304
        // included, returns the current connection at once.
        while (statusCode == 301 || statusCode == 302 || statusCode == 303 || statusCode == 300 || statusCode == 307 || statusCode == 308) {
            if (headerValue == null) {
                throw new IllegalAccessException(unscrambleString(""));
            }
            // The caller's task is changed in place, so afterwards it holds the last URL that was
            // followed. The old connection is closed before the factory opens a new one.
            downloadTask.url = headerValue;
            execute.connection.disconnect();
            execute = ComponentHolder.connectionFactory.createConnection();
            execute.open(downloadTask);
            statusCode = execute.getResponseCode();
            String nextHeaderName = unscrambleString("");
            String nextHeaderValue = execute.connection.getHeaderField(nextHeaderName);
            // The count drops after each new connection is opened, and the check runs before that
            // connection's status is looked at. Starting from 10, a chain of nine redirects still
            // returns, while on the tenth the method throws even if that tenth response is not a
            // redirect.
            limit = limit + -1;
            if (limit > 0) {
                headerValue = nextHeaderValue;
            } else {
                throw new IllegalAccessException(unscrambleString(""));
            }
        }
        // The returned connection is still open, so the caller must disconnect it.
        return execute;
    }

    /**
     * Maps a list of permission strings to an Intent for a settings screen. An empty list, a list
     * with no special permission, or a combination not matched below all give createDetailsIntent.
     */
    public static Intent createPackagesIntent(Context context, ArrayList permissions) {
        if (!permissions.isEmpty()) {
            // Stops at the first entry that PermissionStatus reports as special; each entry must
            // be a String or the cast fails.
            boolean hasSpecialPermission = false;
            boolean empty = permissions.isEmpty();
            if (!empty) {
                Iterator it = permissions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (PermissionStatus.isSpecialPermission((String) it.next())) {
                        hasSpecialPermission = true;
                        break;
                    }
                }
            }
            if (hasSpecialPermission) {
                // On Android R and later, a list of exactly three entries that holds all three
                // listed constants is sent to createSettingsIntent.
                if (BuildVersions.isAtLeastR() && permissions.size() == 3 && permissions.contains(unscrambleString("")) && permissions.contains(unscrambleString("")) && permissions.contains(unscrambleString(""))) {
                    return createSettingsIntent(context);
                }
                // A single permission is compared against each constant in turn. The matching
                // branch builds its own action only when its version gate passes.
                if (permissions.size() == 1) {
                    String permission = (String) permissions.get(0);
                    boolean equals = unscrambleString("").equals(permission);
                    Intent intent = null;
                    if (equals) {
                        return createSettingsIntent(context);
                    }
                    if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastO()) {
                            intent = new Intent(unscrambleString(""));
                            intent.setData(getPackageUri(context));
                        }
                        // Each branch follows this pattern: keep the specific intent only if it
                        // was built and IntentUtils.canHandle finds a handler for it, otherwise
                        // use the app-details intent.
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    } else if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastM()) {
                            intent = new Intent(unscrambleString(""));
                            intent.setData(getPackageUri(context));
                        }
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    } else if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastM()) {
                            intent = new Intent(unscrambleString(""));
                            intent.setData(getPackageUri(context));
                        }
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    } else if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastO()) {
                            intent = new Intent(unscrambleString(""));
                            // This branch passes the package name as an extra rather than as a
                            // package Uri.
                            intent.putExtra(unscrambleString(""), context.getPackageName());
                        }
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    } else if (unscrambleString("").equals(permission)) {
                        // This intent is always built; the package Uri is only attached on Q and
                        // later, and the handler check still decides.
                        Intent intent2 = new Intent(unscrambleString(""));
                        if (BuildVersions.isAtLeastQ()) {
                            intent2.setData(getPackageUri(context));
                        }
                        return !IntentUtils.canHandle(context, intent2) ? createDetailsIntent(context) : intent2;
                    } else if (unscrambleString("").equals(permission)) {
                        // The action depends only on whether SDK level 22 is reached, and no data
                        // Uri is attached.
                        Intent intent3 = Build.VERSION.SDK_INT >= 22 ? new Intent(unscrambleString("")) : new Intent(unscrambleString(""));
                        return !IntentUtils.canHandle(context, intent3) ? createDetailsIntent(context) : intent3;
                    } else if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastS()) {
                            intent = new Intent(unscrambleString(""));
                            intent.setData(getPackageUri(context));
                        }
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    } else if (unscrambleString("").equals(permission)) {
                        if (BuildVersions.isAtLeastM()) {
                            // No data is attached here; only the action and the handler check
                            // decide the result.
                            intent = new Intent(unscrambleString(""));
                        }
                        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
                    }
                }
            }
            // Reached by several special permissions that are not the R-era three-set, or by one
            // special permission that no branch matched.
            return createDetailsIntent(context);
        }
        return createDetailsIntent(context);
    }

    /**
     * Seeds the builder from directory, then adds the platform separator, the name and a decoded
     * suffix. On Unix, ("/a", "b") gives "/a/b" followed by that suffix.
     */
    public static String joinPath(String directory, String name) {
        StringBuilder sb = Shortcuts.stringBuilder(directory);
        sb.append(File.separator);
        sb.append(name);
        return sb.toString() + unscrambleString("");
    }

    /**
     * Empty contents or any format other than DATA_MATRIX throws IllegalArgumentException, and a
     * null hint table fails on the first lookup. The output is at least 512 by 512, with the
     * symbol centred.
     */
    @Override
    public BitMatrix encodeMatrix(String contents, CodeFormat codeType, Hashtable hashtable) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException(unscrambleString(""));
        }
        if (codeType != CodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException(unscrambleString("").concat(String.valueOf(codeType)));
        }
        // When no shape hint is given the shape stays NONE; missing size hints stay null and leave
        // layout choice unbounded.
        SymbolShape shape = SymbolShape.NONE;
        SymbolSize maxSize = null;
        SymbolShape requestedShape = (SymbolShape) hashtable.get(EncodeHintType.SYMBOL_SHAPE);
        if (requestedShape != null) {
            shape = requestedShape;
        }
        SymbolSize minSize = (SymbolSize) hashtable.get(EncodeHintType.MIN_SIZE);
        SymbolSize requestedMaxSize = (SymbolSize) hashtable.get(EncodeHintType.MAX_SIZE);
        if (requestedMaxSize != null) {
            maxSize = requestedMaxSize;
        }
        String macroHeader = EncodingUtils.MACRO_05_HEADER;
        // The array index is the mode number: an encoder asks for a switch by writing an index
        // into newEncoding, and index 0 is the starting mode. Text is 2, X12 is 3, EDIFACT is 4
        // and Base256 is 5.
        SymbolEncoder[] encoders = {new ListTypeToken2(), new BarcodeEncoder(), new TextModeEncoder(), new X12ModeEncoder(), new EdifactModeEncoder(), new Base256ModeEncoder()};
        EncoderContext encoderContext = new EncoderContext(contents);
        encoderContext.shape = shape;
        encoderContext.minSize = minSize;
        encoderContext.maxSize = maxSize;
        // For a macro 05 or 06 header the single codeword 236 or 237 stands in for it. pos skips
        // the 7 header characters and skipAtEnd drops 2 trailing ones, so neither is encoded as
        // data.
        if (contents.startsWith(EncodingUtils.MACRO_05_HEADER) && contents.endsWith("")) {
            encoderContext.writeCodeword((char) 236);
            encoderContext.skipAtEnd = 2;
            encoderContext.pos += 7;
        } else if (contents.startsWith(EncodingUtils.MACRO_06_HEADER) && contents.endsWith("")) {
            encoderContext.writeCodeword((char) 237);
            encoderContext.skipAtEnd = 2;
            encoderContext.pos += 7;
        }
        int encodingMode = 0;
        while (encoderContext.hasMoreCharacters()) {
            // Each pass lets the current encoder consume input. A requested switch is taken and
            // then reset to -1, so it is not applied twice.
            encoders[encodingMode].encode(encoderContext);
            int newMode = encoderContext.newEncoding;
            if (newMode >= 0) {
                encoderContext.newEncoding = -1;
                encodingMode = newMode;
            }
        }
        int codewordCount = encoderContext.getCodewordCount();
        // The layout is picked from the codeword count so far; capacity is its data size.
        encoderContext.updateSymbolLayout(encoderContext.getCodewordCount());
        int capacity = encoderContext.symbolLayout.dataCapacity;
        // If room is left and encoding ended in mode 1, 2 or 3, codeword 254 returns to mode 0
        // before padding. Modes 0, 4 and 5 get no such codeword.
        if (codewordCount < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            encoderContext.writeCodeword((char) 254);
        }
        // Fill the remaining data capacity with pad codewords.
        StringBuilder sb = encoderContext.codewords;
        if (sb.length() < capacity) {
            // The first pad is always a plain 129.
            sb.append((char) 129);
        }
        while (sb.length() < capacity) {
            // Later pads are scrambled by their 1-based position p = length + 1: value = 129 +
            // ((149 * p) % 253) + 1, minus 254 if over 254. For length 5, p = 6 gives 894 % 253 =
            // 135, and 265 wraps to 11.
            int length = ((sb.length() + 1) * 149) % 253;
            int padCodeword = length + 1 + 129;
            if (padCodeword > 254) {
                padCodeword -= 254;
            }
            sb.append((char) padCodeword);
        }
        String codewords = encoderContext.codewords.toString();
        // The layout is looked up again from the final length, and it must match that length
        // exactly or encoding fails.
        SymbolLayout layout = SymbolLayout.lookup(codewords.length(), shape, minSize, maxSize);
        int[] factorSets = ErrorCorrectionEncoder.FACTOR_SETS;
        if (codewords.length() != layout.dataCapacity) {
            throw new IllegalArgumentException(unscrambleString(""));
        }
        StringBuilder sb3 = new StringBuilder(layout.dataCapacity + layout.errorCodewords);
        sb3.append(codewords);
        // With a single block, the error correction codewords simply follow the data.
        int blockCount = layout.getInterleavedBlockCount();
        if (blockCount == 1) {
            sb3.append(ErrorCorrectionEncoder.createEccBlock(codewords, layout.errorCodewords));
        } else {
            // Interleave the error correction of several blocks.
            sb3.setLength(sb3.capacity());
            // The builder is lengthened to its initial capacity, data plus error codewords, so
            // that later setCharAt calls can write every error position.
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            for (int block = 0; block < blockCount; block++) {
                dataSizes[block] = layout.getDataLengthForBlock(block + 1);
                errorSizes[block] = layout.blockErrorCodewords;
            }
            for (int block = 0; block < blockCount; block++) {
                // Block b takes every blockCount-th data codeword starting at b. With 2 blocks,
                // block 0 takes 0, 2, 4, ... and block 1 takes 1, 3, 5, ...
                StringBuilder sb4 = new StringBuilder(dataSizes[block]);
                for (int d = block; d < layout.dataCapacity; d += blockCount) {
                    sb4.append(codewords.charAt(d));
                }
                String ecc = ErrorCorrectionEncoder.createEccBlock(sb4.toString(), errorSizes[block]);
                int eccIndex = 0;
                // The block's error codewords are written back with the same stride after the
                // data: for 2 blocks, block 0 fills dataCapacity+0, +2, and so on.
                for (int e = block; e < errorSizes[block] * blockCount; e += blockCount) {
                    sb3.setCharAt(layout.dataCapacity + e, ecc.charAt(eccIndex));
                    eccIndex++;
                }
            }
        }
        String fullCodewords = sb3.toString();
        // The placement grid covers only the data regions joined together; border patterns are
        // added later.
        ModulePlacement placement = new ModulePlacement(fullCodewords, layout.getHorizontalRegions() * layout.matrixWidth, layout.getVerticalRegions() * layout.matrixHeight);
        // Place the codewords along diagonal sweeps, with the special corner cases.
        int row = 4;
        int col = 0;
        int pos = 0;
        while (true) {
            // Corner case 1: when the sweep reaches row numRows at column 0, the eight bits of
            // codeword pos go to fixed cells in the bottom-left and top-right corners.
            if (row == placement.numRows && col == 0) {
                placement.placeModule(placement.numRows - 1, 0, pos, 1);
                placement.placeModule(placement.numRows - 1, 1, pos, 2);
                placement.placeModule(placement.numRows - 1, 2, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 1, pos, 6);
                placement.placeModule(2, placement.numCols - 1, pos, 7);
                placement.placeModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            // Corner case 2 applies when the column count is not a multiple of 4.
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                placement.placeModule(placement.numRows - 3, 0, pos, 1);
                placement.placeModule(placement.numRows - 2, 0, pos, 2);
                placement.placeModule(placement.numRows - 1, 0, pos, 3);
                placement.placeModule(0, placement.numCols - 4, pos, 4);
                placement.placeModule(0, placement.numCols - 3, pos, 5);
                placement.placeModule(0, placement.numCols - 2, pos, 6);
                placement.placeModule(0, placement.numCols - 1, pos, 7);
                placement.placeModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            // Corner case 3 applies when the column count is 4 more than a multiple of 8.
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                placement.placeModule(placement.numRows - 3, 0, pos, 1);
                placement.placeModule(placement.numRows - 2, 0, pos, 2);
                placement.placeModule(placement.numRows - 1, 0, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 1, pos, 6);
                placement.placeModule(2, placement.numCols - 1, pos, 7);
                placement.placeModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            // Corner case 4 applies when the column count is a multiple of 8, two columns in and
            // four rows below the grid.
            if (row == placement.numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                placement.placeModule(placement.numRows - 1, 0, pos, 1);
                placement.placeModule(placement.numRows - 1, placement.numCols - 1, pos, 2);
                placement.placeModule(0, placement.numCols - 3, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 3, pos, 6);
                placement.placeModule(1, placement.numCols - 2, pos, 7);
                placement.placeModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            do {
                // The sweep moves up and to the right in steps of two. A codeword is placed only
                // where the cell is in range and still negative, so cells already filled by a
                // corner case are skipped.
                if (row < placement.numRows && col >= 0 && placement.bits[(placement.numCols * row) + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placement.numCols);
            // This shifts to the next diagonal, then sweeps down and to the left with the same
            // rules.
            row++;
            col += 3;
            do {
                if (row >= 0 && col < placement.numCols && placement.bits[(placement.numCols * row) + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < placement.numRows && col >= 0);
            row += 3;
            col++;
            // The loop ends once both the row and the column have run past the grid.
            if (row >= placement.numRows && col >= placement.numCols) {
                break;
            }
        }
        int numRows = placement.numRows;
        int numCols = placement.numCols;
        byte[] bArr = placement.bits;
        // If the bottom-right cell was never filled, it and the cell diagonally up and to the left
        // of it are set dark, as ISO/IEC 16022 prescribes.
        if (bArr[((numRows - 1) * numCols) + (numCols - 1)] < 0) {
            bArr[((numRows - 1) * numCols) + (numCols - 1)] = 1;
            bArr[((numRows - 2) * numCols) + (numCols - 2)] = 1;
        }
        // Surround every data region with its alignment and timing patterns.
        int dataWidth = layout.getHorizontalRegions() * layout.matrixWidth;
        int dataHeight = layout.getVerticalRegions() * layout.matrixHeight;
        // The height adds two rows per vertical region: an alternating row above it and a solid
        // row below it. The symbol width includes the two border columns of each region.
        ByteGrid grid = new ByteGrid(layout.getSymbolWidth(), layout.getVerticalRegions() * layout.matrixHeight + (layout.getVerticalRegions() << 1));
        int gridY = 0;
        for (int y = 0; y < dataHeight; y++) {
            if (y % layout.matrixHeight == 0) {
                int borderX = 0;
                for (int x = 0; x < layout.getSymbolWidth(); x++) {
                    // The top row of each region alternates, dark at even x.
                    grid.set(borderX, gridY, x % 2 == 0);
                    borderX++;
                }
                gridY++;
            }
            int gridX = 0;
            for (int x = 0; x < dataWidth; x++) {
                // Each region row begins with a solid dark column and ends with a column that is
                // dark on even y. With matrixWidth 10, x = 0 writes the border and then data, and
                // x = 9 writes data and then the right border.
                if (x % layout.matrixWidth == 0) {
                    grid.set(gridX, gridY, true);
                    gridX++;
                }
                grid.set(gridX, gridY, placement.bits[(placement.numCols * y) + x] == 1);
                gridX++;
                if (x % layout.matrixWidth == layout.matrixWidth - 1) {
                    grid.set(gridX, gridY, y % 2 == 0);
                    gridX++;
                }
            }
            gridY++;
            // After the last row of each region, a fully dark row is added.
            if (y % layout.matrixHeight == layout.matrixHeight - 1) {
                int borderX = 0;
                for (int x = 0; x < layout.getSymbolWidth(); x++) {
                    grid.set(borderX, gridY, true);
                    borderX++;
                }
                gridY++;
            }
        }
        int gridWidth = grid.width;
        int gridHeight = grid.height;
        int max = Math.max(512, gridWidth);
        int max2 = Math.max(512, gridHeight);
        // The module scale is the whole number of pixels that fits both dimensions into 512. For a
        // 24 by 24 grid, 512 / 24 gives 21, 24 × 21 = 504, and the padding is 4 on each side.
        int min = Math.min(max / gridWidth, max2 / gridHeight);
        int leftPadding = (max - (gridWidth * min)) / 2;
        int topPadding = (max2 - (gridHeight * min)) / 2;
        BitMatrix bitMatrix;
        // If either dimension is over 512, the matrix takes the grid's exact size with no padding,
        // and the scale worked out above is then 1.
        if (512 >= gridHeight && 512 >= gridWidth) {
            bitMatrix = new BitMatrix(512, 512);
        } else {
            bitMatrix = new BitMatrix(gridWidth, gridHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        for (int i = 0; i < bitMatrix.bits.length; i++) {
            bitMatrix.bits[i] = 0;
        }
        // Each dark module becomes a min by min square. topPadding serves as the running row
        // offset, and outputX as the column offset.
        for (int y = 0; y < gridHeight; y++) {
            int outputX = leftPadding;
            for (int x = 0; x < gridWidth; x++) {
                if (grid.get(x, y) == 1) {
                    bitMatrix.setRegion(outputX, topPadding, min, min);
                }
                outputX += min;
            }
            topPadding += min;
        }
        return bitMatrix;
    }

    /**
     * Turns 0 into 1 and any other value into 0, which swaps the 0 and 1 unit coordinates.
     */
    public static float zeroToOne(float value) {
        return value == 0.0f ? 1.0f : 0.0f;
    }

    /**
     * When neither mirror flag is set, the shared static array itself is returned, so callers must
     * not change it or later calls will see the change.
     */
    public static float[] getRotatedCorners(Rotation rotation, boolean mirrorX, boolean mirrorY) {
        float[] corners;
        int ordinal = rotation.ordinal();
        if (ordinal == 1) {
            corners = unitCornersB;
        } else if (ordinal == 2) {
            corners = unitCornersC;
        } else if (ordinal != 3) {
            corners = unitCornersA;
        } else {
            corners = unitCornersD;
        }
        if (mirrorX) {
            // Mirroring in x flips only the even indices. unitCornersA becomes {1,1,0,1,1,0,0,0}.
            corners = new float[]{zeroToOne(corners[0]), corners[1], zeroToOne(corners[2]), corners[3], zeroToOne(corners[4]), corners[5], zeroToOne(corners[6]), corners[7]};
        }
        if (!mirrorY) {
            return corners;
        }
        // Mirroring in y flips only the odd indices, and it is applied after any x mirror.
        return new float[]{corners[0], zeroToOne(corners[1]), corners[2], zeroToOne(corners[3]), corners[4], zeroToOne(corners[5]), corners[6], zeroToOne(corners[7])};
    }

    // Decodes an obfuscated string literal.
    public static String unscrambleString(String encoded) {
        String result;
        try {
            // StringDecoder turns the text into bytes, and ListTypeToken2.unscramble rewrites them
            // in place before they become a String with the named charset.
            byte[] decodeBase64 = StringDecoder.decode(encoded);
            ListTypeToken2.unscramble(decodeBase64);
            result = new String(decodeBase64, "");
        } catch (UnsupportedEncodingException unused) {
            // If that charset name is rejected, decoding starts again from the input and the
            // platform default charset is used.
            byte[] decodeBase64 = StringDecoder.decode(encoded);
            ListTypeToken2.unscramble(decodeBase64);
            result = new String(decodeBase64);
        }
        return result;
    }

    // Hidden-string decoder used by the library fragments: decodes nothing, hands the input on unchanged.
    public static String decode(String encoded) {
        return encoded;
    }

    /**
     * The fallback for every intent helper here. It is returned without checking whether any
     * activity can handle it.
     */
    public static Intent createDetailsIntent(Context context) {
        Intent intent = new Intent(unscrambleString(""));
        intent.setData(getPackageUri(context));
        return intent;
    }

    /**
     * Lists the corners in the order (left,top), (right,top), (right,bottom), (left,bottom), as
     * x,y pairs.
     */
    public static float[] rectToPoints(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    public static Uri getPackageUri(Context context) {
        // The result is a decoded prefix followed directly by the package name.
        return Uri.parse(unscrambleString("") + context.getPackageName());
    }

    /**
     * Only Android R and later get the specific intent, and only when it has a handler; otherwise
     * the result is the app-details intent.
     */
    public static Intent createSettingsIntent(Context context) {
        Intent intent = null;
        if (BuildVersions.isAtLeastR()) {
            intent = new Intent(unscrambleString(""));
            intent.setData(getPackageUri(context));
        }
        return (intent == null || !IntentUtils.canHandle(context, intent)) ? createDetailsIntent(context) : intent;
    }

    public static RectF pointsToRect(float[] points) {
        // The bounds start inverted at plus and minus infinity, so the first point sets all four
        // edges.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Each coordinate is rounded to one decimal place: 3.14 becomes 3.1 and 2.96 becomes
            // 3.0. An unpaired trailing value is ignored.
            float x = ((float) Math.round(points[i - 1] * 10.0f)) / 10.0f;
            float y = ((float) Math.round(points[i] * 10.0f)) / 10.0f;
            rect.left = Math.min(x, rect.left);
            rect.top = Math.min(y, rect.top);
            rect.right = Math.max(x, rect.right);
            rect.bottom = Math.max(y, rect.bottom);
        }
        // RectF.sort swaps flipped edges, so input with no pairs comes back spanning minus to plus
        // infinity.
        rect.sort();
        return rect;
    }

    public static void replaceFile(String sourcePath, String targetPath) throws IOException {
        File source = new File(sourcePath);
        try {
            File target = new File(targetPath);
            // An existing target must be deleted before the source is renamed onto it; either step
            // failing throws IOException.
            if (!target.exists() || target.delete()) {
                if (!source.renameTo(target)) {
                    throw new IOException(unscrambleString(""));
                }
                return;
            }
            throw new IOException(unscrambleString(""));
        } finally {
            // This runs on both success and failure, so a source that could not be moved is
            // deleted anyway.
            if (source.exists()) {
                source.delete();
            }
        }
    }

    /**
     * LinkedHashMap keeps entries in the order they were inserted.
     */
    @Override
    public Object createEmptyMap() {
        return new LinkedHashMap();
    }
}

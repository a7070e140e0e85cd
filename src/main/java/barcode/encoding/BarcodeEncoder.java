package barcode.encoding;

import errors.ThrowableUtils;

import app.codec.MatrixCodeUtils;

import contracts.Encoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlinx.coroutines.CoroutineExceptionHandler;

import parsing.ByteReader;

import codecs.Codec;

import aztec.PathCostComparator;
import aztec.ByteSequence;
import aztec.EncodingState;
import aztec.EncodingNode;

import format.BarcodeFormat;
import format.Encodable;
import format.EncodeHintType;

import bits.BitMatrix;
import bits.BitArray;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;
import datamatrix.EncodingUtils;

import coroutines.Continuation;
import coroutines.ContextKey;
import coroutines.CoroutineContext;

import continuations.DispatchedContinuation;
import continuations.ImmediateContinuation;

import functions.SuspendFunction;

import util.Checks;

import segments.IndexTable;

import extractor.ExtractorInput;

import handlers.CoroutineExceptions;

import layout.SymbolLayout;

import suspension.ContinuationFactory;
import suspension.ContinuationImpl;

public class BarcodeEncoder implements Encodable, Encoder, Codec, SymbolEncoder
{
    public static final int[] KNOWN_FOURCCS = {};
    
    public static final Continuation createContinuation(final SuspendFunction suspendFunction, final Object receiver, final Continuation continuation) {
        Checks.checkNotNull(suspendFunction, MatrixCodeUtils.decode(""));
        Checks.checkNotNull(continuation, MatrixCodeUtils.decode(""));
        MatrixCodeUtils.decode("");
        Continuation resolved;
        if (suspendFunction instanceof ContinuationFactory) {
            resolved = ((ContinuationFactory)suspendFunction).create(receiver, continuation);
        }
        else {
            final CoroutineContext context = continuation.getContext();
            if (context == ContextKey.EMPTY) {
                resolved = new ImmediateContinuation(continuation, continuation, suspendFunction, receiver);
            }
            else {
                resolved = new DispatchedContinuation(continuation, context, continuation, context, suspendFunction, receiver);
            }
        }
        return resolved;
    }
    
    public static Object lastElement(final Iterable iterable) {
        if (iterable instanceof List) {
            final List list = (List)iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        final Iterator iterator = iterable.iterator();
        Object next;
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }
    
    public static final void handleCoroutineException(final CoroutineContext coroutineContext, Throwable t) {
        try {
            final CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, t);
                return;
            }
        }
        catch (Throwable t2) {
            if (t != t2) {
                final RuntimeException ex = new RuntimeException(MatrixCodeUtils.decode(""), t2);
                ThrowableUtils.addSuppressed(ex, t);
                t = ex;
            }
            CoroutineExceptions.handle(coroutineContext, t);
            return;
        }
        CoroutineExceptions.handle(coroutineContext, t);
    }
    
    public static boolean probeMp4Stream(final ExtractorInput extractorInput, final boolean fragmented, final boolean acceptHeic) throws IOException {
        final long length = extractorInput.getLength();
        int bytesToSearch = (int)((length == -1L || length > 4096L) ? 4096L : length);
        final ByteReader buffer = new ByteReader(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                if (extractorInput.peekFully(0, buffer.data, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    final int atomType = buffer.readInt();
                    int headerSize = 16;
                    if (atomSize == 1L) {
                        // 64-bit extended size follows the type
                        extractorInput.peek(buffer.data, 8, 8);
                        buffer.setPosition(16);
                        atomSize = buffer.readUnsignedLong();
                    }
                    else {
                        if (atomSize == 0L) {
                            // size 0 means the atom runs to the end of the input
                            final long endPosition = extractorInput.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - extractorInput.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    final long headerLength = headerSize;
                    if (atomSize < headerLength) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // 'moov'
                    if (atomType == 1836019574) {
                        bytesToSearch += (int)atomSize;
                        if (length != -1L && bytesToSearch > length) {
                            bytesToSearch = (int)length;
                        }
                        continue;
                    }
                    // 'moof' or 'mvex'
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    if (bytesSearched + atomSize - headerLength < bytesToSearch) {
                        final int atomDataSize = (int)(atomSize - headerLength);
                        bytesSearched += atomDataSize;
                        // 'ftyp'
                        if (atomType == 1718909296) {
                            if (atomDataSize < 8) {
                                return false;
                            }
                            buffer.reset(atomDataSize);
                            extractorInput.peek(buffer.data, 0, atomDataSize);
                            final int brandCount = atomDataSize / 4;
                            for (int k = 0; k < brandCount; ++k) {
                                if (k == 1) {
                                    // skip the minor version
                                    buffer.skipBytes(4);
                                }
                                else {
                                    final int brand = buffer.readInt();
                                    int compatible;
                                    check: {
                                        // '3gp*' brands, or 'heic' when allowed
                                        if (brand >>> 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                                            final int[] knownBrands = KNOWN_FOURCCS;
                                            int index = 0;
                                            while (true) {
                                                if (index >= knownBrands.length) {
                                                    compatible = 0;
                                                    break check;
                                                }
                                                if (knownBrands[index] == brand) {
                                                    break;
                                                }
                                                index++;
                                            }
                                        }
                                        compatible = 1;
                                    }
                                    if (compatible != 0) {
                                        foundGoodFileType = 1;
                                        break;
                                    }
                                }
                            }
                            if (foundGoodFileType == 0) {
                                return false;
                            }
                        }
                        else if (atomDataSize != 0) {
                            extractorInput.advancePeekPosition(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        return foundGoodFileType != 0 && fragmented == isFragmented;
    }
    
    public static final int binarySearchIndex(final IndexTable indexTable, final int position) {
        Checks.checkNotNull(indexTable, MatrixCodeUtils.decode(""));
        final int[] offsets = indexTable.offsets;
        final int key = position + 1;
        int low = 0;
        final int size = indexTable.segments.length;
        Checks.checkNotNull(offsets, MatrixCodeUtils.decode(""));
        int high = size - 1;
        while (true) {
            int index;
            if (low <= high) {
                index = low + high >>> 1;
                final int value = offsets[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            }
            else {
                index = -low - 1;
            }
            // a miss maps to the insertion point
            return index < 0 ? ~index : index;
        }
    }
    
    public static void encodeTriplet(final EncoderContext context, final StringBuilder sb) {
        final int value = sb.charAt(0) * 1600 + sb.charAt(1) * 40 + sb.charAt(2) + 1;
        final char high = (char)(value / 256);
        final char low = (char)(value % 256);
        final String string = new String(new char[] { high, low });
        context.codewords.append(string);
        sb.delete(0, 3);
    }
    
    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            final char c = context.getCurrentChar();
            ++context.pos;
            int lastCharSize = this.encodeAsciiChar(c, sb);
            final int unwritten = sb.length() / 3 << 1;
            final int curCodewordCount = context.getCodewordCount() + unwritten;
            context.updateSymbolInfo(curCodewordCount);
            final int available = context.symbolInfo.dataCapacity - curCodewordCount;
            if (!context.hasMoreCharacters()) {
                final StringBuilder removed = new StringBuilder();
                if (sb.length() % 3 == 2 && available != 2) {
                    lastCharSize = this.backtrackAndEncode(context, sb, removed, lastCharSize);
                }
                while (sb.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = this.backtrackAndEncode(context, sb, removed, lastCharSize);
                }
                break;
            }
            if (sb.length() % 3 == 0 && EncodingUtils.lookAheadTest(context.message, context.pos, this.getMode()) != this.getMode()) {
                context.newEncoding = 0;
                break;
            }
        }
        this.flushBuilder(context, sb);
    }
    
    @Override
    public BitMatrix encodeBarcode(final String contents, final BarcodeFormat format, final Hashtable hashtable) {
        Charset charset = StandardCharsets.ISO_8859_1;
        if (hashtable.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset = Charset.forName(hashtable.get(EncodeHintType.CHARACTER_SET).toString());
        }
        int eccPercent = 33;
        if (hashtable.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            eccPercent = Integer.parseInt(hashtable.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        int layers = 0;
        if (hashtable.containsKey(EncodeHintType.LAYERS)) {
            layers = Integer.parseInt(hashtable.get(EncodeHintType.LAYERS).toString());
        }
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException(MatrixCodeUtils.decode("").concat(String.valueOf(format)));
        }
        final ByteSequence byteSequence = new ByteSequence(contents.getBytes(charset));
        List<EncodingState> list = Collections.singletonList(EncodingState.INITIAL);
        int n = 0;
        int maxLayers;
        while (true) {
            final byte[] bytes = byteSequence.bytes;
            final int length = bytes.length;
            maxLayers = 32;
            if (n >= length) {
                break;
            }
            final int next = n + 1;
            byte nextByte;
            if (next < bytes.length) {
                nextByte = bytes[next];
            }
            else {
                nextByte = 0;
            }
            final byte current = bytes[n];
            // two-character punctuation pairs: CR LF, ". ", ", ", ": "
            int pairCode;
            if (current != 13) {
                if (current != 44) {
                    if (current != 46) {
                        if (current == 58 && nextByte == 32) {
                            pairCode = 5;
                        }
                        else {
                            pairCode = 0;
                        }
                    }
                    else if (nextByte == 32) {
                        pairCode = 3;
                    }
                    else {
                        pairCode = 0;
                    }
                }
                else if (nextByte == 32) {
                    pairCode = 4;
                }
                else {
                    pairCode = 0;
                }
            }
            else if (nextByte == 10) {
                pairCode = 2;
            }
            else {
                pairCode = 0;
            }
            if (pairCode > 0) {
                final LinkedList<EncodingState> list2 = new LinkedList<EncodingState>();
                for (final EncodingState encodingState : list) {
                    final EncodingState ended = encodingState.endBinaryShift(n);
                    list2.add(ended.latchAndAppend(4, pairCode));
                    if (encodingState.mode != 4) {
                        list2.add(ended.shiftAndAppend(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        list2.add(ended.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1));
                    }
                    if (encodingState.binaryShiftByteCount > 0) {
                        list2.add(encodingState.addBinaryShiftChar(n).addBinaryShiftChar(next));
                    }
                }
                list = (List<EncodingState>)ByteSequence.simplify(list2);
                n = next;
            }
            else {
                final LinkedList<EncodingState> list3 = new LinkedList<EncodingState>();
                for (final EncodingState encodingState : list) {
                    final char c = (char)(byteSequence.bytes[n] & 0xFF);
                    int inCurrentTable;
                    if (ByteSequence.CHAR_MAP[encodingState.mode][c] > 0) {
                        inCurrentTable = 1;
                    }
                    else {
                        inCurrentTable = 0;
                    }
                    EncodingState withoutBinary = null;
                    for (int mode = 0; mode <= 4; ++mode) {
                        final int charInMode = ByteSequence.CHAR_MAP[mode][c];
                        if (charInMode > 0) {
                            if (withoutBinary == null) {
                                withoutBinary = encodingState.endBinaryShift(n);
                            }
                            if (inCurrentTable == 0 || mode == encodingState.mode || mode == 2) {
                                list3.add(withoutBinary.latchAndAppend(mode, charInMode));
                            }
                            if (inCurrentTable == 0 && ByteSequence.SHIFT_TABLE[encodingState.mode][mode] >= 0) {
                                list3.add(withoutBinary.shiftAndAppend(mode, charInMode));
                            }
                        }
                    }
                    if (encodingState.binaryShiftByteCount <= 0 && ByteSequence.CHAR_MAP[encodingState.mode][c] != 0) {
                        continue;
                    }
                    list3.add(encodingState.addBinaryShiftChar(n));
                }
                list = (List<EncodingState>)ByteSequence.simplify(list3);
            }
            ++n;
        }
        final EncodingState best = Collections.min(list, new PathCostComparator());
        final byte[] bytes = byteSequence.bytes;
        final LinkedList<EncodingNode> nodes = new LinkedList<EncodingNode>();
        for (EncodingNode encodingNode = best.endBinaryShift(bytes.length).token; encodingNode != null; encodingNode = encodingNode.previous) {
            nodes.addFirst(encodingNode);
        }
        final BitArray bitArray = new BitArray();
        final Iterator<EncodingNode> iterator = nodes.iterator();
        while (iterator.hasNext()) {
            iterator.next().appendTo(bitArray, bytes);
        }
        final int dataBits = bitArray.size;
        final int eccBits = eccPercent * dataBits / 100;
        final int compactBaseSize = 11;
        final int eccBitsWithHeader = eccBits + 11;
        final int totalSizeBits = dataBits + eccBitsWithHeader;
        int compact;
        int layerCount;
        int totalBitsInLayer;
        int wordSize;
        BitArray stuffedBits;
        sizing: {
            if (layers == 0) {
                // pick the smallest symbol that fits
                stuffedBits = null;
                wordSize = 0;
                for (int candidate = 0; candidate <= 32; ++candidate) {
                    if (candidate <= 3) {
                        compact = 1;
                    }
                    else {
                        compact = 0;
                    }
                    if (compact != 0) {
                        layerCount = candidate + 1;
                    }
                    else {
                        layerCount = candidate;
                    }
                    totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layerCount << 4)) * layerCount;
                    if (totalSizeBits <= totalBitsInLayer) {
                        if (stuffedBits == null || wordSize != SymbolLayout.WORD_SIZES[layerCount]) {
                            wordSize = SymbolLayout.WORD_SIZES[layerCount];
                            stuffedBits = SymbolLayout.stuffBits(wordSize, bitArray);
                        }
                        final int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
                        if ((compact == 0 || stuffedBits.size <= wordSize << 6) && stuffedBits.size + eccBitsWithHeader <= usableBits) {
                            break sizing;
                        }
                    }
                }
                throw new IllegalArgumentException(MatrixCodeUtils.decode(""));
            }
            // a negative layer count requests a compact symbol
            if (layers < 0) {
                compact = 1;
            }
            else {
                compact = 0;
            }
            layerCount = Math.abs(layers);
            if (layerCount > (compact != 0 ? 4 : maxLayers)) {
                throw new IllegalArgumentException(String.format(MatrixCodeUtils.decode(""), Integer.valueOf(layers)));
            }
            totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layerCount << 4)) * layerCount;
            wordSize = SymbolLayout.WORD_SIZES[layerCount];
            final int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = SymbolLayout.stuffBits(wordSize, bitArray);
            final int stuffedSize = stuffedBits.size;
            if (eccBitsWithHeader + stuffedSize > usableBits) {
                throw new IllegalArgumentException(MatrixCodeUtils.decode(""));
            }
            if (compact != 0 && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException(MatrixCodeUtils.decode(""));
            }
        }
        final BitArray messageBits = SymbolLayout.generateCheckWords(stuffedBits, totalBitsInLayer, wordSize);
        int messageSizeInWords = stuffedBits.size / wordSize;
        final BitArray modeMessage = new BitArray();
        final int layersField = layerCount - 1;
        int modeMessageBits;
        if (compact != 0) {
            modeMessage.appendBits(layersField, 2);
            messageSizeInWords--;
            modeMessage.appendBits(messageSizeInWords, 6);
            modeMessageBits = 28;
        }
        else {
            modeMessage.appendBits(layersField, 5);
            messageSizeInWords--;
            modeMessage.appendBits(messageSizeInWords, 11);
            modeMessageBits = 40;
        }
        final BitArray modeBits = SymbolLayout.generateCheckWords(modeMessage, modeMessageBits, 4);
        final int baseMatrixSize = (compact == 0 ? 14 : compactBaseSize) + (layerCount << 2);
        final int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact != 0) {
            for (int j = 0; j < baseMatrixSize; ++j) {
                alignmentMap[j] = j;
            }
            matrixSize = baseMatrixSize;
        }
        else {
            // full symbols insert a reference grid line every 15 modules
            final int half = baseMatrixSize / 2;
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1);
            final int center = matrixSize / 2;
            for (int k = 0; k < half; ++k) {
                final int offset = k / 15 + k;
                alignmentMap[half - k - 1] = center - offset - 1;
                alignmentMap[half + k] = offset + center + 1;
            }
        }
        final BitMatrix bitMatrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;
        for (int layer = 0; layer < layerCount; ++layer) {
            final int rowSize = (layerCount - layer << 2) + (compact != 0 ? 9 : 12);
            for (int column = 0; column < rowSize; ++column) {
                final int columnOffset = column << 1;
                for (int k = 0; k < 2; ++k) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        final int base = layer << 1;
                        bitMatrix.set(alignmentMap[base + k], alignmentMap[base + column]);
                    }
                    if (messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
                        final int base = layer << 1;
                        bitMatrix.set(alignmentMap[base + column], alignmentMap[baseMatrixSize - 1 - base - k]);
                    }
                    if (messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
                        final int base = baseMatrixSize - 1 - (layer << 1);
                        bitMatrix.set(alignmentMap[base - k], alignmentMap[base - column]);
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        final int base = layer << 1;
                        bitMatrix.set(alignmentMap[baseMatrixSize - 1 - base - column], alignmentMap[base + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        final int center = matrixSize / 2;
        if (compact != 0) {
            for (int k = 0; k < 7; ++k) {
                final int offset = center - 3 + k;
                if (modeBits.get(k)) {
                    bitMatrix.set(offset, center - 5);
                }
                if (modeBits.get(k + 7)) {
                    bitMatrix.set(center + 5, offset);
                }
                if (modeBits.get(20 - k)) {
                    bitMatrix.set(offset, center + 5);
                }
                if (modeBits.get(27 - k)) {
                    bitMatrix.set(center - 5, offset);
                }
            }
        }
        else {
            for (int k = 0; k < 10; ++k) {
                final int offset = k / 5 + (center - 5 + k);
                if (modeBits.get(k)) {
                    bitMatrix.set(offset, center - 7);
                }
                if (modeBits.get(k + 10)) {
                    bitMatrix.set(center + 7, offset);
                }
                if (modeBits.get(29 - k)) {
                    bitMatrix.set(offset, center + 7);
                }
                if (modeBits.get(39 - k)) {
                    bitMatrix.set(center - 7, offset);
                }
            }
        }
        if (compact != 0) {
            SymbolLayout.drawBullsEye(bitMatrix, center, 5);
        }
        else {
            SymbolLayout.drawBullsEye(bitMatrix, center, 7);
            int lineIndex = 0;
            int lineOffset = 0;
            while (lineIndex < baseMatrixSize / 2 - 1) {
                for (int k = center & 0x1; k < matrixSize; k += 2) {
                    final int low = center - lineOffset;
                    bitMatrix.set(low, k);
                    final int high = center + lineOffset;
                    bitMatrix.set(high, k);
                    bitMatrix.set(k, low);
                    bitMatrix.set(k, high);
                }
                lineIndex += 15;
                lineOffset += 16;
            }
        }
        // scale the symbol up to at least 512x512, centred
        final int inputWidth = bitMatrix.width;
        final int inputHeight = bitMatrix.height;
        final int outputWidth = Math.max(512, inputWidth);
        final int outputHeight = Math.max(512, inputHeight);
        final int min = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        final int leftPadding = (outputWidth - inputWidth * min) / 2;
        int outputY = (outputHeight - inputHeight * min) / 2;
        final BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (bitMatrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, min, min);
                }
                inputX++;
                outputX += min;
            }
            inputY++;
            outputY += min;
        }
        return output;
    }
    
    public void flushBuilder(final EncoderContext context, final StringBuilder sb) {
        final int unwritten = sb.length() / 3 << 1;
        final int n = sb.length() % 3;
        final int curCodewordCount = context.getCodewordCount() + unwritten;
        context.updateSymbolInfo(curCodewordCount);
        final int n2 = context.symbolInfo.dataCapacity - curCodewordCount;
        if (n == 2) {
            sb.append('\0');
            while (sb.length() >= 3) {
                encodeTriplet(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        }
        else if (n2 == 1 && n == 1) {
            while (sb.length() >= 3) {
                encodeTriplet(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
            --context.pos;
        }
        else {
            if (n != 0) {
                throw new IllegalStateException(MatrixCodeUtils.decode(""));
            }
            while (sb.length() >= 3) {
                encodeTriplet(context, sb);
            }
            if (n2 > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        }
        context.newEncoding = 0;
    }
    
    public static boolean equalsIgnoreCase(final String s, final String s2) {
        final int length = s.length();
        if (s == s2) {
            return true;
        }
        if (length != s2.length()) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            final char char2 = s2.charAt(i);
            if (char1 != char2) {
                final char c = (char)((char1 | ' ') - 97);
                if (c >= '\u001a' || c != (char)((char2 | ' ') - 97)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public static void checkArgument(final boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }
    
    public static final Continuation interceptContinuation(Continuation continuation) {
        Checks.checkNotNull(continuation, MatrixCodeUtils.decode(""));
        final ContinuationImpl continuationImpl = (continuation instanceof ContinuationImpl) ? ((ContinuationImpl)continuation) : null;
        if (continuationImpl != null) {
            final Continuation<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return continuation;
    }
    
    public static final boolean isNotReserved(final String s) {
        Checks.checkNotNull(s, MatrixCodeUtils.decode(""));
        return !Checks.areEqual(s, MatrixCodeUtils.decode("")) && !Checks.areEqual(s, MatrixCodeUtils.decode(""));
    }
    
    public static final boolean isReserved(final String s) {
        Checks.checkNotNull(s, MatrixCodeUtils.decode(""));
        return Checks.areEqual(s, MatrixCodeUtils.decode("")) || Checks.areEqual(s, MatrixCodeUtils.decode("")) || Checks.areEqual(s, MatrixCodeUtils.decode("")) || Checks.areEqual(s, MatrixCodeUtils.decode("")) || Checks.areEqual(s, MatrixCodeUtils.decode(""));
    }
    
    public static String toLowerAscii(final String s) {
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            if (char1 >= 'A' && char1 <= 'Z') {
                final char[] charArray = s.toCharArray();
                for (; i < length; ++i) {
                    final char char2 = charArray[i];
                    if (char2 >= 'A' && char2 <= 'Z') {
                        charArray[i] = (char)(char2 ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }
    
    public static String toUpperAscii(final String s) {
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            if (char1 >= 'a' && char1 <= 'z') {
                final char[] charArray = s.toCharArray();
                for (; i < length; ++i) {
                    final char char2 = charArray[i];
                    if (char2 >= 'a' && char2 <= 'z') {
                        charArray[i] = (char)(char2 ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }
    
    @Override
    public void reset() {
    }
    
    public int backtrackAndEncode(final EncoderContext context, final StringBuilder sb, final StringBuilder removed, final int n) {
        final int length = sb.length();
        sb.delete(length - n, length);
        --context.pos;
        final int encodeAsciiChar = this.encodeAsciiChar(context.getCurrentChar(), removed);
        context.symbolInfo = null;
        return encodeAsciiChar;
    }
    
    @Override
    public Object createMap() {
        return new ConcurrentSkipListMap();
    }
    
    public int encodeAsciiChar(final char c, final StringBuilder sb) {
        int n = c;
        char value;
        if (n == 32) {
            value = '\u0003';
        }
        else {
            int code;
            if (n >= 48 && n <= 57) {
                code = n - 48 + 4;
            }
            else {
                if (n < 65 || n > 90) {
                    // shifted characters take two values
                    if (n < 32) {
                        sb.append('\0');
                    }
                    else {
                        if (n <= 47) {
                            sb.append('\u0001');
                            n -= 33;
                        }
                        else if (n <= 64) {
                            sb.append('\u0001');
                            n -= 58;
                            n += 15;
                        }
                        else if (n <= 95) {
                            sb.append('\u0001');
                            n -= 91;
                            n += 22;
                        }
                        else {
                            if (n > 127) {
                                sb.append("");
                                n -= 128;
                                return this.encodeAsciiChar((char)n, sb) + 2;
                            }
                            sb.append('\u0002');
                            n -= 96;
                        }
                        n = (char)n;
                    }
                    sb.append((char)n);
                    return 2;
                }
                code = n - 65 + 14;
            }
            value = (char)code;
        }
        sb.append(value);
        return 1;
    }
    
    public int getMode() {
        return 1;
    }
}

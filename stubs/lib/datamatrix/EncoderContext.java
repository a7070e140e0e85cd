// Stand-in for ZXing's Data Matrix EncoderContext (compile-only; dead).
package datamatrix;

import writer.SymbolSize;

public class EncoderContext {
    public final String message;
    public SymbolShape shape;
    public SymbolSize minSize, maxSize;
    public int pos, skipAtEnd, newEncoding = -1;
    public final StringBuilder codewords = new StringBuilder();
    public SymbolLayout symbolInfo, symbolLayout;

    public EncoderContext(String message) {
        this.message = message;
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void updateSymbolInfo(int len) {
        // Always looks up, and the lookup always throws; ZXing reuses symbolInfo while it still
        // fits.
        symbolInfo = SymbolLayout.lookup(len, shape, minSize, maxSize);
    }

    public void updateSymbolLayout(int len) {
        updateSymbolInfo(len);
        symbolLayout = symbolInfo;
    }
}

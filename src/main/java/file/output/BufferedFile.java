/*
 * Opens a file through RandomAccessFile in a mode given by a decoded string. It then wraps the
 * same descriptor in a buffered output stream, so buffered writes and random access both reach
 * that one open file. The constructor throws IOException when the file cannot be opened.
 */
package file.output;

import app.codec.MatrixCodeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class BufferedFile {
    public final RandomAccessFile randomFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream output;

    public BufferedFile(File file) throws IOException {
        randomFile = new RandomAccessFile(file, MatrixCodeUtils.unscrambleString("AR8="));
        fileDescriptor = randomFile.getFD();
        output = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
    }
}

package header;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader. */
public interface ByteReader {
    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}

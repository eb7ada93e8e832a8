// Stand-in for the IM client library's codec: writes and reads one message frame on the socket.
package com.takiku.im_lib.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Codec {
    void encode(String message, OutputStream out) throws IOException;

    /** The next message, or null at the end of the stream. */
    String decode(InputStream in) throws IOException;
}

/*
 * decode reads exactly the bytes one encode wrote, so frames written back to back can be read back
 * one by one.
 */
package handler;

import com.takiku.im_lib.codec.Codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** One IM frame: the byte length (4 bytes, big-endian), then the JSON message in UTF-8. */
public class MessageCodec implements Codec {
    @Override
    public void encode(String message, OutputStream out) throws IOException {
        // The prefix counts bytes, not chars: "é" is one char but two bytes.
        byte[] b = message.getBytes(StandardCharsets.UTF_8);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(b.length);
        d.write(b);
    }

    @Override
    public String decode(InputStream in) throws IOException {
        DataInputStream d = new DataInputStream(in);
        int n;
        try {
            n = d.readInt();
        } catch (EOFException e) {
            return null;
        }
        byte[] b = new byte[n];
        d.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}

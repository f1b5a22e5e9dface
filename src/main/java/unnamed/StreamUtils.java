/*
 * Reads a whole input stream into a string by copying it in 4 KB chunks into an in-memory buffer
 * and decoding the collected bytes once at the end. readSafely takes the same path but turns any
 * failure into null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text is UTF-8. None of these close the streams; the caller does.
 */
public final class StreamUtils {

    /**
     * Returns null instead of throwing.
     */
    public static String readSafely(InputStream in) {
        try {
            return readAll(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(in, out);
        // Decoding once, after all bytes are in, keeps a multi-byte character that straddles two
        // chunks intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}

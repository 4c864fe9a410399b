// Stand-in for the app's server, which can't be had (see README): a multipart/form-data parser
// for the request bodies the app sends (every call is a multipart POST).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses a body into parts by name. Each part keeps its optional filename, its content type and
 * its raw bytes; text() reads them as UTF-8. The app sends every part, images included, as text
 * with Content-Type "multipart/form-data; charset=utf-8" and no filename, so a part is never read
 * as a nested multipart body. A later part with the same name replaces an earlier one.
 */
public final class Multipart {

    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** Reads the boundary parameter of a Content-Type header, or null when there is none. */
    public static String boundary(String contentType) {
        if (contentType == null) {
            return null;
        }
        String b = param(contentType, "boundary");
        return b == null || b.isEmpty() ? null : b;
    }

    /** Parses a multipart/form-data body for the given Content-Type; anything else gives no parts. */
    public static Map<String, Part> parse(String contentType, byte[] body) {
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (!ct.startsWith("multipart/")) {
            return new LinkedHashMap<>();
        }
        String boundary = boundary(contentType);
        if (boundary == null) {
            throw new IllegalArgumentException("multipart body without a boundary");
        }
        return parseMultipart(boundary, body);
    }

    static Map<String, Part> parseMultipart(String boundary, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first boundary line may sit at the very start (no CRLF before it).
        int at = indexOf(body, dash, 0);
        if (at < 0) {
            throw new IllegalArgumentException("multipart boundary not found");
        }
        int pos = at + dash.length;
        while (true) {
            if (startsWith(body, pos, "--")) {
                return parts; // closing boundary
            }
            // Skip optional whitespace and the CRLF that ends the boundary line.
            while (pos < body.length && (body[pos] == ' ' || body[pos] == '\t')) {
                pos++;
            }
            if (startsWith(body, pos, "\r\n")) {
                pos += 2;
            } else if (startsWith(body, pos, "\n")) {
                pos += 1;
            } else {
                throw new IllegalArgumentException("malformed boundary line");
            }
            int headerEnd;
            int bodyStart;
            if (startsWith(body, pos, "\r\n")) {
                headerEnd = pos; // a part with no headers at all
                bodyStart = pos + 2;
            } else {
                headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
                if (headerEnd < 0) {
                    throw new IllegalArgumentException("part without a header end");
                }
                bodyStart = headerEnd + 4;
            }
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            int end = indexOf(body, delimiter, bodyStart);
            if (end < 0) {
                throw new IllegalArgumentException("part without a closing boundary");
            }
            byte[] content = new byte[end - bodyStart];
            System.arraycopy(body, bodyStart, content, 0, content.length);

            String name = null;
            String filename = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(value, "name");
                    filename = param(value, "filename");
                } else if (key.equals("content-type")) {
                    partType = value;
                }
            }
            if (name != null) {
                parts.put(name, new Part(name, filename, partType, content));
            }
            pos = end + delimiter.length;
        }
    }

    /** Value of a ;-separated header parameter (quoted or bare), or null. */
    static String param(String header, String wanted) {
        int i = 0;
        int n = header.length();
        while (i < n) {
            int semi = header.indexOf(';', i);
            if (semi < 0) {
                return null;
            }
            i = semi + 1;
            while (i < n && header.charAt(i) == ' ') {
                i++;
            }
            int eq = header.indexOf('=', i);
            if (eq < 0) {
                return null;
            }
            String key = header.substring(i, eq).trim();
            int v = eq + 1;
            String value;
            if (v < n && header.charAt(v) == '"') {
                StringBuilder sb = new StringBuilder();
                int j = v + 1;
                while (j < n && header.charAt(j) != '"') {
                    if (header.charAt(j) == '\\' && j + 1 < n) {
                        j++;
                    }
                    sb.append(header.charAt(j));
                    j++;
                }
                value = sb.toString();
                i = j + 1;
            } else {
                int end = header.indexOf(';', v);
                value = header.substring(v, end < 0 ? n : end).trim();
                i = end < 0 ? n : end;
            }
            if (key.equalsIgnoreCase(wanted)) {
                return value;
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] data, int at, String s) {
        if (at + s.length() > data.length) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (data[at + i] != (byte) s.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

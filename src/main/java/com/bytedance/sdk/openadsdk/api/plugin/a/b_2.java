package com.bytedance.sdk.openadsdk.api.plugin.a;

import javax.security.auth.x500.X500Principal;

import app.util.strings.builder.BuilderStringDecoder;

/**
 * Reads attribute values out of an X.500 name in RFC 2253 form. All parsing state lives in fields,
 * and each lookup rewrites that state, so one instance must not serve two lookups at the same
 * time.
 */
public final class b_2 {

    // length of the distinguished name
    private final int b;
    // working copy of the name, values are unescaped in place
    private char[] g;
    // cursor
    private int c;
    // start of the current token
    private int d;
    // end of the current token
    private int e;
    // end of a value before its trailing spaces
    private int f;
    // the distinguished name in RFC 2253 form
    private final String a;

    /**
     * The parser only understands RFC 2253 syntax, so the name is always taken in that form.
     */
    public b_2(X500Principal principal) {
        a = principal.getName(X500Principal.RFC2253);
        b = a.length();
    }

    public String a(String attributeType) {
        String result = null;
        c = 0;
        d = c;
        e = c;
        f = e;
        // The array is rebuilt from the name on every call because an earlier lookup unescaped
        // values and lowercased hex digits in place.
        g = a.toCharArray();
        String keyword = a();
        if (keyword == null) {
            return null;
        }

        do {
            // A keyword followed by '=' and nothing else yields null, even when the keyword
            // matches.
            if (c == b) {
                /* end of string */
                return null;
            }
            switch (g[c]) {
                case '"':
                    result = b();
                    break;
                case '+':
                case ',':
                case ';':
                    // The cursor stays on the separator, so the separator check below accepts it.
                    result = ""; // empty value
                    break;
                case '\\':
                    result = d();
                    break;
                case '#':
                    result = c();
                    break;
                default:
                    result = d();
            }

            // The type is matched case-insensitively, and the first matching attribute wins even
            // if the type appears again later.
            if (attributeType.equalsIgnoreCase(keyword)) {
                return result;
            }

            if (c >= b) {
                return null;
            }

            // Every value must be followed by ',', ';' or '+'. A '+' between attributes of one RDN
            // is handled the same way as a separator.
            switch (g[c]) {
                case ',':
                case ';':
                case '+':
                    break;
                default:
                    throw new IllegalStateException(BuilderStringDecoder.newBuilder("Malformed DN: ").append(a).toString());
            }

            c++;
            keyword = a();
        } while (keyword != null);

        // Reached when a separator is the last non-space character, as in "CN=a,".
        throw new IllegalStateException(BuilderStringDecoder.newBuilder("Malformed DN: ").append(a).toString());
    }

    /**
     * Reads the keyword of the next attribute or returns {@code null} at
     * the end of the name. Leaves the cursor on the first character of the
     * value and sets {@link #d} and {@link #e} to the bounds of the keyword.
     */
    private String a() {
        /* skip leading white space */
        while ((c < b) && (g[c] == ' ')) {
            c++;
        }
        if (c == b) {
            return null;
        }
        d = c;
        c++;
        while (c < b
                && g[c] != '='
                && g[c] != ' ') {
            c++;
        }

        if (c >= b) {
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
        }
        e = c;

        /*
         * Skip ' ' if any, should point to '=' now. Otherwise, there is an
         * error.
         */
        if (g[c] == ' ') {
            while ((c < b)
                    && (g[c] != '=')
                    && (g[c] == ' ')) {
                c++;
            }
            if (g[c] != '=' || c == b) {
                throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
            }
        }

        /* skip over '=' and adjacent white space */
        c++;
        while ((c < b) && (g[c] == ' ')) {
            c++;
        }

        /* drop an "OID." prefix from the keyword */
        if (e - d > 4
                && g[d + 3] == '.'
                && (g[d] == 'O' || g[d] == 'o')
                && (g[d + 1] == 'I' || g[d + 1] == 'i')
                && (g[d + 2] == 'D' || g[d + 2] == 'd')) {
            d += 4;
        }

        return new String(g, d, e - d);
    }

    private String b() {
        c++;
        d = c;
        e = c;

        scanner:
        while (true) {
            // An opening quote without a closing one throws.
            if (c == b) {
                throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
            }
            switch (g[c]) {
                case '"':
                    // end of token
                    break scanner;
                case '\\':
                    // e never runs ahead of c, so the unescaped character can be written back into
                    // g without overwriting input that has not been read yet.
                    g[e] = e();
                    break;
                default:
                    // progress to the next character
                    g[e] = g[c];
                    break;
            }

            c++;
            e++;
        }

        /*
         * The end token character. Skip end token to position the
         * cursor for the next keyword.
         */
        c++;

        /* position the cursor to the character after the token */
        while ((c < b) && (g[c] == ' ')) {
            c++;
        }

        return new String(g, d, e - d);
    }


    private String c() {
        final int MIN_VALUE_LEN = 5;

        /* The cursor points to a '#' here, move on */
        if (c + 4 >= b) {
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
        }

        d = c;

        /* Hex character pairs can be upper case or lower case. */

        c++;
        while ((c != b)
                && (g[c] != '+')
                && (g[c] != ',')
                && (g[c] != ';')
                && (g[c] != ' ')) {
            if (g[c] >= 'A' && g[c] <= 'F') {
                // 'A' (65) + 32 = 'a' (97). The returned text is cut from g, so its hex digits are
                // always lowercase.
                g[c] += 32; // to low case
            }
            c++;
        }
        e = c;

        /* skip trailing white space or leave cursor on delimiter */
        while ((c < b) && (g[c] == ' ')) {
            c++;
        }

        int byteLen = e - d;
        // byteLen counts the '#', so it must be odd. "#0102" gives 5 and passes; "#01020" gives 6
        // and throws.
        if (byteLen < MIN_VALUE_LEN || (byteLen & 1) == 0) {
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
        }

        byte[] bytes = new byte[byteLen / 2]; // each byte is represented by 2 chars
        for (int bi = 0, bp = d + 1; bi < bytes.length; bi++, bp += 2) {
            bytes[bi] = (byte) a(bp);
        }
        return new String(g, d, byteLen);
    }

    private String d() {
        d = c;
        e = c;

        while (true) {
            if (c >= b) {
                return new String(g, d, e - d);
            }

            switch (g[c]) {
                case ' ':
                    /*
                     * Remember where the value ends without this run of
                     * spaces, in case the value ends right after it.
                     */
                    f = e;
                    c++;
                    // Writes stay at or behind the cursor, so unescaping in place never clobbers
                    // unread characters.
                    g[e++] = ' ';

                    // Keep the intermediate spaces.
                    while ((c < b) && (g[c] == ' ')) {
                        g[e++] = ' ';
                        c++;
                    }
                    // A run of spaces before a separator or the end is dropped by returning up to
                    // f. Spaces between words are kept, so "a  b ,x" yields "a  b".
                    if (c == b
                            || g[c] == ','
                            || g[c] == '+'
                            || g[c] == ';') {
                        return new String(g, d, f - d);
                    }
                    break;
                case ',':
                case '+':
                case ';':
                    return new String(g, d, e - d);
                case '\\':
                    g[e++] = e();
                    c++;
                    break;
                default:
                    // progress to the next character
                    g[e++] = g[c];
                    c++;

            }
        }
    }

    private char e() {
        c++;              // skip current backslash
        if (c == b) {
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Unexpected end of DN: ").append(a).toString());
        }
        // These escaped characters stand for themselves; anything else must be a hex-encoded byte.
        // e() leaves the cursor on the last character it consumed, and the caller steps past it.
        switch (g[c]) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '"':
            case '#':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
                return g[c];

            default:
                return f();
        }
    }

    private char f() {
        final int hex1 = a(c);

        c++;              // skip the first char of code
        // hex1 is 0-255, and a value below 128 is a single byte.
        if (hex1 < 128) {
            return (char) hex1;   // ascii
        }
        // A lead byte of 192-223 takes one continuation byte, 224-239 takes two and 240-247 takes
        // three. Any other value gives '?'.
        if (hex1 >= 192 && hex1 <= 247) {
            int count;
            int b;

            if (hex1 <= 223) {
                count = 1;
                b = hex1 & 0x1F;
            } else if (hex1 <= 239) {
                count = 2;
                b = hex1 & 0x0F;
            } else {
                count = 3;
                b = hex1 & 0x07;
            }

            for (int i = 0; i < count; i++) {
                c++;
                // this.b is the name length; the local b shadows it and builds up the code point.
                // Each continuation byte must be written as another backslash escape.
                if (c == this.b || g[c] != '\\') {
                    return '?';
                }
                c++;

                int hex2 = a(c);
                c++;
                if ((hex2 & 0xC0) != 0x80) {
                    return '?';
                }

                // For example, with "\C3\A9", 0xC3 gives count 1 and b = 3. Then 0xA9 passes the
                // 10xxxxxx check, and b = (3 << 6) + 0x29 = 233.
                b = (b << 6) + (hex2 & 0x3F);
            }
            return (char) b;
        } else {
            return '?';
        }
    }

    /*
     * Reads the 2 ascii hex digits at the given index into a 1-byte value.
     */
    private int a(int beg) {
        // Both digits must lie inside the name.
        if (beg + 1 >= b) {
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Malformed DN: ").append(a).toString());
        }

        char ch1 = g[beg];
        byte b1;
        if ('0' <= ch1 && ch1 <= '9') {
            b1 = (byte) (ch1 - '0');
        } else if ('a' <= ch1 && ch1 <= 'f') {
            b1 = (byte) (ch1 - 'a' + 10);
        } else if ('A' <= ch1 && ch1 <= 'F') {
            b1 = (byte) (ch1 - 'A' + 10);
        } else {
            // Invalid character
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Malformed DN: ").append(a).toString());
        }

        char ch2 = g[beg + 1];
        byte b2;
        if ('0' <= ch2 && ch2 <= '9') {
            b2 = (byte) (ch2 - '0');
        } else if ('a' <= ch2 && ch2 <= 'f') {
            b2 = (byte) (ch2 - 'a' + 10);
        } else if ('A' <= ch2 && ch2 <= 'F') {
            b2 = (byte) (ch2 - 'A' + 10);
        } else {
            // Invalid character
            throw new IllegalStateException(BuilderStringDecoder.newBuilder("Malformed DN: ").append(a).toString());
        }
        // For example, "c3" gives 12 * 16 + 3 = 195. The result is always 0-255.
        return ((b1 << 4) + b2);
    }
}

/*
 * Breaks a rule expression into string tokens that callers pull one at a time through the Iterator
 * interface. With useIndices false, next() runs the scanner b(), which advances the shared cursor
 * f. The scanner returns identifiers, numbers, quoted strings with escapes decoded, and one- or
 * two-character operators. With useIndices true, the constructor calls c() once to fill h with
 * start/end offset pairs over the trimmed text. next() then returns the substring for each pair in
 * turn, using b as the read position in h. Both modes share the trimmed expression a and its
 * length e.
 */
package com.webengage.sdk.android.actions.rules.k;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class f implements Iterator<String> {
    /**
     * Read position in h; each indexed next() call advances it by two.
     */
    private int b = 0;
    private char c_2 = 0;
    private String d = "";
    private int e = 0;
    /**
     * Scan cursor. In b() it marks the next unread character; inside c() it marks the end of the
     * current candidate. hasNext() compares it with the length in scanning mode.
     */
    private int f = 0;
    /**
     * Start position of the candidate being tested in c().
     */
    private int g = 0;
    private boolean i = false;
    /**
     * Flat list of offsets in which each even index and the odd index after it bound one token.
     */
    private List<Integer> h = null;
    private String a = null;

    public f(final String exp, final boolean useIndices) {
        this.a = exp.trim();
        this.e = this.a.length();
        this.h = new ArrayList<Integer>();
        i = useIndices;
        if (i == true) {
            c();
        }

    }

    /**
     * Returns the character after pos as an int, or -1 past the end, so two-character operator
     * checks never read out of range.
     */
    private int a(int pos) {
        int charAsInt = -1;
        if (pos + 1 < this.a.length()) {
            charAsInt = this.a.charAt(pos + 1);
        }
        return charAsInt;
    }

    // Splits the expression into start/end index pairs of matched operators and the text between them.
    private void c() {
        StringBuilder sb = new StringBuilder();
        boolean inQuotedString = false;
        g = 0;
        boolean escaped = false;
        // For each start g, the inner loop grows a candidate to the end of the text. It keeps the
        // longest candidate accepted by c.a().e outside quotes, recording its last index in
        // lookAheadPtr and its length in lastMatchLength.
        while (g < this.a.length()) {
            sb.setLength(0);
            f = g;
            // capture max possible token.
            int lookAheadPtr = -1;
            int lastMatchLength = 0;
            while (f < this.a.length()) {
                c_2 = this.a.charAt(f);
                sb.append(c_2);
                // An unescaped closing quote ends the candidate search and moves g onto it.
                // inQuotedString carries over between outer iterations, so text inside quotes is
                // never tested as a match.
                if (c_2 == '"' && escaped == false && inQuotedString == true) {
                    inQuotedString = false;
                    g = f;
                    break;
                } else if (c_2 == '"' && escaped == true) {
                    escaped = false;
                } else if (sb.toString().equals("\"") && escaped == false && inQuotedString == false) {
                    inQuotedString = true;
                } else if (c_2 == '\\' && inQuotedString == true) {
                    escaped = !escaped;
                } else if (escaped == true) {
                    escaped = false;
                } else if (inQuotedString == false && c.a().e(sb.toString())) {
                    lookAheadPtr = f;
                    lastMatchLength = sb.length();
                }
                f++;
            }
            // Example: a match ending at index 5 with length 2 starts at 5 - 2 + 1 = 4. If h is
            // empty, the pair (0, 4) for the text before the match is added first. If the previous
            // end differs from 4, a pair covering the gap is added instead. Then (4, 6) is added,
            // and scanning resumes at index 6 after g++.
            if (lookAheadPtr != -1) {
                if (h.size() == 0) {
                    h.add(0);
                    h.add(lookAheadPtr - lastMatchLength + 1);
                }
                if (h.size() > 0 && h.get(h.size() - 1) != (lookAheadPtr - lastMatchLength + 1)) {
                    h.add(h.get(h.size() - 1));
                    h.add(lookAheadPtr - lastMatchLength + 1);
                }
                h.add(lookAheadPtr - lastMatchLength + 1);
                h.add(lookAheadPtr + 1);
                g = lookAheadPtr;
            }
            g++;
        }
        // With no match at all, the whole text becomes the single pair (0, e). Otherwise, any text
        // after the last match is added as a final pair ending at e.
        if (h.size() == 0) {
            h.add(0);
            h.add(e);
        }
        if (h.size() > 0 && h.get(h.size() - 1) != e) {
            h.add(h.get(h.size() - 1));
            h.add(e);
        }
    }

    @Override
    public boolean hasNext() {
        // Indexed mode ends when every pair in h has been consumed; scanning mode ends when f
        // reaches the end of the trimmed text.
        if (i == true) {
            return b < h.size();
        } else {
            return f < a.length();
        }
    }

    /**
     * Returns the next non-space character after pos, or -1 at the end; used to decide whether a
     * '.' starts a number.
     */
    int b(int pos) {
        int nextChar = -1;
        do {
            pos++;
            if (pos >= a.length()) {
                return nextChar;
            }
            nextChar = a.charAt(pos);
        } while (nextChar == ' ');
        return nextChar;
    }

    /**
     * Scans from f and returns one token, leaving f just past it; spaces outside quotes are
     * skipped by the final f++. Example: "a >= 10" yields "a", ">=" and "10", after which f equals
     * the length 7 and hasNext() is false. An unterminated quoted string returns whatever was
     * collected when the text runs out.
     */
    public String b() {
        StringBuilder sb = new StringBuilder();
        boolean inQuotedString = false;
        boolean escaped = false;
        while (f < a.length()) {
            c_2 = a.charAt(f);
            if (inQuotedString == false && (Character.isJavaIdentifierStart(c_2) == true)) {
                while (f < a.length() && Character.isJavaIdentifierPart(c_2 = a.charAt(f))) {
                    sb.append(c_2);
                    f++;
                }
                return sb.toString();
            }

            // Inside quotes, a backslash toggles escaped and is itself dropped unless doubled. An
            // escaped b, f, n, r or t becomes its control character, and the unescaped closing
            // quote is kept in the token.
            if (inQuotedString) {
                switch (c_2) {
                    case '"':
                        if (!escaped) {
                            sb.append(c_2);
                            f++;
                            return sb.toString();
                        } else {
                            escaped = false;
                            sb.append(c_2);
                        }
                        break;
                    case '\\':
                        escaped = !escaped;
                        if (escaped) {
                            break;
                        }
                        sb.append(c_2);
                        break;
                    case 'b':
                        if (escaped) {
                            escaped = false;
                            sb.append((char) 0x08);
                        } else {
                            sb.append(c_2);
                        }
                        break;
                    case 'f':
                        if (escaped) {
                            escaped = false;
                            sb.append((char) 0x0C);
                        } else {
                            sb.append(c_2);
                        }
                        break;

                    case 'n':
                        if (escaped) {
                            escaped = false;
                            sb.append((char) 0x0A);
                        } else {
                            sb.append(c_2);
                        }
                        break;
                    case 'r':
                        if (escaped) {
                            escaped = false;
                            sb.append((char) 0x0D);
                        } else {
                            sb.append(c_2);
                        }
                        break;
                    case 't':
                        if (escaped) {
                            escaped = false;
                            sb.append((char) 0x09);
                        } else {
                            sb.append(c_2);
                        }
                        break;
                    case '\'':
                        if (escaped) {
                            escaped = false;
                            sb.append('\'');
                        } else {
                            sb.append(c_2);
                        }
                        break;
                    default:
                        sb.append(c_2);
                        escaped = false;
                }
            } else {
                switch (c_2) {
                    case '=':
                        if (c_2 == a(f)) {
                            f = f + 2;
                            return "==";
                        }
                        f++;
                        return "=";
                    case '&':
                        if ('&' == a(f)) {
                            f = f + 2;
                            return "&&";
                        }
                        f++;
                        return "&";

                    case '|':
                        if ('|' == a(f)) {
                            f = f + 2;
                            return "||";
                        }
                        f++;
                        return "|";

                    case '!':
                        if ('=' == a(f)) {
                            f = f + 2;
                            return "!=";
                        }
                        f++;
                        return "!";

                    case '>':
                        if ('=' == a(f)) {
                            f = f + 2;
                            return ">=";
                        } else if ('>' == a(f)) {
                            f = f + 2;
                            return ">>";
                        }
                        f++;
                        return ">";

                    case '<':
                        if ('=' == a(f)) {
                            f = f + 2;
                            return "<=";
                        } else if ('<' == a(f)) {
                            f = f + 2;
                            return "<<";
                        }
                        f++;
                        return "<";
                    case '^':
                        f++;
                        return "^";

                    case ' ':
                        break;
                    // A '-' not followed by '>' falls through to the single-character group below
                    // and returns "-".
                    case '-':
                        if ('>' == a(f)) {
                            f = f + 2;
                            return "->";
                        }
                    case '+':
                    case '*':
                    case '/':
                    case '%':
                    case '~':
                    case ',':
                    case '(':
                    case ')':
                    case ']':
                    case '[':
                        f++;
                        return c_2 + "";
                    case '"':
                        inQuotedString = true;
                        sb.append(c_2);
                        break;
                    default:
                        // A '.' followed by a non-digit is returned on its own. Otherwise digits
                        // and at most one '.' are collected, so "1.2.3" gives "1.2" and then ".3".
                        if (Character.isDigit(c_2) || c_2 == '.') {
                            if (c_2 == '.' && !Character.isDigit(b(f))) {
                                f++;
                                return c_2 + "";
                            }
                            boolean isFraction = false;
                            while (f < a.length() && (Character.isDigit(c_2 = a.charAt(f)) || (c_2 == '.' && !isFraction))) {
                                sb.append(c_2);
                                if(c_2 == '.') {
                                    isFraction = true;
                                }
                                f++;
                            }
                            return sb.toString();
                        }
                        // Any other character that is not an identifier start or a digit, such as
                        // '?', becomes a one-character token.
                        f++;
                        return c_2 + "";
                }
            }
            f++;
        }
        return sb.toString();
    }

    @Override
    public String next() {
        if (i == true) {
            // Reads two offsets from h, advancing b by two, and returns the text between them.
            String token = a.substring(h.get(b++), h.get(b++));
            this.d = token;
            return token;
        } else {
            return b();
        }
    }

    @Override
    public void remove() {

    }
}

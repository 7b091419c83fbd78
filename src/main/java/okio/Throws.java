/*
 * Static helpers that each build one exception and throw it, so a caller raises it in a single
 * call; none of them ever returns normally.
 */
package okio;

import java.io.IOException;

public final class Throws {

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The value is appended to the caller's builder, which stays changed, and the whole builder
     * becomes the message: "n=" with 1 gives "n=1".
     */
    public static void illegalArgument(StringBuilder sb, int value) {
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void assertionError() {
        throw new AssertionError();
    }

    /**
     * The message is the string followed by the value: 2 with "at " gives "at 2".
     */
    public static void ioException(Object value, String message) {
        // IOException is thrown without being declared
        throw rethrow(new IOException(message + value));
    }

    /**
     * T is erased, so the cast is never checked and any Throwable escapes unwrapped; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

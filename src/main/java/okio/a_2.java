package okio;

import java.io.IOException;

public final class a_2 {

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(StringBuilder sb, int value) {
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void e() {
        throw new IllegalArgumentException();
    }

    public static void a() {
        throw new AssertionError();
    }

    public static void b(Object value, String message) {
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

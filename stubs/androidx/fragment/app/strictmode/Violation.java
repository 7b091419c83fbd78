// Stand-in: androidx.fragment, not served.
package androidx.fragment.app.strictmode;

/**
 * Concrete and with no fragment, unlike androidx's abstract Violation.
 */
public class Violation extends RuntimeException {
}

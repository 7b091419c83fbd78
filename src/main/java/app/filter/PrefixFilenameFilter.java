/*
 * Adapts a fixed string to Java's FilenameFilter interface by passing it, with each directory and
 * filename, to FileStore.a.
 */
package app.filter;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    /**
     * Set once in the constructor and passed unchanged to every accept call.
     */
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return FileStore.a(dir, this.prefix, filename);
    }
}

// Stand-in for the desugar runtime's ThrowableExtension (a build tool's runtime that no registry serves):
// only the one method the app calls.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}

package ioutil;

import java.io.Closeable;

/** Closing a stream after work that may have failed. */
public final class CloseableUtils {

    private CloseableUtils() {}

    /**
     * Closes the stream; when the work before failed with cause, a failure to close is added to the
     * cause as suppressed instead of replacing it.
     */
    public static void closeWithCause(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}

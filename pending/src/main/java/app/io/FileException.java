/*
 * An IOException whose kind field records how it was built. The status-code constructor sets kind
 * 3 and keeps the cause. The path constructor sets kind 2 and takes its message from buildMessage.
 * The message-only constructor stores whatever kind the caller passes.
 */
package app.io;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
    // Selects the kind of failure; kind 1 reports no cause
    public final int kind;

    public FileException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public FileException(String str, int i2, IOException cause) {
        super(str + ", status code: " + i2, cause);
        kind = 3;
    }

    public FileException(File source, File target, String reason) {
        super(buildMessage(source, target, reason));
        kind = 2;
    }

    /**
     * Source /a.png, target /b.png and reason "exists" give "/a.png -> /b.png: exists". A null
     * target or a null reason drops its part of the message.
     */
    private static String buildMessage(File source, File target, String reason) {
        w2.h.e(source, "file");
        StringBuilder sb = new StringBuilder(source.toString());
        if (target != null) {
            sb.append(" -> " + target);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String ret = sb.toString();
        w2.h.d(ret, "toString(...)");
        return ret;
    }

    @Override
    public Throwable getCause() {
        switch (kind) {
            case 1:
                return null;
            default:
                return super.getCause();
        }
    }
}

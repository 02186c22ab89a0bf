/*
 * Declares a logging contract with info, debug, verbose, warning and error output, where errors
 * carry a throwable, plus switches for debug mode and overall enabling.
 */
package app.util;

public interface Logger {
    void logInfo(String message);
    void logTagged(String tag, String message);
    void logError(String tag, String message, Throwable throwable);
    void setDebug(boolean debug);
    boolean isDebugEnabled();
    void logWarning(String tag, String message);
    void setEnabled(boolean enabled);
    void logDebug(String tag, String message);
    void logVerbose(String tag, String message);
}

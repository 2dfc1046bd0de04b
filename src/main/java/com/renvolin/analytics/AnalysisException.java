package com.renvolin.analytics;

/**
 * An analysis could not be computed: an error number, a short message for the user and a longer
 * one for the log.
 */
public class AnalysisException extends Exception {
    private final int _errorNumber;
    private final String _logMessage;

    public AnalysisException(int errorNumber, String message, String logMessage) {
        super(message);
        _errorNumber = errorNumber;
        _logMessage = logMessage;
    }

    public int getErrorNumber() {
        return _errorNumber;
    }
}

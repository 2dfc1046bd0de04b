/*
 * Holds one call-site entry (class, method, signature, line) in mutable fields and renders it in
 * the "at Class.method(File.java:line)" style. The signature is stored but never appears in the
 * rendered text.
 */
package com.renvolin.util;

public class CallFrame
{
    private static final String LOG_TAG = "CallFrame";

    private String _className;
    private String _methodName;
    private String _methodSignature;
    private int    _lineNumber;

    public CallFrame()
    {
    }

    public CallFrame(String className, String methodName,
            String methodSignature, int lineNumber)
    {
        _className = className;
        _methodName = methodName;
        _methodSignature = methodSignature;
        _lineNumber = lineNumber;
    }

    public String getClassName() {
        return _className;
    }

    public void setClassName(String className) {
        _className = className;
    }

    public String getMethodName() {
        return _methodName;
    }

    public void setMethodName(String methodName) {
        _methodName = methodName;
    }

    public String getMethodSignature() {
        return _methodSignature;
    }

    public void setMethodSignature(String methodSignature) {
        _methodSignature = methodSignature;
    }

    public int getLineNumber() {
        return _lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        _lineNumber = lineNumber;
    }

    public String toString()
    {
        String baseClassName = null;
        int index = _className.lastIndexOf(".");
        if (index == -1) {
            baseClassName = _className;
        }
        else {
            baseClassName = _className.substring(index + 1);
        }

        String lineDesc = "unknown";
        // Zero or negative line numbers print "unknown", and so does the default of zero left by
        // the no-arg constructor.
        if (_lineNumber > 0) {
            lineDesc = Integer.toString(_lineNumber);
        }

        return "at " + _className + "." + _methodName + "("
                + baseClassName + ".java:" + lineDesc + ")";
    }

}

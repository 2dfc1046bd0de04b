/*
 * Identifies a method by class name, method name and JVM signature, optionally with a call index
 * and a field reference, and serves both as a map key and as a match pattern. Equality and the
 * hash cover class, method, signature and call index, but not the field reference, while ordering
 * uses only class then method name. Any of the three name parts may be "*", which match treats as
 * a wildcard that also ends the comparison of the parts after it.
 */
package com.renvolin.util;

public class ClassMethod implements Comparable {
    /**
     * Shared by every instance; when set, match logs the part that differed.
     */
    public static boolean debug = false;
    private final String _className;
    private final String _methodName;
    private final String _signature;
    private final int _callIndex;
    private final String _fieldRef;
    private final int _hashCode;
    private String _status = null;
    /**
     * Three states: -1 means never set, 1 means void and 0 means non-void.
     */
    private int _returnsVoid = -1;

    public static final int TYPE_ENTRY = 0;
    public static final int TYPE_INTERMEDIATE = 1;
    public static final int TYPE_EXIT = 2;

    /**
     * The shorter constructors default the signature to "", the call index to -1 and the field
     * reference to null.
     */
    public ClassMethod(String className, String methodName) {
        this(className, methodName, "", -1, null);
    }

    public ClassMethod(String className, String methodName, String signature) {
        this(className, methodName,  signature, -1, null);
    }

    public ClassMethod(String className, String methodName, int callIndex, String fieldRef) {
        this(className, methodName, "", callIndex, fieldRef);
    }

    /**
     * className, methodName and signature must be non-null because the hash is computed here;
     * fieldRef may be null.
     */
    public ClassMethod(String className, String methodName, String signature,
    int callIndex, String fieldRef) {
        _className = className;
        _methodName = methodName;
        _signature = signature;
        _callIndex = callIndex;
        _fieldRef = fieldRef;
        // The hash XORs the same four values that equals compares, so equal objects always have
        // equal hashes.
        _hashCode = _className.hashCode() ^ _methodName.hashCode() ^
        _signature.hashCode() ^ _callIndex;
    }

    /**
     * Signature and call index do not break ties, so two objects that equals tells apart can
     * compare as 0, and a sorted set keeps only one of them.
     */
    public int compareTo(Object obj) {
        ClassMethod other = (ClassMethod) obj;
        int rc = _className.compareTo(other._className);
        if(rc == 0) {
            rc = _methodName.compareTo(other._methodName);
        }
        return rc;
    }

    public void setStatus(String msg) {
        _status = msg;
    }

    public String getStatus() {
        return _status;
    }

    public void setReturnsVoid(boolean isVoid) {
        _returnsVoid = isVoid ? 1 : 0;
    }

    /**
     * Throws IllegalStateException until setReturnsVoid has been called.
     */
    public boolean returnsVoid() {
        if(_returnsVoid < 0) {
            throw new IllegalStateException("not set");
        }
        return _returnsVoid == 1;
    }

    public int hashCode() { return _hashCode; }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // ClassMethod.
        if(obj.getClass() != getClass()) {
            return false;
        }
        ClassMethod other = (ClassMethod) obj;
        if(_callIndex != other._callIndex) {
            return false;
        }
        if(!_className.equals(other._className)) {
            return false;
        }
        if(!_methodName.equals(other._methodName)) {
            return false;
        }
        if(!_signature.equals(other._signature)) {
            return false;
        }
        return true;
    }

    public String getClassName() {
        return _className;
    }
    public String getMethodName() {
        return getMethodBaseName();
    }
    public String getMethodFullName() {
        return _methodName + " " + _signature;
    }
    public String getMethodBaseName() {
        return _methodName;
    }
    public String getSignature() {
        return _signature;
    }
    public int getCallIndex() {
        return _callIndex;
    }
    public String getFieldReference() {
        return _fieldRef;
    }
    public boolean isClassWildCard() {
        return _className.equals("*");
    }
    public boolean isMethodWildCard() {
        return _methodName.equals("*");
    }
    public boolean isSignatureWildCard() {
        return _signature.equals("*");
    }
    /**
     * The receiver is the pattern and other is the candidate; call index and field reference are
     * ignored. Example: a pattern ("java.lang.String", "*") matches every String method whatever
     * its signature, and a class of "*" matches anything non-null.
     */
    public boolean match(ClassMethod other) {
        if(other == null) {
            return false;
        }
        if(isClassWildCard()) {
            return true;
        }
        if(!_className.equals(other._className)) {
            if(debug) {
                Debug.info.msg("ClassMethod", "className ", other._className, " != ", _className);
            }
            return false;
        }
        if(isMethodWildCard()) {
            return true;
        }
        if(!_methodName.equals(other._methodName)) {
            if(debug) {
                Debug.info.msg("ClassMethod", "methodName ", other._methodName, " != ", _methodName);
            }
            return false;
        }
        if(isSignatureWildCard()) {
            return true;
        }
        if(!_signature.equals(other._signature)) {
            if(debug) {
                Debug.info.msg("ClassMethod", "signature ", other._signature, " != ", _signature);
            }
            return false;
        }
        return true;
    }
    /**
     * Example: class "a.B", method "run", signature "()V" gives "a.B#run ()V"; with signature "*"
     * it gives "a.B#run *".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(_className).append('#').append(_methodName);
        if(!isSignatureWildCard()) {
            sb.append(' ').append(_signature);
        } else {
            sb.append(" *");
        }
        return sb.toString();
    }
    
    /**
     * Joins with '.' rather than the '#' of toString, and leaves out the signature.
     */
    public String getKey() {
    	return getClassName() + "." + getMethodName();
    } 

    /**
     * Class, method name and signature in one word, e.g. "java.lang.String.length()I".
     */
    public String getID() {
        return _className + "." + _methodName + _signature;
    }

    public void dump() {
        Debug.info.msg("ClassMethod", getID());
    }
}

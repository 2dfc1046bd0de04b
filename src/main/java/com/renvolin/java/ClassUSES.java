package com.renvolin.java;

import com.renvolin.util.ClassMethod;
import com.renvolin.util.Debug;

/**
 * A class whose use is of interest (a resource API such as JDBC or JMS): calls to any of its
 * methods that match the pattern (util.ClassMethod wildcards) are the method references a class
 * dependency records.
 */
public class ClassUSES
{
    private static final String LOG_TAG = "ClassUSES";

    private final String _className;
    private final ClassMethod _pattern;

    /**
     * @param className the used class
     * @param methodName the method name, "*" for all
     * @param signature the signature, "*" for all
     */
    public ClassUSES(String className, String methodName, String signature)
    {
        _className = className;
        _pattern = new ClassMethod(className, methodName, signature);
    }

    public String getClassName()
    {
        return _className;
    }

    public boolean match(ClassMethod method)
    {
        return _pattern.match(method);
    }

    public void dump()
    {
        Debug.info.msg(LOG_TAG, "ClassUSES: ", _pattern.toString());
    }
}

package com.renvolin.javaagent;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 *  Instrumenter interface
 *
 *  Defines the rules for instrumentation
 *
 */

interface Instrumenter
{
    /**
     *  Instrumenters may require BCEL JavaClass objects.
     *  Return true to have the JavaClass objects computed
     */
    boolean                 needsJavaClass();

    /**
     *  Whether this instrumenter traces its activity
     */
    boolean                 isTrace();

    /**
     *  Register a class with this instrumenter
     */
    void                    registerClass(String className, JavaClass javaClass);

    /**
     *  Called with each classes that qualifies
     */
    void                    parseClass(InstrumentationRequest request, String reason);

    /**
     *  Actually alter the bytecode
     *  If instrumentation takes place the returned byte array will be
     *  different than the original bytecode.
     *  Thus we can use the identity of the byte array as an indication
     *  that instrumentation has occurred.
     *
     *  @return  the new byte[] to hook in , or a value-equals to the
     *           instrumentation request if there was no instrumentation
     */
    byte[]                  hookClass(InstrumentationRequest request,
                                       LoaderHelper helper);
}

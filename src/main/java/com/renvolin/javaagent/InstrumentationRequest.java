/*
 * Carries one class through instrumentation: its name, optional parsed BCEL form, bytecode window
 * and CRC, plus the rule text and parsed rule that are attached later.
 */
package com.renvolin.javaagent;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 *  An instrumentation request -- a class from it's point of injection
 *
 */
class InstrumentationRequest
{

    final String    className;
    final JavaClass javaClass;  // may be null
    byte[]          bytecode;   // may be null
    int             off;
    int             len;
    final long      classCRC;
    final String    classCodeID;

    InstrumentationRequest(String className, JavaClass javaClass,
                            byte[] bytecode, int off, int len, long classCRC)
    {
        this.className  = className;
        this.javaClass  = javaClass;
        this.bytecode   = bytecode;
        this.off        = off;
        this.len        = len;
        this.classCRC   = classCRC;
        // Hex form of the CRC read as unsigned, so 255 gives "0xff" and -1 gives
        // "0xffffffffffffffff".
        this.classCodeID = "0x" + Long.toHexString(classCRC);
    }

    /**
     * Filled in after construction, unlike the final fields set by the constructor.
     */
    String      propFileRule;
    ActionRule  actionRule;     // the parsed rule representation

}

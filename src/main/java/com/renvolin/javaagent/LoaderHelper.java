/*
 * Wraps a class loader so instrumenters can describe it, load classes into it, and fetch class
 * bytes or parsed BCEL classes.
 */
package com.renvolin.javaagent;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

/**
 *  Encaspulates a ClassLoader, loads classes into it
 */

interface LoaderHelper
{
    String          getClassName();

    ClassLoader     getLoader();

    String          getLoaderDesc();

    boolean         loadClass(String className, String msg);

    byte[]          readBytes(String className);

    JavaClass       getJavaClass(String className);
}

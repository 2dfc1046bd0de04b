/*
 * Logs, at debug level, what an aspect's join point carries: its signature, this, the target and
 * each argument.
 */
package com.renvolin.javaagent.aspect;

import com.renvolin.util.Debug;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Trace help for aspects.
 */
public class JavaAgentHelper {

    private JavaAgentHelper() {}

    /**
     * Logs the join point: signature, target, this and each argument.
     */
    public static void dumpThisJoinPoint(String tag, JoinPoint joinPoint) {
        Debug.info.msg(tag, "joinPoint: ", joinPoint.getSignature());
        Debug.info.msg(tag, "  this: ", describe(joinPoint.getThis()));
        Debug.info.msg(tag, "  target: ", describe(joinPoint.getTarget()));
        Object[] args = joinPoint.getArgs();
        // A join point with no argument array logs only the first three lines.
        if (args != null) {
            for (int k = 0; k < args.length; k++) {
                Debug.info.msg(tag, "  arg[", k, "]: ", describe(args[k]));
            }
        }
    }

    private static String describe(Object obj) {
        // Gives the runtime class before the value, so for a String "abc" the line reads
        // "java.lang.String abc".
        return (obj == null) ? "null" : obj.getClass().getName() + " " + obj;
    }
}

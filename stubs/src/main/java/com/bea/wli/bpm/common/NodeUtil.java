/*
 * Stand-in for com.bea.wli.bpm.common.NodeUtil (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.bpm.common;

public class NodeUtil {

    /**
     * The tag name of a process node type code. This stand-in has no table of the engine's tag
     * names, so a type is named by its code.
     */
    public static String baseTagName(int type) {
        return Integer.toString(type);
    }
}

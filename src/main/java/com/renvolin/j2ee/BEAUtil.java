/*
 * Holds the page flow controller file extension and start action path.
 */
package com.renvolin.j2ee;

public class BEAUtil {

    private BEAUtil() {

    }
    public static final String BEA_PAGEFLOW_CONTROLLER_EXT = ".jpf";
    public static final String BEA_PAGEFLOW_START_ACTION = "/begin";

}

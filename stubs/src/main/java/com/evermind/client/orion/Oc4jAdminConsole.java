/*
 * Stand-in for com.evermind.client.orion.Oc4jAdminConsole of the OC4J 10.1.2 admin client library
 * (not served by a public registry): the older command-line admin tool, which takes the same
 * "<ormi uri> <user> <password> <command> ..." arguments as the newer Oc4jAdminCmdline stand-in
 * and keeps its deployments in the same place.
 */
package com.evermind.client.orion;

import oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline;

public class Oc4jAdminConsole {
    public static void main(String[] args) throws Exception {
        Oc4jAdminCmdline.main(args);
    }
}

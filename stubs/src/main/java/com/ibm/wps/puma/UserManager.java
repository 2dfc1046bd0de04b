/*
 * Stand-in for com.ibm.wps.puma.UserManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.puma;

import com.ibm.wps.services.puma.PumaService;

/**
 * The portal user manager, whose directory is the portal's PumaService.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private static final PumaService PUMA = new PumaService();

    public static UserManager instance() {
        return INSTANCE;
    }

    public static PumaService getPumaService() {
        return PUMA;
    }
}

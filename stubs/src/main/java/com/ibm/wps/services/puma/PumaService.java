/*
 * Stand-in for com.ibm.wps.services.puma.PumaService of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services.puma;

import java.util.ArrayList;
import java.util.List;

/**
 * The portal user and group directory. A plain host stand-in: it holds the users and groups of
 * the portal and gives them back.
 */
public class PumaService {
    private final List users = new ArrayList();
    private final List groups = new ArrayList();

    public synchronized List findUserAll() {
        return new ArrayList(users);
    }

    public synchronized List findGroupAll() {
        return new ArrayList(groups);
    }
}

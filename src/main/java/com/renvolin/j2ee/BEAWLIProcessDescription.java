/*
 * Holds a relative name and its owning application description, both fixed at construction.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEApplicationDescriptionIF;

public class BEAWLIProcessDescription {

    private String _relativeName;
    private J2EEApplicationDescriptionIF _appDescription;

    public BEAWLIProcessDescription(String relativeName, J2EEApplicationDescriptionIF appDescription) {
        _relativeName = relativeName;
        _appDescription = appDescription;
    }

}

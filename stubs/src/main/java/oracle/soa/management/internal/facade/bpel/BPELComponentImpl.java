/*
 * Stand-in for oracle.soa.management.internal.facade.bpel.BPELComponentImpl (SOA suite management client library, not served by a public registry):
 * a BPEL component, which holds its process model XML.
 */
package oracle.soa.management.internal.facade.bpel;

import oracle.soa.management.facade.Component;

public class BPELComponentImpl implements Component {
    private final String name;
    private final String model;

    public BPELComponentImpl(String name, String model) {
        this.name = name;
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public String getImplementationType() {
        return "bpel";
    }

    public String getModel() {
        return model;
    }
}

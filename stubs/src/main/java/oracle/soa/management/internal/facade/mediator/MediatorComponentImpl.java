/*
 * Stand-in for oracle.soa.management.internal.facade.mediator.MediatorComponentImpl (SOA suite management client library, not served by a public registry):
 * a mediator component, which holds its operations and the references and targets it is wired to.
 */
package oracle.soa.management.internal.facade.mediator;

import java.util.List;

import oracle.soa.management.facade.Component;

public class MediatorComponentImpl implements Component {
    private final String name;
    private final List operations;
    private final String[] wiredReferences;
    private final String[] wiredTargets;

    public MediatorComponentImpl(String name, List operations, String[] wiredReferences, String[] wiredTargets) {
        this.name = name;
        this.operations = operations;
        this.wiredReferences = wiredReferences;
        this.wiredTargets = wiredTargets;
    }

    public String getName() {
        return name;
    }

    public String getImplementationType() {
        return "mediator";
    }

    public List getOperations() {
        return operations;
    }

    public String[] getWiredReferences() {
        return wiredReferences;
    }

    public String[] getWiredTargets() {
        return wiredTargets;
    }
}

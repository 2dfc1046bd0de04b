/*
 * Transfer object for one SCA composite, filled by DeployerImpl.getSCAComposites: each set* call
 * adds one component, service or reference to the list of its kind, which the manager reads back.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleSCAComposite implements Serializable {
    private String _compositeName;
    private String _revision;
    /**
     * Each list starts empty, so a getter never returns null, and a composite with none of a kind
     * yields an empty list.
     */
    private List _bpelComponent = new ArrayList();
    private List _mediatorComponent = new ArrayList();
    private List _decisionComponent = new ArrayList();
    private List _workflowComponent = new ArrayList();
    private List _bindingService = new ArrayList();
    private List _bindingReference = new ArrayList();

    public OracleSCAComposite(String compositeName, String domainName, String revision) {
        _compositeName = compositeName;
        _revision = revision;
    }

    public String getCompositeName() {
        return _compositeName;
    }

    public String getRevision() {
        return _revision;
    }

    /**
     * Despite the set prefix, each call appends: two calls leave two elements in
     * getBpelComponent(), and the same object added twice appears twice.
     */
    public void setBpelComponent(OracleSCAComponentBPEL component) {
        _bpelComponent.add(component);
    }

    /**
     * Returns the live list, not a copy, so later set calls show up in it and changes made through
     * it affect the composite.
     */
    public List getBpelComponent() {
        return _bpelComponent;
    }

    public void setMediatorComponent(OracleSCAComponentMediator component) {
        _mediatorComponent.add(component);
    }

    public List getMediatorComponent() {
        return _mediatorComponent;
    }

    public void setDecisionComponent(OracleSCAComponentDecision component) {
        _decisionComponent.add(component);
    }

    public List getDecisionComponent() {
        return _decisionComponent;
    }

    public void setWorkflowComponent(OracleSCAComponentWorkflow component) {
        _workflowComponent.add(component);
    }

    public List getWorkflowComponent() {
        return _workflowComponent;
    }

    /**
     * Services and references sit in separate lists, each ordered by its own set calls, with no
     * link between the two.
     */
    public void setBindingService(OracleSCABindingService service) {
        _bindingService.add(service);
    }

    public List getBindingService() {
        return _bindingService;
    }

    public void setBindingReference(OracleSCABindingReference reference) {
        _bindingReference.add(reference);
    }

    public List getBindingReference() {
        return _bindingReference;
    }
}

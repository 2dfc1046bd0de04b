/*
 * Models one enterprise bean entry: its EJB name, run-as and IIOP security, transaction settings,
 * JNDI names, references, call options, dispatch policy, principals for create, passivate and
 * remove, and a kind-specific bean descriptor. Most settings are wrapper objects with paired
 * getters and setters, each independent of the others. Two slots, run-as and the bean descriptor,
 * are typed only as Object, so the compiler checks nothing about what goes in them.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface WeblogicEnterpriseBean {

    /*
    "ejb-nameType"
    */
    public EjbName getEjbName();

    public void setEjbName(EjbName ejbName);

    /*
    "runAsType"
    "run-as"
    */
    public Object getRunAs() ;

    /**
     * Accepts any object; a caller reading it back must know or test the concrete type before
     * casting, or a ClassCastException follows.
     */
    public void setRunAs(Object runAs);

    /*
    "iiop-security-descriptorType"
    "iiop-security-descriptor"
    */
    public IiopSecurityDescriptor getIiopSecurityDescriptor();

    public void setIiopSecurityDescriptor(IiopSecurityDescriptor iiopSecurityDescriptor);

    /*
    "transaction-descriptorType"
    "transaction-descriptor" 
    */
    public TransactionDescriptor getTransactionDescriptor();

    public void setTransactionDescriptor(TransactionDescriptor transactionDescriptor);

    /*
    "jndi-nameType"
    "jndi-name"
    */
    public JndiName getJndiName();

    public void setJndiName(JndiName jndiName);

    /*
    "local-jndi-nameType"
    "local-jndi-name"
    */
    public LocalJndiName getLocalJndiName();

    /**
     * Held separately from the JNDI name above, so the two names are set and read independently.
     */
    public void setLocalJndiName(LocalJndiName localJndiName);

    /*
    "reference-descriptorType"
    "reference-descriptor"
    */
    public ReferenceDescriptor getReferenceDescriptor();

    public void setReferenceDescriptor(ReferenceDescriptor referenceDescriptor);

    /*
    "enable-call-by-referenceType"
    "enable-call-by-reference"
    */
    public EnableCallByReference getEnableCallByReference();

    public void setEnableCallByReference(EnableCallByReference enableCallByReference);

    /*
    "clients-on-same-serverType"
    "clients-on-same-server"
    */
    public ClientsOnSameServer getClientsOnSameServer();

    public void setClientsOnSameServer(ClientsOnSameServer clientsOnSameServer);

    /*
    "dispatch-policyType"
    "dispatch-policy"
    */
    public DispatchPolicy getDispatchPolicy();

    public void setDispatchPolicy(DispatchPolicy dispatchPolicy);

    /*
    "create-as-principal-nameType"
    "create-as-principal-name"
    */
    public CreateAsPrincipalName getCreateAsPrincipalName();

    public void setCreateAsPrincipalName(CreateAsPrincipalName createAsPrincipalName);

    /*
    "passivate-as-principal-nameType"
    "passivate-as-principal-name"
    */
    public PassivateAsPrincipalName getPassivateAsPrincipalName();

    public void setPassivateAsPrincipalName(PassivateAsPrincipalName passivateAsPrincipalName);

    /*
    "remove-as-principal-nameType"
    "remove-as-principal-name"
    */
    public RemoveAsPrincipalName getRemoveAsPrincipalName();

    public void setRemoveAsPrincipalName(RemoveAsPrincipalName removeAsPrincipalName);
    
    /*
    stateful-session-descriptorType
    stateless-session-descriptorType
    entity-descriptorType
    message-driven-descriptorType
    */
    public Object getBeanDescriptor();

    /**
     * Readers must test the stored object with instanceof before casting, for example to
     * StatefulSessionDescriptor or StatelessSessionDescriptor, since the declared type is Object.
     */
    public void setBeanDescriptor(Object beanDescriptor);
}

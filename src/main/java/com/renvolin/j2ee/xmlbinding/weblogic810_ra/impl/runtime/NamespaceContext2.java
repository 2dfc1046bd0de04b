package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Extension to NamespaceContext that allows the user to introduce
 * "temporary" namespace prefix bindings.
 *
 * <p>
 * URIs declared in this interface can be registered
 * by calling the <code>declareNamespace</code> method.
 *
 * <p>
 * If an implementation implements this interface and it does not implement
 * the entire contract of the declareNamespace method,
 * it must return <code>null</code> without throwing any exception
 * (for example when a caller wants to declare
 * a non-required prefix name but there is no room
 * because all prefixes from ns1, ns2, and so on
 * have already declared.)
 *
 */
public interface NamespaceContext2 extends NamespaceContext {
    
    /**
     * Declares new namespace binding in this store and associate it
     * with the specified namespace prefix.
     *
     * @param uri
     *      URI to be bound to a prefix.
     * @param prefix
     *      Prefix to bind. If there's a prefix already bound,
     *      this function might treat it as a mere suggestion
     *      and allocate a different prefix instead.
     * @param requirePrefix
     *      If this is true, the implementation must declare the same
     *      prefix as the one specified, or fail. If this is false 
     *      then the prefix is treated as a mere suggestion and
     *      might be ignored.
     *
     * @return null
     *      if an error is encountered, if the specified URI
     *      cannot be declared, or if the requirePrefix is
     *      false and the implementation ignores the suggested prefix,
     *      return null.
     *
     *      Return the prefix allocated to this URI, which is 
     *      often the same as the prefix parameter. 
     */
    public String declareNamespace(String uri, String prefix, boolean requirePrefix);
    
}

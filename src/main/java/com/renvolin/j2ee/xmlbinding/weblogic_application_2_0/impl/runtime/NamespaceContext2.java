package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * See XMLSerializer.
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * Declares a new namespace binding.
     * 
     * @param prefix
     *      The desired prefix, or null to let the implementation
     *      choose one.
     * @param namespaceUri
     *      URI of the namespace being defined by the declaration.
     * @param requirePrefix
     *      true if the specified prefix must be used.
     * 
     * @return
     *      the prefix that maps to the specified namespaceUri
     *      afterwards.
     */
    public String declareNamespace(String prefix, String namespaceUri, boolean requirePrefix);
}

package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context that can also declare new namespace bindings.
 */
public interface NamespaceContext2 extends NamespaceContext
{
    /**
     * finds or declares a namespace prefix that is mapped to the specified URI.
     *
     * @param nsUri
     *      The namespace URI to be bound to a prefix.
     * @param preferedPrefix
     *      The prefix to be bound to the namespace URI if possible.
     * @param requirePrefix
     *      Specifiy true if this method should always return a prefix.
     *
     * @return
     *      The prefix bound to nsUri.
     */
    String declareNamespace( String nsUri, String preferedPrefix, boolean requirePrefix );
}

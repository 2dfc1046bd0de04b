package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * A NamespaceContext with declaration support.
 * 
 * <p>
 * This interface adds an ability to declare a new namespace to the interface.
 * 
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * Declares a new namespace mapping.
     * 
     * @param forceFlag
     *            if true, namespace prefix changes if necessary to avoid
     *            collision. Otherwise, it always use the specified prefix.
     * @return prefix of the declared namespace.
     */
    public String declareNamespace(String namespaceUri, String preferedPrefix, boolean forceFlag);
}

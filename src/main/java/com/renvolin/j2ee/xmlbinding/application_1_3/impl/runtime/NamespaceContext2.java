/*
 * Extends the standard NamespaceContext so a caller can register a URI-prefix binding as well as
 * look one up, possibly with a suggested prefix.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {

    /**
     * Declare a new namespace.
     *
     * @return
     *      return known prefix if it is already declared,
     *      return new prefix if the prefix is not already declared.
     *      null if the specified suggestion cannot be used.
     */
    String declareNamespace(String namespaceUri, String suggestion, boolean requirePrefix );
}

/*
 * Extends the standard namespace lookup with one call that declares a namespace URI, taking a
 * preferred prefix and whether a prefix is required.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public abstract interface NamespaceContext2 extends NamespaceContext
{
  public abstract String declareNamespace(String namespaceUri, String preferredPrefix, boolean requirePrefix);
}

package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * this is the derivd interface from {@link NamespaceContext}
 * that has additional method used internally.
 * 
 * <p>This class is not a part of JAXB API.
 * 
 */
public interface NamespaceContext2 extends NamespaceContext
{
	/**
	 * declares that the given URI should be bound to the given prefix.
	 * 
	 * @param requireUniquePrefix
	 * 		If this value is true, and if the given namespace URI is already bound to another prefix,
	 * 		then the existing value should be discarded and this new value should be used.
	 * 		This ensures that the binding is unique.
	 * 
	 * @return
	 * 		the prefix which is bound to the given URI.
	 */
	String declareNamespace( String nsUri, String preferedPrefix, boolean requireUniquePrefix );
}

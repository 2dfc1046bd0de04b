package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Extension to the {@link NamespaceContext} interface.
 */
public interface NamespaceContext2 extends NamespaceContext
{
	/**
	 * Called to register a new namespace binding to an existing prefix.
	 * 
	 * @param prefix
	 *            prefix to be associated with the namespace URI, or null if a
	 *            default namespace declaration (<tt>xmlns=...</tt>) is
	 *            required.
	 * @param uri
	 *            must be a non-null string that specifies a namespace URI
	 * @param requirePrefix
	 *            If true and you don't want to use the prefix passed as the
	 *            first parameter, this method creates and returns a new unique
	 *            prefix, which is guaranteed to be declared in-scope.
	 * @return the prefix that is actually bound to the namespace.
	 *         <ol>
	 *         <li>If the 'prefix' argument is null, then this method may
	 *         return null to indicate that generating DOM prefix=null,
	 *         PREFIX=null.
	 *         <li>If requirePrefix is false and it's OK to use the given
	 *         prefix, this method must return the 'prefix' parameter. For
	 *         example, if declareNamespace("foo","urn:bar") is called and
	 *         "foo" is not in-scope at all, then this method must return
	 *         "foo".
	 *         <li>If requirePrefix is true or the given prefix is already
	 *         assigned to other namespace URI, then an arbitrary prefix may be
	 *         returned that is not bound in the current scope. For example, if
	 *         declareNamespace("foo","urn:bar") is called, while another
	 *         declaration maps "foo" to a different namespace URI, then this
	 *         method ignores the "foo", and returns something like "ns1". This
	 *         method must be non-null string.
	 *         </ol>
	 *         <p>
	 *         Put reversely but from a different angle, when the application
	 *         calls this method with a pair of namespace URI and prefix, it
	 *         must return a pair of namespace URI and prefix which satisfies
	 *         all of the following conditions:
	 *         <ul>
	 *         <li>the returned prefix is either the value of the
	 *         <tt>prefix</tt> argument or non-null string.
	 *         <li>requirePrefix is false and the value of <tt>prefix</tt>
	 *         argument is not bound to other namespace URI at the same time;
	 *         the returned prefix must be same as the value of <tt>prefix</tt>
	 *         argument.
	 *         <li>the returned namespace URI must be same as the value of
	 *         <tt>uri</tt> argument.
	 *         </ul>
	 * @exception IllegalArgumentException
	 *                if either of the otherwise invalid arguments are given.
	 */
	String declareNamespace(String prefix, String uri, boolean requirePrefix);
}

/*
 * Declares fixed NamedPointcut constants, each built from two strings, and groups them by
 * technology into lists that end in one combined list. JAR gives the location of the aspect jar
 * under the PropertyFile home directory, and AsmMatchingAdaptor digests that jar as part of its
 * cache file names. Related pointcuts share their second string; all JDBC ones, for instance, pass
 * "JDBC".
 */
package com.renvolin.codeanalysis;

import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class J2EEAspect
{
	/**
	 * Resolves to <home>/lib/j2eeaspect.jar with the platform separator; the path is fixed when
	 * the class loads.
	 */
	public static final String JAR =
		PropertyFile.getHome()
			+ File.separator
			+ "lib"
			 + File.separator
			 + "j2eeaspect.jar";

	// Servlet pointcuts
	public static final NamedPointcut SERVLET_SERVICE =
		new NamedPointcut("ServletService", "Servlet");

	public static final NamedPointcut SERVLET_EVENT =
		new NamedPointcut("ServletEvent", "Servlet");

	public static final NamedPointcut SERVLET_FILTER =
		new NamedPointcut("ServletFilter", "Servlet");

	public static final NamedPointcut SERVLET_TAGLIB =
		new NamedPointcut("ServletTaglib", "Servlet");

	/**
	 * Holds three of the four servlet pointcuts; SERVLET_TAGLIB is not in it, so it is not in
	 * J2EE_ALL either.
	 */
	public static final List SERVLET_ALL =
		Arrays.asList(
			new Object[] {
				SERVLET_SERVICE,
				SERVLET_EVENT,
				SERVLET_FILTER });

	// JDBC pointcuts
	public static final NamedPointcut JDBC_CONNECT =
		new NamedPointcut("Connect", "JDBC");

	public static final NamedPointcut JDBC_CREATE_STATEMENT =
		new NamedPointcut("CreateStatement", "JDBC");

	public static final NamedPointcut JDBC_EXECUTE_QUERY =
		new NamedPointcut("ExecuteQuery", "JDBC");

	public static final NamedPointcut JDBC_EXECUTE_UPDATE =
		new NamedPointcut("ExecuteUpdate", "JDBC");

	public static final NamedPointcut JDBC_EXECUTE_BATCH =
		new NamedPointcut("ExecuteBatch", "JDBC");

	/**
	 * Lists from Arrays.asList have a fixed size: set works but add or remove throws
	 * UnsupportedOperationException, and this holds for every group list here.
	 */
	public static final List JDBC_EXECUTE_SQL =
		Arrays.asList(
			new Object[] {
				JDBC_EXECUTE_QUERY,
				JDBC_EXECUTE_UPDATE,
				JDBC_EXECUTE_BATCH });

	/**
	 * The three execute pointcuts of JDBC_EXECUTE_SQL plus the connect and create-statement ones.
	 */
	public static final List JDBC_ALL =
		Arrays.asList(
			new Object[] {
				JDBC_CONNECT,
				JDBC_CREATE_STATEMENT,
				JDBC_EXECUTE_QUERY,
				JDBC_EXECUTE_UPDATE,
				JDBC_EXECUTE_BATCH });

	// JSP pointcuts
	public static final NamedPointcut JSP = new NamedPointcut("JSP", "JSP");

	// Enterprise Java Beans pointcuts

	public static final NamedPointcut EJB_SESSION_BEAN =
		new NamedPointcut("SessionBean", "SessionBean");

	public static final NamedPointcut EJB_ENTITY_BEAN =
		new NamedPointcut("EntityBean", "EntityBean");

	public static final NamedPointcut EJB_MESSAGE_DRIVEN_BEAN =
		new NamedPointcut("MessageDrivenBean", "MessageDrivenBean");

	public static final NamedPointcut EJB_HOME =
		new NamedPointcut("EJBHome", "EJBHome");

	public static final NamedPointcut EJB_LOCAL_HOME =
		new NamedPointcut("EJBLocalHome", "EJBLocalHome");

	public static final NamedPointcut EJB_OBJECT =
		new NamedPointcut("EJBObject", "EJBObject");

	public static final NamedPointcut EJB_LOCAL_OBJECT =
		new NamedPointcut("EJBLocalObject", "EJBLocalObject");

	public static final List EJB_OBJECT_ALL =
		Arrays.asList(new Object[] { EJB_OBJECT, EJB_LOCAL_OBJECT });

	public static final List EJB_HOME_ALL =
		Arrays.asList(new Object[] { EJB_HOME, EJB_LOCAL_HOME });

	/**
	 * Home and object pointcuts together; none of them is also in EJB_SERVER_ALL, so these two
	 * lists add no duplicate to J2EE_ALL.
	 */
	public static final List EJB_CLIENT_ALL =
		Arrays.asList(
			new Object[] {
				EJB_HOME,
				EJB_LOCAL_HOME,
				EJB_OBJECT,
				EJB_LOCAL_OBJECT });

	public static final List EJB_SERVER_ALL =
		Arrays.asList(
			new Object[] {
				EJB_SESSION_BEAN,
				EJB_ENTITY_BEAN,
				EJB_MESSAGE_DRIVEN_BEAN });

	// Java Messaging Service pointcuts
	public static final NamedPointcut JMS = new NamedPointcut("JMS", "JMS");

	// Java Naming and Directory Interface pointcuts
	public static final NamedPointcut JNDI_LOOKUP =
		new NamedPointcut("JNDILookup", "JNDI");

	// Java Connector Architecture pointcuts
	public static final NamedPointcut JCA = new NamedPointcut("JCA", "JCA");

	// Struts pointcuts
	public static final NamedPointcut STRUTS_ACTION_FORM =
		new NamedPointcut("ActionForm", "ActionForm");

	public static final NamedPointcut STRUTS_ACTION =
		new NamedPointcut("Action", "Action");

	public static final List STRUTS_ALL =
		Arrays.asList(new Object[] { STRUTS_ACTION_FORM, STRUTS_ACTION });

	// BEA framework pointcuts
	public static final NamedPointcut BEA_PROCESS_DEFINITION =
		new NamedPointcut("ProcessDefinition", "ProcessDefinition");

	public static final NamedPointcut BEA_PAGEFLOW_CONTROLLER =
		new NamedPointcut("PageFlowController", "PageFlowController");

	public static final NamedPointcut BEA_WEBSERVICE =
		new NamedPointcut("WebService", "WebService");

	public static final NamedPointcut BEA_JCX =
		new NamedPointcut("ControlExtension", "ControlExtension");

	public static final NamedPointcut BEA_JCS =
		new NamedPointcut("ControlSource", "ControlSource");

	public static final NamedPointcut BEA_DTF =
		new NamedPointcut("TransformSource", "TransformSource");

	// XML_RPC pointcuts
	public static final NamedPointcut XML_RPC_CALL =
		new NamedPointcut("RpcCall", "XML_RPC");

	public static final NamedPointcut XML_RPC_STUB =
		new NamedPointcut("RpcStub", "XML_RPC");

	public static final NamedPointcut XML_RPC_SERVICE =
		new NamedPointcut("RpcService", "XML_RPC");

	public static final List XML_RPC_ALL =
		Arrays.asList(
			new Object[] { XML_RPC_CALL, XML_RPC_STUB, XML_RPC_SERVICE });

	public static final List BEA_ALL =
		Arrays.asList(
			new Object[] {
				BEA_PROCESS_DEFINITION,
				BEA_PAGEFLOW_CONTROLLER,
				BEA_WEBSERVICE,
				BEA_JCX,
				BEA_JCS,
				BEA_DTF });

	// Super lists of various pointcuts
	public static final List J2EE_ALL;

	/**
	 * Static initializers run in textual order, so this block must stay below every list it reads;
	 * above them, addAll would get null and a NullPointerException would abort class
	 * initialization.
	 */
	static
	{
		// Collects 30 pointcuts in group order: servlet 3, JDBC 5, EJB server 3 and client 4,
		// STRUTS_ALL 2, four single ones, then 6 and 3.
		List l = new ArrayList();
		l.addAll(SERVLET_ALL);
		l.addAll(JDBC_ALL);
		l.addAll(EJB_SERVER_ALL);
		l.addAll(EJB_CLIENT_ALL);
		l.addAll(STRUTS_ALL);
		l.add(JMS);
		l.add(JSP);
		l.add(JNDI_LOOKUP);
		l.add(JCA);
		l.addAll(BEA_ALL);
		l.addAll(XML_RPC_ALL);
		// Wrapped so callers can't change the combined list: any add, remove or set throws
		// UnsupportedOperationException.
		J2EE_ALL = Collections.unmodifiableList(l);
	}

}

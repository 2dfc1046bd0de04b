/*
 * Holds a host, port and scheme as a value with equality over all three fields, so instances can
 * serve as keys in hash-based maps and sets. Both constructors store the port as a string, and no
 * setters change the fields afterward.
 */
package com.renvolin.model;

/**
 * Models URL for a specific J2EE application deployment.  Differs from URL in that the
 * path, query we expect to be unique and different from specific deployment to deployment.
 */
public class J2EEProtocol {
	
	public static final String LOCALHOST   = "localhost";
	public static final String LOOPBACK    = "127.0.0.1";
	
	/**
	 * Scheme names for the scheme argument; the constructors do not check a scheme against this
	 * list.
	 */
	public static final String URL_SCHEME_HTTP  = "http";
	public static final String URL_SCHEME_HTTPS = "https";
	public static final String URL_SCHEME_IIOP  = "iiop";
	public static final String URL_SCHEME_IIOPS = "iiops";
	public static final String URL_SCHEME_T3    = "t3";
	public static final String URL_SCHEME_T3S    = "t3s";
	public static final String URL_SCHEME_COM   = "com";
	public static final String URL_SCHEME_ADMIN   = "admin";
	public static final String URL_SCHEME_SOAP   = "soap";
	public static final String URL_SCHEME_RMI   = "rmi";
	public static final String URL_SCHEME_ORMI   = "ormi";
	public static final String URL_SCHEME_ORMIS   = "ormis";
	public static final String URL_SCHEME_HTTP_ORMI   = "http:ormi";
	public static final String URL_SCHEME_HTTPS_ORMI   = "https:ormi";
	public static final String URL_SCHEME_OPMN_ORMI   = "opmn:ormi";
	public static final String URL_SCHEME_AJP   = "apj";
	public static final String URL_SCHEME_AJPS   = "apjs";
	public static final String URL_SCHEME_JMS = "jms";
	public static final String URL_SCHEME_JNP = "jnp";
	public static final String URL_SCHEME_JNPS = "jnps";
	public static final String URL_SCHEME_JNP_HTTP = "jnp-http";
	public static final String URL_SCHEME_JNP_HTTPS = "jnp-https";
	
	private String _host;
	private String _scheme;
	private String _port;
	
	public J2EEProtocol(String host, int port, String scheme)
	{
		_host=host;
		// Converting here lets equals compare ports as strings, so new J2EEProtocol(h, 80, s)
		// equals new J2EEProtocol(h, "80", s).
		_port = Integer.toString(port);
		_scheme=scheme;
	}
	
	public J2EEProtocol(String host, String port, String scheme)
	{
		_host=host;
		_port = port;
		_scheme=scheme;
	}
	
	/** 
	 * Returns the host.
	 * @return String
	 */
	public String getHost() 
	{
		return _host;
	}

	 /** 
	 * Returns the scheme.
	 * @return String
	 */
	public String getScheme()  
	{
		return _scheme;
	}
	
	/** 
	 * Returns the port.
	 * @return String
	 */
	public String getPort() 
	{
		return _port;
	}
	
	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object protocol)
	{
		// Also returns false for a null argument, since instanceof is false for null.
		if (!(protocol instanceof J2EEProtocol)) return false;
		J2EEProtocol j2eeProtocol = (J2EEProtocol)protocol;
		if (!_host.equals(j2eeProtocol.getHost())) return false;
		if (!_port.equals(j2eeProtocol.getPort())) return false;
		if (!_scheme.equals(j2eeProtocol.getScheme())) return false;
		return true;
	}
	
	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes the same three fields that equals compares, so equal protocols get equal hashes.
		// A null field counts as 0, and each step multiplies the running result by 31 before
		// adding the next field's hash.
		int result = (_host == null) ? 0 : _host.hashCode();
		result = 31 * result + ((_port == null) ? 0 : _port.hashCode());
		result = 31 * result + ((_scheme == null) ? 0 : _scheme.hashCode());
		return result;
	}
}

package com.renvolin.j2ee;

/**
 * Holds what a javax.jws.WebParam annotation says about one web method parameter: its part name,
 * its namespace and whether it travels in the SOAP header.
 */
public class Java5AnnoationWebParam {
	private String name = null;
	private String targetNamespace = null;
	private boolean header = false;

	public void setName(String name) {
		this.name = name;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}

	public void setHeader(boolean header) {
		this.header = header;
	}
}

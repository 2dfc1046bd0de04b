package com.renvolin.j2ee;

/**
 * Holds what the javax.jws annotations of one web service method say: the Java method name, the
 * WSDL operation name and SOAP action (@WebMethod), whether it is one-way (@Oneway), the result
 * part name and namespace (@WebResult) and its parameters (@WebParam).
 */
public class Java5AnnotationWebMethod {
	private String methodName = null;
	private String operationName = null;
	private String action = null;
	private boolean oneway = false;
	private String webResultName = null;
	private String webResultTargetNamespace = null;
	private Java5AnnoationWebParam[] webParams = null;

	public Java5AnnotationWebMethod(String methodName, String operationName, String action) {
		this.methodName = methodName;
		this.operationName = operationName;
		this.action = action;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getAction() {
		return action;
	}

	public void setOneway(boolean oneway) {
		this.oneway = oneway;
	}

	public void setWebResult(String name, String targetNamespace) {
		this.webResultName = name;
		this.webResultTargetNamespace = targetNamespace;
	}

	public void setWebParams(Java5AnnoationWebParam[] webParams) {
		this.webParams = webParams;
	}
}

package com.renvolin.admin;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

	// where the error occurred
	public String where;

	// type of error java.lang.NullPointerException etc...
	public String errorType;

	// informational error message
	public String errorMessage;

	// stack trace if any
	public String stackTrace;

	// any suggestion by user for the error
	public String suggestion;

	public ErrorInfo(String where, String errorType, String errorMessage,
	    String stackTrace, String suggestion) {
		this.where = where;
		this.errorType = errorType;
		this.errorMessage = errorMessage;
		this.stackTrace = stackTrace;
		this.suggestion = suggestion;
	}

	/**
	 * Joins all five fields into one line, e.g. "(ERROR): [where=x], [errorType=y], ...". Null
	 * fields print as the text null.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("(ERROR): " + "[where=" + where + "]" +
		    ", [errorType=" + errorType + "]" + ", [errorMessage=" + errorMessage +
		    "]" + ", [stackTrace=" + stackTrace + "]" + ", [suggestion=" + suggestion +
		    "]");

		return buf.toString();
	}
}

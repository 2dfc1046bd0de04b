/*
 * Serializable request and response envelope for a named service call. It holds the argument list,
 * ordered input and output ValueObject lists, an error list, a session id and optional client
 * request data. In the BPEL task, a caller sets the arguments and adds an input object before
 * execute, then reads the result back from that input.
 */
package com.renvolin.service;

import com.renvolin.admin.commonclient.WebDataRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceData
implements Serializable
{

	public ServiceData(String serviceName)
	{
		this.serviceName = serviceName;
		// The lists and the error list are created here, so the getters never return null for
		// them.
		inputData = new ArrayList();
		outputData = new ArrayList();
		errors = new ErrorList();
	}

	public WebDataRequest getClientRequestData()
	{
		return clientRequestData;
	}

	public void setClientRequestData(WebDataRequest clientRequestData)
	{
		this.clientRequestData = clientRequestData;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this object.
	 */
	public ArrayList getInputData()
	{
		return inputData;
	}

	public ValueObject getArgumentList()
	{
		return argumentList;
	}

	public void setArgumentList(ValueObject value)
	{
		argumentList = value;
	}

	public void addInputData(ValueObject valueObject)
	{
		inputData.add(valueObject);
	}

	public ValueObject getInputData(int index)
	throws ServiceExecutionException
	{
		// An index past the last element throws ServiceExecutionException; for example, index 2 on
		// a one-element list. A negative index passes this check and ArrayList.get then throws
		// IndexOutOfBoundsException.
		if(index > inputData.size() - 1)
			throw new ServiceExecutionException((new StringBuffer()).append("Service Data does not have ").append(index).append(" objects.").toString());
		else
			return (ValueObject)inputData.get(index);
	}

	public ArrayList getOutputData()
	{
		return outputData;
	}

	public void addOutputData(ValueObject valueObject)
	{
		outputData.add(valueObject);
	}

	public ValueObject getOutputData(int index)
	throws ServiceExecutionException
	{
		if(index > outputData.size() - 1)
			throw new ServiceExecutionException((new StringBuffer()).append("Service Data does not have ").append(index).append(" objects.").toString());
		else
			return (ValueObject)outputData.get(index);
	}

	public ErrorList getErrorList()
	{
		return errors;
	}

	public String getSessionID()
	{
		return sessionID;
	}

	public void setSessionID(String sessionID)
	{
		this.sessionID = sessionID;
	}

	/**
	 * Writes to the current argument list, which is the default ArgumentList unless
	 * setArgumentList replaced it. A PropertyException is rethrown unchecked.
	 */
	public void setArgument(String propertyName, Object value)
	{
		try
		{
			argumentList.setProperty(propertyName, value);
		}
		catch(PropertyException e)
		{
			throw new RuntimeException(e);
		}
	}

	private WebDataRequest clientRequestData;
	private String serviceName;
	/**
	 * The default lets setArgument work without calling setArgumentList first.
	 */
	private ValueObject argumentList = new ArgumentList();
	private ArrayList inputData;
	private ArrayList outputData;
	private ErrorList errors;
	private String sessionID;
}

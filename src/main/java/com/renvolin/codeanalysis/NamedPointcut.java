package com.renvolin.codeanalysis;

/**
 * A pointcut of the J2EE aspect by its name (the advice refers to it with an "enter"/"exit"
 * prefix), together with the J2EE technology name a match is reported under.
 */
public class NamedPointcut
{
	private final String _name;
	private final String _j2eeName;

	public NamedPointcut(String name, String j2eeName)
	{
		_name = name;
		_j2eeName = j2eeName;
	}

	public String getName()
	{
		return _name;
	}

	public String getJ2EEName()
	{
		return _j2eeName;
	}

	public String toString()
	{
		return _name + "(" + _j2eeName + ")";
	}
}

/*
 * Records where a named class was loaded from, or why that could not be found. The static
 * getSourceLocation loads the class by name, follows its ProtectionDomain to a CodeSource, and
 * wraps either the code source text or an error message in a ClassInfo. The array overload maps
 * each name to that result, and instances serialize in the default form.
 */
package com.renvolin.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.HashMap;

public class ClassInfo implements Serializable
{

	private String classname = "";
	private String location = "";
	private String error = "";
	private boolean isError = false;

	/**
	 * Package-private, so callers outside the package get instances only through
	 * getSourceLocation.
	 */
	ClassInfo(String name,String location,String error,boolean isError)
	{
		super();
		classname = name;
		this.location = location;
		this.error = error;
		this.isError = isError;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

	public String getError()
	{
		return error;
	}

	public boolean isError()
	{
		return isError;
	}

	public String getLocation()
	{
		return location;
	}

	public String getClassname()
	{
		return classname;
	}

	/**
	 * @param string
	 */
	public void setError(String string)
	{
		error = string;
	}

	/**
	 * @param b
	 */
	public void setError(boolean b)
	{
		// This overload changes only the flag and leaves the error text as it was.
		isError = b;
	}

	/**
	 * @param string
	 */
	public void setLocation(String string)
	{
		location = string;
	}

	/**
	 * @param string
	 */
	public void setClassname(String string)
	{
		classname = string;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Classname: ");
		sb.append(classname);
		sb.append("  ");
		sb.append("Location: ");
		sb.append(location);
		sb.append("  ");
		sb.append("ERROR: ");
		sb.append((isError)?"TRUE":"FALSE");
		sb.append("  ");
		sb.append("ErrorStr: ");
		sb.append(error);
		sb.append("\n");
		return sb.toString();
	}
	/**
	 * @param classnames : Array of class names
	 * @return HashMap with <classname,ClassInfo>.
	 */
	public static java.util.HashMap getSourceLocation(final String[] classnames)
	{
		java.util.HashMap map = new java.util.HashMap();
		// A null array gives an empty map rather than an exception.
		if(null==classnames)
			return map;
		for(int i=0;i<classnames.length;i++)
		{
			// A name that appears twice is looked up again and replaces its earlier entry in the
			// map.
			map.put(classnames[i],getSourceLocation(classnames[i]));
		}
		return map;
	}
	/**
	 * @param classname : class name
	 * @return ClassInfo describing where the class is located.
	 */
	public static ClassInfo getSourceLocation(final String classname)
	{
		ClassInfo detail = null;
		try {
			// Class.forName uses this class's own loader and initializes the class, so its static
			// initializers run here.
			Class compClass = Class.forName(classname);
			java.security.ProtectionDomain pd =
				compClass.getProtectionDomain();
			if(pd != null)
			{
				java.security.CodeSource cs =
					pd.getCodeSource();
				if(cs != null)
				{
					// The location holds the whole CodeSource toString text, not only its URL.
					detail = new ClassInfo(classname,cs.toString(),"",false);

				}
				else
				{
					detail = new ClassInfo(classname,"","No CodeSource found!",true);
				}
			}
			else
			{
				detail = new ClassInfo(classname,"","No ProtectionDomain found!",true);
			}
		} catch (Exception e) {
			// For example, an unknown name raises ClassNotFoundException and ends here with
			// isError true; getMessage may be null.
			detail = new ClassInfo(classname,"",e.getMessage(),true);
		}
		
		return detail;
	}	


	public static boolean DEBUG = true;
}

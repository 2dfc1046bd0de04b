/*
 * Holds one object built during unmarshalling, with the keys used to find it again: a name plus a
 * string type, the object's runtime class name, or an integer type.
 */
package com.renvolin.model.flow;

public class TempObject
{

	public TempObject(String name,String strtype,Object object)
	{
		_name 		= name;
		// The object must not be null, since its class name is read here and a null would throw
		// NullPointerException.
		_classname 	= object.getClass().getName();
		_strtype 	= strtype;
		_inttype	= -1;
		_object 	= object;
	}
	public TempObject(String name,int inttype,Object object)
	{
		_name 		= name;
		_classname 	= object.getClass().getName();
		_strtype 	= "Gobbledegook";
		_inttype	= inttype;
		_object 	= object;
	}
	/**
	 * True when the name matches and the type equals either the type string given at construction
	 * or the runtime class name, so a lookup by class name also finds objects registered under
	 * another type string.
	 */
	public boolean exists(String name,String type)
	{
		if ((name.equals(_name))&&(type.equals(_strtype)))	return true;
		if ((name.equals(_name))&&(type.equals(_classname)))return true;
		return false;
	}
	/**
	 * Objects made with the string constructor carry -1 here, so they match an int lookup only for
	 * -1.
	 */
	public boolean exists(String name,int type)
	{
		if ((name.equals(_name))&&(type == _inttype))return true;
		return false;
	}
	public String getName()
	{
		return _name;
	}
	public Object getObject()
	{
		return _object;
	}
	String 	_name;
	String 	_classname;
	String	_strtype;
	int		_inttype;
	Object	_object;
}

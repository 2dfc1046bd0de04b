/*
 * Wraps a complex value that has one optional width child held as token text. Each method locks
 * the store's monitor, checks that this object is still attached, and reads or writes the first
 * width element, which is created on the first write.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.PropertySheetColumnDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of PropertySheetColumnDefType (@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class PropertySheetColumnDefTypeImpl extends XmlComplexContentImpl implements PropertySheetColumnDefType
{
	private static final QName WIDTH$0 = new QName( "http://www.renvolin.com/ui/v1", "width" );

	public PropertySheetColumnDefTypeImpl( SchemaType sType )
	{
		super( sType );
	}

	public String getWidth( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( WIDTH$0, 0 );
			// A missing width element yields null. Width is kept as text, so a value such as 120px
			// comes back unparsed.
			if ( target == null )
			{
				return null;
			}
			return target.getStringValue();
		}
	}

		public XmlToken xgetWidth( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( WIDTH$0, 0 );
			// May return null when width is absent, unlike setWidth, which would create the
			// element.
			return target;
		}
	}

		public void setWidth( String width )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( WIDTH$0, 0 );
			if ( target == null )
			{
				target = ( SimpleValue ) get_store().add_element_user( WIDTH$0 );
			}
			target.setStringValue( width );
		}
	}

		public void xsetWidth( XmlToken width )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( WIDTH$0, 0 );
			if ( target == null )
			{
				target = ( XmlToken ) get_store().add_element_user( WIDTH$0 );
			}
			// Copies the token's value, so later changes to the argument do not reach this
			// element.
			target.set( width );
		}
	}
}

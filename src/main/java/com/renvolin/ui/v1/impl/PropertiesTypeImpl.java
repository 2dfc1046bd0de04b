/*
 * Exposes the repeated property child elements of an XmlBeans complex value as a zero-based
 * sequence in document order. Every method holds the store's monitor and first confirms that this
 * object is still attached. It then reads, replaces, inserts or removes children named PROPERTY$0
 * and leaves other children untouched.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.PropertiesType;
import com.renvolin.ui.v1.PropertyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of PropertiesType (@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class PropertiesTypeImpl extends XmlComplexContentImpl implements PropertiesType
{
	private static final QName PROPERTY$0 = new QName( "http://www.renvolin.com/ui/v1", "property" );

	public PropertiesTypeImpl( SchemaType sType )
	{
		super( sType );
	}

	public PropertyType[] getPropertyArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			List targetList = new ArrayList( );
			get_store().find_all_element_users( PROPERTY$0, targetList );
			// The array is sized from the list the store has just filled, so it matches the count
			// at the moment of the call and does not grow or shrink with later edits.
			PropertyType[] result = new PropertyType[ targetList.size( ) ];
			targetList.toArray( result );
			return result;
		}
	}

		public PropertyType getPropertyArray( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertyType target = null;
			target = ( PropertyType ) get_store().find_element_user( PROPERTY$0, i );
			// An index past the last property, such as 5 when sizeOfPropertyArray returns 5, gets
			// null from the store and is reported as IndexOutOfBoundsException.
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

		public int sizeOfPropertyArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			return get_store().count_elements( PROPERTY$0 );
		}
	}

		public void setPropertyArray( PropertyType[] propertyArray )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Replaces every property child with the array's entries, in order.
			arraySetterHelper( propertyArray, PROPERTY$0 );
		}
	}

		public void setPropertyArray( int i, PropertyType property )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertyType target = null;
			target = ( PropertyType ) get_store().find_element_user( PROPERTY$0, i );
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			target.set( property );
		}
	}

		public PropertyType insertNewProperty( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertyType target = null;
			target = ( PropertyType ) get_store().insert_element_user( PROPERTY$0, i );
			return target;
		}
	}

		public PropertyType addNewProperty( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertyType target = null;
			// Appends after the last property and returns the new, empty element for the caller to
			// fill.
			target = ( PropertyType ) get_store().add_element_user( PROPERTY$0 );
			return target;
		}
	}

		public void removeProperty( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			get_store().remove_element( PROPERTY$0, i );
		}
	}
}

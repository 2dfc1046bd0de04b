/*
 * Binds three optional single child elements of an XmlBeans complex value: contextKey and
 * queryName as token text, and operationList as a nested entity operation list. Each accessor
 * locks the store's monitor, checks that this object is still attached, and works on the first
 * matching child only. The string getters and setters read or write plain text. The x-prefixed
 * variants pass the typed XmlToken, so schema value rules apply.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.PortalViewDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of PortalViewDefType (@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class PortalViewDefTypeImpl extends XmlComplexContentImpl implements PortalViewDefType
{
	private static final QName CONTEXTKEY$0 = new QName( "http://www.renvolin.com/ui/v1", "contextKey" );
	private static final QName QUERYNAME$2 = new QName( "http://www.renvolin.com/ui/v1", "queryName" );
	private static final QName OPERATIONLIST$4 = new QName( "http://www.renvolin.com/ui/v1", "operationList" );

	public PortalViewDefTypeImpl( SchemaType sType )
	{
		super( sType );
	}

	public String getContextKey( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( CONTEXTKEY$0, 0 );
			// An absent contextKey element reads as null rather than as an empty string.
			if ( target == null )
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlToken xgetContextKey( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( CONTEXTKEY$0, 0 );
			// Returns null when the element is absent, since nothing checks the lookup result
			// before returning it.
			return target;
		}
	}

		public void setContextKey( String contextKey )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( CONTEXTKEY$0, 0 );
			// The first set creates the element and later calls overwrite its text, so repeated
			// calls keep a single contextKey.
			if ( target == null )
			{
				target = ( SimpleValue ) get_store().add_element_user( CONTEXTKEY$0 );
			}
			target.setStringValue( contextKey );
		}
	}

		public void xsetContextKey( XmlToken contextKey )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( CONTEXTKEY$0, 0 );
			if ( target == null )
			{
				target = ( XmlToken ) get_store().add_element_user( CONTEXTKEY$0 );
			}
			// Copies the given token's value into the stored element; the token object itself is
			// not attached.
			target.set( contextKey );
		}
	}

		public String getQueryName( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( QUERYNAME$2, 0 );
			if ( target == null )
			{
				return null;
			}
			return target.getStringValue();
		}
	}

		public XmlToken xgetQueryName( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( QUERYNAME$2, 0 );
			return target;
		}
	}

		public void setQueryName( String queryName )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( QUERYNAME$2, 0 );
			if ( target == null )
			{
				target = ( SimpleValue ) get_store().add_element_user( QUERYNAME$2 );
			}
			// Uses the same find-or-create step as setContextKey, applied to queryName.
			target.setStringValue( queryName );
		}
	}

		public void xsetQueryName( XmlToken queryName )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( QUERYNAME$2, 0 );
			if ( target == null )
			{
				target = ( XmlToken ) get_store().add_element_user( QUERYNAME$2 );
			}
			target.set( queryName );
		}
	}

		public EntityOperationListType getOperationList( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			EntityOperationListType target = null;
			target = ( EntityOperationListType ) get_store().find_element_user( OPERATIONLIST$4, 0 );
			// The null check only makes the absent case explicit; a found object is returned as
			// is.
			if ( target == null )
			{
				return null;
			}
			return target;
		}
	}

		public boolean isSetOperationList( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// True as soon as one operationList child exists, even if that child is empty.
			return get_store().count_elements( OPERATIONLIST$4 ) != 0;
		}
	}

		public void setOperationList( EntityOperationListType operationList )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			EntityOperationListType target = null;
			target = ( EntityOperationListType ) get_store().find_element_user( OPERATIONLIST$4, 0 );
			if ( target == null )
			{
				target = ( EntityOperationListType ) get_store().add_element_user( OPERATIONLIST$4 );
			}
			// Replaces the contents of the existing list in place, and creates the list first if
			// it is missing.
			target.set( operationList );
		}
	}

		public EntityOperationListType addNewOperationList( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			EntityOperationListType target = null;
			// Always appends a new element without looking for an existing one. Calling it after
			// setOperationList therefore leaves two operationList children, and the getters keep
			// seeing the first.
			target = ( EntityOperationListType ) get_store().add_element_user( OPERATIONLIST$4 );
			return target;
		}
	}

		public void unsetOperationList( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Removes only the first operationList child.
			get_store().remove_element( OPERATIONLIST$4, 0 );
		}
	}
}

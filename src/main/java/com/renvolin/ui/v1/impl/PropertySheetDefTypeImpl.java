/*
 * Binds a property sheet definition held in an XmlBeans complex value: two repeated child lists,
 * row and column, and two optional single text elements, queryName and contextKey. Every accessor
 * takes the store's monitor, checks that this object is still attached to a document, and then
 * acts only on children with its own element name. Row indexes and column indexes are therefore
 * counted independently. The list accessors share one pattern of whole-array get and set, indexed
 * get and set, insert, append and remove, while the text accessors find or create the first
 * matching child.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.ui.v1.PropertySheetDefType;
import com.renvolin.ui.v1.PropertySheetRowDefType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of PropertySheetDefType (@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class PropertySheetDefTypeImpl extends XmlComplexContentImpl implements PropertySheetDefType
{
	/**
	 * Each name selects one child group, and index arguments count within that group, so row 0 and
	 * column 0 are different elements.
	 */
	private static final QName ROW$0 = new QName( "http://www.renvolin.com/ui/v1", "row" );
	private static final QName COLUMN$2 = new QName( "http://www.renvolin.com/ui/v1", "column" );
	private static final QName QUERYNAME$4 = new QName( "http://www.renvolin.com/ui/v1", "queryName" );
	private static final QName CONTEXTKEY$6 = new QName( "http://www.renvolin.com/ui/v1", "contextKey" );

	public PropertySheetDefTypeImpl( SchemaType sType )
	{
		super( sType );
	}

	public PropertySheetRowDefType[] getRowArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			List targetList = new ArrayList( );
			// Gathers all row children in document order; with no rows the result is an empty
			// array, never null.
			get_store().find_all_element_users( ROW$0, targetList );
			PropertySheetRowDefType[] result = new PropertySheetRowDefType[ targetList.size( ) ];
			targetList.toArray( result );
			return result;
		}
	}

		public PropertySheetRowDefType getRowArray( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertySheetRowDefType target = null;
			// With three rows, i = 3 finds nothing, and the method throws
			// IndexOutOfBoundsException instead of returning null.
			target = ( PropertySheetRowDefType ) get_store().find_element_user( ROW$0, i );
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

		public int sizeOfRowArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Counts rows only; columns are not included.
			return get_store().count_elements( ROW$0 );
		}
	}

		public void setRowArray( PropertySheetRowDefType[] rowArray )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Replaces the full row sequence, so rows that are not in the array are dropped.
			arraySetterHelper( rowArray, ROW$0 );
		}
	}

		public void setRowArray( int i, PropertySheetRowDefType row )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertySheetRowDefType target = null;
			target = ( PropertySheetRowDefType ) get_store().find_element_user( ROW$0, i );
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			// Copies the argument's contents into row i; the argument itself is not placed in the
			// tree.
			target.set( row );
		}
	}

		public PropertySheetRowDefType insertNewRow( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertySheetRowDefType target = null;
			// Inserts an empty row at i, so with rows A and B, insertNewRow(1) gives A, new, B.
			target = ( PropertySheetRowDefType ) get_store().insert_element_user( ROW$0, i );
			return target;
		}
	}

		public PropertySheetRowDefType addNewRow( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PropertySheetRowDefType target = null;
			target = ( PropertySheetRowDefType ) get_store().add_element_user( ROW$0 );
			// Appends a new empty row after the last one.
			return target;
		}
	}

		public void removeRow( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Removes row i, and later rows move down by one index.
			get_store().remove_element( ROW$0, i );
		}
	}

		public ColumnDefType[] getColumnArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			List targetList = new ArrayList( );
			// Uses the same collection step as getRowArray, over the column children.
			get_store().find_all_element_users( COLUMN$2, targetList );
			ColumnDefType[] result = new ColumnDefType[ targetList.size( ) ];
			targetList.toArray( result );
			return result;
		}
	}

		public ColumnDefType getColumnArray( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			ColumnDefType target = null;
			target = ( ColumnDefType ) get_store().find_element_user( COLUMN$2, i );
			if ( target == null )
			{
				// A missing column index surfaces as IndexOutOfBoundsException, matching
				// getRowArray(int).
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

		public int sizeOfColumnArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			return get_store().count_elements( COLUMN$2 );
		}
	}

		public void setColumnArray( ColumnDefType[] columnArray )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Replaces all column children with the array's entries, in order.
			arraySetterHelper( columnArray, COLUMN$2 );
		}
	}

		public void setColumnArray( int i, ColumnDefType column )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			ColumnDefType target = null;
			target = ( ColumnDefType ) get_store().find_element_user( COLUMN$2, i );
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the existing column i in place; the column count stays the same.
			target.set( column );
		}
	}

		public ColumnDefType insertNewColumn( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			ColumnDefType target = null;
			// Inserts a new column before the one currently at i.
			target = ( ColumnDefType ) get_store().insert_element_user( COLUMN$2, i );
			return target;
		}
	}

		public ColumnDefType addNewColumn( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			ColumnDefType target = null;
			target = ( ColumnDefType ) get_store().add_element_user( COLUMN$2 );
			// Appends a new empty column and returns it.
			return target;
		}
	}

		public void removeColumn( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			// Removes column i and leaves the rows untouched.
			get_store().remove_element( COLUMN$2, i );
		}
	}

		public String getQueryName( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( QUERYNAME$4, 0 );
			if ( target == null )
			{
				// A missing queryName child reads as null.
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
			target = ( XmlToken ) get_store().find_element_user( QUERYNAME$4, 0 );
			// Returns the typed token, or null when queryName is absent.
			return target;
		}
	}

		public void setQueryName( String queryName )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( QUERYNAME$4, 0 );
			if ( target == null )
			{
				// The first write creates queryName; later writes overwrite the same element's
				// text.
				target = ( SimpleValue ) get_store().add_element_user( QUERYNAME$4 );
			}
			target.setStringValue( queryName );
		}
	}

		public void xsetQueryName( XmlToken queryName )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			XmlToken target = null;
			target = ( XmlToken ) get_store().find_element_user( QUERYNAME$4, 0 );
			if ( target == null )
			{
				target = ( XmlToken ) get_store().add_element_user( QUERYNAME$4 );
			}
			// Copies the token's value into the first queryName element, creating that element if
			// needed.
			target.set( queryName );
		}
	}

		public String getContextKey( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( CONTEXTKEY$6, 0 );
			if ( target == null )
			{
				// A missing contextKey child reads as null, as with queryName.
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
			target = ( XmlToken ) get_store().find_element_user( CONTEXTKEY$6, 0 );
			return target;
		}
	}

		public void setContextKey( String contextKey )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			SimpleValue target = null;
			target = ( SimpleValue ) get_store().find_element_user( CONTEXTKEY$6, 0 );
			if ( target == null )
			{
				// Creates contextKey on the first write, so repeated calls keep one element.
				target = ( SimpleValue ) get_store().add_element_user( CONTEXTKEY$6 );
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
			target = ( XmlToken ) get_store().find_element_user( CONTEXTKEY$6, 0 );
			if ( target == null )
			{
				target = ( XmlToken ) get_store().add_element_user( CONTEXTKEY$6 );
			}
			// Copies the token's value rather than storing the argument object.
			target.set( contextKey );
		}
	}
}

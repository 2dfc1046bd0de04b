/*
 * Exposes the repeated plugin child elements of an XmlBeans complex value as a zero-based list.
 * Each method locks the store's monitor and fails fast if this object is no longer attached to a
 * document. It then reads or edits only the children named PLUGIN$0, so indexes count plugin
 * elements alone, in document order.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.PluginType;
import com.renvolin.ui.v1.PluginsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of PluginsType (@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class PluginsTypeImpl extends XmlComplexContentImpl implements PluginsType
{
	private static final QName PLUGIN$0 = new QName( "http://www.renvolin.com/ui/v1", "plugin" );

	public PluginsTypeImpl( SchemaType sType )
	{
		super( sType );
	}

	public PluginType[] getPluginArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			List targetList = new ArrayList( );
			// Collects the current plugin children; when there are none, the result is a
			// zero-length array.
			get_store().find_all_element_users( PLUGIN$0, targetList );
			PluginType[] result = new PluginType[ targetList.size( ) ];
			targetList.toArray( result );
			return result;
		}
	}

		public PluginType getPluginArray( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PluginType target = null;
			target = ( PluginType ) get_store().find_element_user( PLUGIN$0, i );
			// The store gives null for an index that holds no plugin, e.g. i = 2 when only two
			// exist, and that null becomes an exception.
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

		public int sizeOfPluginArray( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			return get_store().count_elements( PLUGIN$0 );
		}
	}

		public void setPluginArray( PluginType[] pluginArray )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			arraySetterHelper( pluginArray, PLUGIN$0 );
		}
	}

		public void setPluginArray( int i, PluginType plugin )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PluginType target = null;
			target = ( PluginType ) get_store().find_element_user( PLUGIN$0, i );
			if ( target == null )
			{
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the existing element's contents, so the number of plugins stays the same.
			target.set( plugin );
		}
	}

		public PluginType insertNewPlugin( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PluginType target = null;
			// Inserts an empty plugin at i and shifts the old element at i and all later ones up
			// by one; addNewPlugin appends instead.
			target = ( PluginType ) get_store().insert_element_user( PLUGIN$0, i );
			return target;
		}
	}

		public PluginType addNewPlugin( )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			PluginType target = null;
			target = ( PluginType ) get_store().add_element_user( PLUGIN$0 );
			return target;
		}
	}

		public void removePlugin( int i )
	{
		synchronized ( monitor() )
		{
			check_orphaned();
			get_store().remove_element( PLUGIN$0, i );
		}
	}
}

/*
 * Builds one servlet object for each servlet name listed in the containing entity's "servlets"
 * attribute. Each name is resolved to an MBean on the container, and the MBean is wrapped with the
 * containing entity's location. The owning application or web module name is attached to each
 * object, and the objects are collected into the returned set.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBean;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.HashSet;
import java.util.Set;

import javax.management.ObjectName;

public class OracleServletEntityFinder implements MIPEntityFinderIF
{
	private static final String LOG_TAG = "OracleServletEntityFinder";

	public Set
		findEntities
		(
			final JMXMetaObject 	jmxMetaObject,
			final MIPEntity 	containingMipEntity,
			final Object 		containingJMXEntityObject,
			final Object 		mipSpecific
		)
	{
		JMXEntity containingJMXEntity = ( JMXEntity ) containingJMXEntityObject;
		JMXContainer jmxContainer = ( JMXContainer ) mipSpecific;

		Set jmxJavaObjects = new HashSet();

		// Get servlets of containingObjectName
		// Create a JMXJavaObject for each
		try
		{
			// The "servlets" attribute is cast to a String array of ObjectName patterns.
			String[] 
				servlets = 
					( 
						String[]
					) ( ( JMXEntity ) 
						containingJMXEntityObject
						).getJMXValueObject().
							getAttributeNoExceptions( "servlets" );

			for ( int i = 0; i < servlets.length; ++i )
			{
				// Find the ObjectName of this servlet on the JMXContainer

				ObjectName
					objName =
						new ObjectName
						(
							servlets[ i ]
						);

				Set
					objNameSet =
						jmxContainer.getMBeanServer().queryNames
						(
							objName,
							null
						);

				// Only the first match is used. A pattern with no match is skipped, and the
				// remaining servlets are still processed.
				if ( objNameSet.isEmpty() )
				{
					continue;
				}
				ObjectName	
					objectName = ( ObjectName ) objNameSet.iterator().next();

                       	// Every servlet inherits the containing entity's location.
                       	String 
                            location =
		         ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();

                // this servlet has two parents, application and web-app, move up to the application level.
                String name = objectName.getKeyProperty("J2EEApplication");
                 // An application key with the literal value "null" means the servlet belongs to a
                 // standalone web module, so the WebModule key names the owner.
                 if(name.equals("null"))
                 {
                    name =   objectName.getKeyProperty("WebModule");
                 }

		// The server ID argument is null for these names.
		JMXMBeanObjectName jmxMBeanObjectName =
						new OracleJMXMBeanObjectName
						(
							objectName,
                            location,
							jmxMetaObject.getMetaType().getName(),null
						);

				JMXMBean
					mBean =
						new JMXMBean
						(
							jmxMBeanObjectName,
							jmxMetaObject,
							jmxContainer
						);

				JMXJavaObject
					jmxJavaObject = 
						new OracleServletObject
						(
							mBean,
							jmxMetaObject,
							jmxContainer,
							containingJMXEntity,
                            name
						);

				// Add the JMXJavaObject to the set
				jmxJavaObjects.add( jmxJavaObject );
			}
		}
		catch( Exception ex )
		{
			// Any failure is logged and the partial set is still returned.
			Log.err.msg
			(
				LOG_TAG,
				"Caught exception:" +
				ex.getMessage()
			);
		}

		return jmxJavaObjects;
	}
}

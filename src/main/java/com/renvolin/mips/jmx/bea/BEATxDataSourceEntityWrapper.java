/*
 * Splits a transactional data source whose JNDIName attribute holds several names separated by ';'
 * into one value object per name. Each copy gets a canonical name extended with its own JNDI name,
 * so the copies stay distinct. A data source with a single JNDI name is wrapped once, keeping its
 * original object name.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class BEATxDataSourceEntityWrapper implements MIPEntityWrapperIF {

	private static final String LOG_TAG = "BEATxDataSourceEntityWrapper";

	// ============================================================================
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.renvolin.mip.MIPEntityWrapperIF#wrapEntity(com.renvolin.model.JMXValueObject
	 * , com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity,
	 * java.lang.Object)
	 */
	public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, MIPEntity mipEntity, Object mipSpecific) {

		String domainName = ((JMXObjectName) jmxValueObject.getJMXObjectName()).getDomain();

		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

		List result = new ArrayList();

		// The value is read without exceptions and cast to String, so it may be null when the
		// attribute is absent or unreadable.
		String jndiName = (String) jmxValueObject.getAttributeNoExceptions("JNDIName");
		// For example, JNDIName "jdbc/a;jdbc/b" yields two objects with canonical names
		// "<original>,JNDIName=jdbc/a" and "<original>,JNDIName=jdbc/b". Because String.split
		// drops trailing empty strings, "jdbc/a;" yields just one object.
		if (jndiName != null && jndiName.indexOf(";")!=-1) {
			// One wrapped object per JNDI name, each with its own canonical name
			String[] jndiNames = jndiName.split(";");
			for (int i=0; i<jndiNames.length;i++) {
				jndiName = jndiNames[i];
				JMXObjectName jmxObjectName = (JMXObjectName) jmxValueObject.getJMXObjectName();
				String name = jmxObjectName.getName();
				String canonicalName = jmxObjectName.getCanonicalName();
				String domain = jmxObjectName.getDomain();
				String location = jmxObjectName.getLocation();
				// The appended key keeps each split object's canonical name unique, while name,
				// domain and location are shared with the original.
				String newCanonicalName = canonicalName + ",JNDIName=" + jndiName;
				JMXJavaObjectName newObjectName = new JMXJavaObjectName(name, newCanonicalName, domain, location);
				JMXValueObject newJMXValueObject = new BEATxDataSourceObject(jmxValueObject, jmxMetaObject, newObjectName, mipEntity, jmxContainer,jndiName);
				result.add(newJMXValueObject);
			}
		} else {
			JMXObjectName jmxObjectName = (JMXObjectName) jmxValueObject.getJMXObjectName();
			// With no ';' the original object name is reused, and the whole JNDIName value is
			// passed unchanged.
			JMXValueObject newJMXValueObject = new BEATxDataSourceObject(jmxValueObject, jmxMetaObject, jmxObjectName, mipEntity, jmxContainer,jndiName);
			result.add(newJMXValueObject);
		}

		return result;
	}

}

/*
 * Reads an EJB deployment descriptor from an unpacked archive directory and turns it into a
 * J2EEEjbDescription model. processEjbJar is the entry point: it asks createDocument to parse the
 * file with XmlBeans, then walks the entity, message-driven and session beans in that order. For
 * each bean it builds a J2EEComponent and a J2EEEjb that point at each other, copies the bean's
 * class and interface names, and attaches one dependency object per EJB, resource and
 * resource-environment reference, plus its environment entries. Each finished component is
 * registered on the shared jar description under the bean's XML id. getDescription and
 * getDisplayName flatten repeated text elements into single strings.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Recorder;
import com.sun.java.xml.ns.javaee.DescriptionType;
import com.sun.java.xml.ns.javaee.DisplayNameType;
import com.sun.java.xml.ns.javaee.EjbJarDocument;
import com.sun.java.xml.ns.javaee.EjbJarType;
import com.sun.java.xml.ns.javaee.EjbLocalRefType;
import com.sun.java.xml.ns.javaee.EjbRefType;
import com.sun.java.xml.ns.javaee.EnterpriseBeansType;
import com.sun.java.xml.ns.javaee.EntityBeanType;
import com.sun.java.xml.ns.javaee.EnvEntryType;
import com.sun.java.xml.ns.javaee.MessageDrivenBeanType;
import com.sun.java.xml.ns.javaee.ResourceEnvRefType;
import com.sun.java.xml.ns.javaee.ResourceRefType;
import com.sun.java.xml.ns.javaee.SessionBeanType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Static-only factory for descriptors read in the Java EE schema namespace; all state lives in the
 * objects it builds, so calls share nothing but the log tag.
 */
public class J2EEEjbDescriptionFactory15 extends J2EEEjbDescriptionFactory {
	/**
	 * Tag passed with every recorder message so this class's log lines can be told apart.
	 */
	private static final String LOG_TAG = "J2EEEjbDescriptionFactory15";
	
	/**
	 * Private and empty so no instance is made; callers use the static methods.
	 */
	private J2EEEjbDescriptionFactory15() {
		;
	}
	
	/**
	 * Returns the parsed descriptor or null. The path is built by string concatenation under
	 * archiveFile.getPath(), so the archive must already be on disk as a directory.
	 * When containerGeneratedDescriptorArchive is non-null and
	 * META-INF/ejb-jar.xml is missing, the lookup moves to ejb-jar.xml directly under that
	 * archive's path.
	 */
	private static EjbJarDocument createDocument(ArchiveFile archiveFile, ArchiveFile containerGeneratedDescriptorArchive) {
		String targetFileName = archiveFile.getPath() + "/" + "META-INF/ejb-jar.xml";
		
		EjbJarDocument doc = null;
		
		// Only the exists check below decides whether the first location is usable.
		File f = new File(targetFileName);
	    if((f == null) || (! f.exists())) {
	    	AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" + targetFileName);
	    	
	    	// fall back to a descriptor at the archive root
	    	if(null != containerGeneratedDescriptorArchive) {
	    		AC.recorder().msg(LOG_TAG, "Parsing XML for targetFileName=" + targetFileName);
		    	// Replaces both the path and the File, so the parse below reads the root-level
		    	// file instead.
		    	targetFileName = containerGeneratedDescriptorArchive.getPath() + "/" + "ejb-jar.xml";
		    	f = new File(targetFileName);
			    if((f == null) || (! f.exists())) {
			    	AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" + targetFileName);
			    }
	    	}
	    	
	    	// Without the fallback, or if the root file is also missing, f still names a file that
	    	// does not exist; parsing it raises IOException, and the catch below then returns
	    	// null.
	    	if(null == f) {
	    		return null;
	    	}
	    }
	    
	    try {
	        // Options are built per call; nothing is cached between descriptors.
	        XmlOptions options = new XmlOptions();
	        Map substNamespaces = new HashMap();
	        // Maps the empty namespace to the Java EE namespace during load. A descriptor whose
	        // elements carry no namespace still matches the generated EjbJarDocument types; for
	        // example, a plain ejb-jar root element is read as if it were in the javaee namespace.
	        substNamespaces.put("", "http://java.sun.com/xml/ns/javaee");
	        options.setLoadSubstituteNamespaces(substNamespaces);
	    
	    	// Both parse failures below are logged as warnings and turned into null, so callers
	    	// never see the checked exceptions.
	    	doc = EjbJarDocument.Factory.parse(f, options);
		} catch (XmlException e) {
			// The result of this call is discarded; the warning goes through the static
			// Recorder.warn channel.
			AC.recorder();
			Recorder.warn.msg(LOG_TAG, "XmlException message: " + e.getMessage());
			return null;
		} catch (IOException e) {
			AC.recorder();
			Recorder.warn.msg(LOG_TAG, "IOException message: " + e.getMessage());
			return null;
		}
		
		return doc;
	}
	
	/**
	 * Builds the model for one EJB module. It returns null only when no descriptor could be
	 * parsed; a descriptor with no enterprise-beans element yields a description with no
	 * components. displayName and moduleName may be null and are then derived here. baseIDMap and
	 * metaSourceIF are passed unchanged to the jar and to every J2EEComponent.
	 */
	public static J2EEEjbDescription processEjbJar(String displayName, String moduleName, ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF, ArchiveFile containerGeneratedDescriptorArchive) {
		EjbJarDocument doc = createDocument(archiveFile, containerGeneratedDescriptorArchive);
		// When the descriptor is missing or malformed, nothing is built and only createDocument's
		// messages are logged.
		if(null == doc) {
			return null;
		}
		
		// Module name defaults to the archive's relative path. It must be settled before the
		// display name, because the display name may fall back to it.
		if(moduleName == null) {
			moduleName = archiveFile.getRelativePath();
		}
		
		EjbJarType ejbJarDesc = doc.getEjbJar();
		// Logs the manifest class path and the whole parsed descriptor before any model objects
		// exist.
		AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());
		AC.recorder().msg(LOG_TAG, "Descriptor: " + ejbJarDesc);
		
		// Display name precedence is the caller's value, then the concatenated display-name
		// elements, then moduleName. For example, with no caller value and no display-name
		// elements the result is "", which fails the length test, so moduleName is used.
		if(displayName == null) {
			displayName = getDisplayName(ejbJarDesc.getDisplayNameArray());
			if((displayName == null) || (0 == displayName.length())) {
				displayName = moduleName;
			}
		}
		
		// The jar description is created before any beans, so each component can be given it as
		// its parent.
		J2EEEjbDescription jar = new J2EEEjbDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
		
		// jar descriptions
		String tmpS = getDescription(ejbJarDesc.getDescriptionArray());
		jar.setDescription(tmpS);
		AC.recorder().msg(LOG_TAG, "processEjbJar Description: " + tmpS);
		AC.recorder().msg(LOG_TAG, "processEjbJar DisplayName: " + displayName);
		// Reset so that a missing ejb-client-jar logs an empty value and not the jar description
		// just logged.
		tmpS = "";
		if(null != ejbJarDesc.getEjbClientJar()) {
			tmpS = ejbJarDesc.getEjbClientJar().getStringValue();
		}
		AC.recorder().msg(LOG_TAG, "processEjbJar EjbClientJar: " + tmpS);
		
		// ejb beans
		EnterpriseBeansType eb = ejbJarDesc.getEnterpriseBeans();
		// With no enterprise-beans element, the jar is returned with only its description set.
		if(null == eb) {
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "no enterprise beans found - enterpriseBeans: " + eb);
			return jar;
		}
		
		EntityBeanType[] entityList = eb.getEntityArray();
		// Running counter shared by all three bean loops, so log indices continue across kinds.
		// For example, two entity beans log 0 and 1, and the first message-driven bean then logs
		// 2.
		int num = 0;
		AC.recorder().msg(LOG_TAG, "processEjbJar Ejb entityList: " + entityList.length);	
    	// Entity beans are processed first; within each kind, order follows the descriptor.
    	for(int i = 0; i < entityList.length; i++) {
    		EntityBeanType entBean = entityList[i];
    		// The XML id attribute, used at the end of the loop as the key when registering the
    		// component on the jar.
    		String eID = entBean.getId();
    		// A missing ejb-name becomes an empty string, as do all optional text fields below, so
    		// these setters never receive null from this code.
    		String entEjbName = "";
    		if(null != entBean.getEjbName()) {
    			entEjbName = entBean.getEjbName().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.EjbName(" + num + "):\t" + entEjbName);
    		num++;
    		
			String displayNameEntity = entEjbName;
   			// The component and the EJB are created as a pair: the EJB gets the component in its
   			// constructor, and the component gets the EJB through setJar at the end of the loop
   			// body.
   			J2EEComponent cmpnt = new J2EEComponent("J2EE.Component.EJB.Entity", displayNameEntity, archiveFile, jar, baseIDMap, metaSourceIF);

    		J2EEEjb entityEjb = new J2EEEjb(displayNameEntity, "J2EE.Component.EJB.Entity.Instrumentable", cmpnt);
    		entityEjb.setEjbName(entEjbName);
    		
    		tmpS = getDescription(entBean.getDescriptionArray());
    		AC.recorder().msg(LOG_TAG, "Entity.Description: " + tmpS);
    		entityEjb.setDescription(tmpS);
    		
    		// Overwrites the display name given in the constructor with the bean's own
    		// display-name text, which may be empty.
    		tmpS = getDisplayName(entBean.getDisplayNameArray());
    		AC.recorder().msg(LOG_TAG, "Entity.DisplayName: " + tmpS);
    		entityEjb.setDisplayName(tmpS);
    		
    		// Each optional field resets tmpS to empty first, so a missing element never carries
    		// over the previous field's value.
    		tmpS = "";
    		if(null != entBean.getEjbClass()) {
    			tmpS = entBean.getEjbClass().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.EjbClass: " + tmpS);
    		entityEjb.setEjbClass(tmpS);
    		
    		tmpS = "";
    		if(null != entBean.getHome()) {
    			tmpS = entBean.getHome().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.Home: " + tmpS);
    		entityEjb.setHome(tmpS);
    		
    		tmpS = "";
    		if(null != entBean.getRemote()) {
    			tmpS = entBean.getRemote().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.Remote: " + tmpS);
    		entityEjb.setRemote(tmpS);
    		
    		tmpS = "";
    		if(null != entBean.getLocal()) {
    			tmpS = entBean.getLocal().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.Local: " + tmpS);
    		entityEjb.setLocal(tmpS);
    		
    		tmpS = "";
    		if(null != entBean.getLocalHome()) {
    			tmpS = entBean.getLocalHome().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Entity.LocalHome: " + tmpS);
    		entityEjb.setLocalHome(tmpS);
    		
    		// ejb references
   			EjbLocalRefType[] entityEjbLocalRefs = entBean.getEjbLocalRefArray();
   			// One dependency per ejb-local-ref, named after the referencing bean and built with 1;
   			// the ejb-ref loop below builds its dependencies with 2.
   			for(int j = 0; j < entityEjbLocalRefs.length; j++) {
   				EjbLocalRefType er = entityEjbLocalRefs[j];
   				String eRefID = er.getId();
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(entEjbName, cmpnt, J2EEEjbComponentDependency.REF_LOCAL);

   	    		tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocal()) {
   	    			tmpS = er.getLocal().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Local: " + tmpS);
   	    		// The local interface name is stored through setRemote, and the local home through
   	    		// setHome below, so local and remote references fill the same two dependency
   	    		// fields.
   	    		dep.setRemote(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocalHome()) {
   	    			tmpS = er.getLocalHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.LocalHome: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		// Dependencies are keyed by the reference's own id attribute, not by the bean's
   	    		// id.
   	    		entityEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
 
   			// Remote references copy home and remote names in place of local and local-home.
   			EjbRefType[] entityEjbRefs = entBean.getEjbRefArray();
   			for(int j = 0; j < entityEjbRefs.length; j++) {
   				EjbRefType er = entityEjbRefs[j];
   				String eRefID = er.getId();
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(entEjbName, cmpnt, J2EEEjbComponentDependency.REF_REMOTE);

   				tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getHome()) {
   	    			tmpS = er.getHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Home: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getRemote()) {
   	    			tmpS = er.getRemote().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Remote: " + tmpS);
   	    		dep.setRemote(tmpS);   	    		
   	    		
   	    		entityEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			ResourceRefType[] entityResRefs = entBean.getResourceRefArray();
   			for(int j = 0; j < entityResRefs.length; j++) {
   				ResourceRefType er = entityResRefs[j];
   				String eRefID = er.getId();
   				// Resource dependencies take the jar's display name, where EJB references take the
   				// bean's name.
   				J2EEResourceDependency dep = new J2EEResourceDependency(displayName, cmpnt);
   				
   				// Resource-ref fields are copied without per-field logging; dump is called once
   				// all of them are set.
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResAuth()) {
   					tmpS = er.getResAuth().getStringValue();
   				}
   				dep.setAuth(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResRefName()) {
   					tmpS = er.getResRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResType()) {
   					tmpS = er.getResType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResSharingScope()) {
   					tmpS = er.getResSharingScope().getStringValue();
   				}
   				dep.setSharingScope(tmpS);
   				// Called after every setter, so the dumped state is complete.
   				dep.dump();
   				
   				entityEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			// Resource-environment references carry only a name and a type besides the
   			// description.
   			ResourceEnvRefType[] entityResEnvRefs = entBean.getResourceEnvRefArray();
   			for(int j = 0; j < entityResEnvRefs.length; j++) {
   				ResourceEnvRefType er = entityResEnvRefs[j];
   				String eRefID = er.getId();
   				J2EEResourceEnvDependency dep = new J2EEResourceEnvDependency(displayName, cmpnt);
   				
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefName()) {
   					tmpS = er.getResourceEnvRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefType()) {
   					tmpS = er.getResourceEnvRefType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				dep.dump();
   				
   				entityEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
			   						    					
   			// Environment entries become value objects with no id key; name, type and value
   			// default to empty strings.
   			EnvEntryType[] entityEnvEntries = entBean.getEnvEntryArray();
  			for(int j = 0; j < entityEnvEntries.length; j++) {
  				EnvEntryType ee = entityEnvEntries[j];
  				
  				String eeName = "";
  				if(null != ee.getEnvEntryName()) {
  					eeName = ee.getEnvEntryName().getStringValue();
  				}
  				
  				String eeType = "";
  				if(null != ee.getEnvEntryType()) {
  					eeType = ee.getEnvEntryType().getStringValue();
  				}

  				String eeValue = "";
  				if(null != ee.getEnvEntryValue()) {
  					eeValue = ee.getEnvEntryValue().getStringValue();
  				}
				   						    					
  				// The description is flattened inline with getDescription, as for the other
  				// elements.
  				J2EEEnvEntry envEntryEnt = new J2EEEnvEntry(eeName, getDescription(ee.getDescriptionArray()), eeType, eeValue);
  				entityEjb.addEnvEntry(envEntryEnt);
  			}

    		// Closes the pairing started when the component was built; only then is the component
    		// registered under the bean's id.
    		cmpnt.setJar(entityEjb);
    		jar.addEJBComponentByID(eID, cmpnt);
    	}
		
		// Message-driven beans follow the same steps as entity beans, but only the EJB class is
		// copied; no home, remote, local or local-home names are read.
		MessageDrivenBeanType[] messageDrivenList = eb.getMessageDrivenArray();
    	for(int i = 0; i < messageDrivenList.length; i++) {
    		MessageDrivenBeanType mBean = messageDrivenList[i];
    		String mID = mBean.getId();
    		String mEjbName = "";
    		if(null != mBean.getEjbName()) {
    			mEjbName = mBean.getEjbName().getStringValue();
    		}
    		// num continues from where the entity loop left it.
    		AC.recorder().msg(LOG_TAG, "MessageDriven.EjbName(" + num + "):\t" + mEjbName);    		
    		num++;
    		
			String displayNameEntity = mEjbName;
   			J2EEComponent cmpnt = new J2EEComponent("J2EE.Component.EJB.MessageDriven", displayNameEntity, archiveFile, jar, baseIDMap, metaSourceIF);

    		J2EEEjb messageDrivenEjb = new J2EEEjb(displayNameEntity, "J2EE.Component.EJB.MessageDriven.Instrumentable", cmpnt);
    		messageDrivenEjb.setEjbName(mEjbName);
    		
    		tmpS = getDescription(mBean.getDescriptionArray());
    		AC.recorder().msg(LOG_TAG, "MessageDriven.Description: " + tmpS);
    		messageDrivenEjb.setDescription(tmpS);
  
    		tmpS = getDisplayName(mBean.getDisplayNameArray());
    		AC.recorder().msg(LOG_TAG, "MessageDriven.DisplayName: " + tmpS);
    		messageDrivenEjb.setDisplayName(tmpS);
  
    		tmpS = "";
    		if(null != mBean.getEjbClass()) {
    			tmpS = mBean.getEjbClass().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "MessageDriven.EjbClass: " + tmpS);
    		messageDrivenEjb.setEjbClass(tmpS);
  
    		// ejb references
   			EjbLocalRefType[] messageDrivenEjbLocalRefs = mBean.getEjbLocalRefArray();
   			// Same dependency construction as for entity beans, with the message-driven bean's
   			// name as the source.
   			for(int j = 0; j < messageDrivenEjbLocalRefs.length; j++) {
   				EjbLocalRefType er = messageDrivenEjbLocalRefs[j];
   				String eRefID = er.getId();
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(mEjbName, cmpnt, J2EEEjbComponentDependency.REF_LOCAL);

   	    		tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocal()) {
   	    			tmpS = er.getLocal().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " + tmpS);
   	    		// As in the entity loop, the local interface is stored through setRemote.
   	    		dep.setRemote(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocalHome()) {
   	    			tmpS = er.getLocalHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		messageDrivenEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
 
   			EjbRefType[] messageDrivenEjbRefs = mBean.getEjbRefArray();
   			for(int j = 0; j < messageDrivenEjbRefs.length; j++) {
   				EjbRefType er = messageDrivenEjbRefs[j];
   				String eRefID = er.getId();
   				// ejb-ref entries again use 2, matching the other bean kinds.
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(mEjbName, cmpnt, J2EEEjbComponentDependency.REF_REMOTE);

   				tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getHome()) {
   	    			tmpS = er.getHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getRemote()) {
   	    			tmpS = er.getRemote().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " + tmpS);
   	    		dep.setRemote(tmpS);   	    		
   	    		
   	    		messageDrivenEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			ResourceRefType[] messageDrivenResRefs = mBean.getResourceRefArray();
   			for(int j = 0; j < messageDrivenResRefs.length; j++) {
   				ResourceRefType er = messageDrivenResRefs[j];
   				String eRefID = er.getId();
   				// Jar display name again, not mEjbName.
   				J2EEResourceDependency dep = new J2EEResourceDependency(displayName, cmpnt);
   				
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResAuth()) {
   					tmpS = er.getResAuth().getStringValue();
   				}
   				dep.setAuth(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResRefName()) {
   					tmpS = er.getResRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResType()) {
   					tmpS = er.getResType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResSharingScope()) {
   					tmpS = er.getResSharingScope().getStringValue();
   				}
   				dep.setSharingScope(tmpS);
   				dep.dump();
   				
   				messageDrivenEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			ResourceEnvRefType[] messageDrivenResEnvRefs = mBean.getResourceEnvRefArray();
   			for(int j = 0; j < messageDrivenResEnvRefs.length; j++) {
   				ResourceEnvRefType er = messageDrivenResEnvRefs[j];
   				String eRefID = er.getId();
   				// Same two-field copy as for entity beans.
   				J2EEResourceEnvDependency dep = new J2EEResourceEnvDependency(displayName, cmpnt);
   				
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefName()) {
   					tmpS = er.getResourceEnvRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefType()) {
   					tmpS = er.getResourceEnvRefType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				dep.dump();
   				
   				messageDrivenEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
			   						    					
   			EnvEntryType[] messageDrivenEnvEntries = mBean.getEnvEntryArray();
  			// Collected the same way as entity environment entries.
  			for(int j = 0; j < messageDrivenEnvEntries.length; j++) {
  				EnvEntryType me = messageDrivenEnvEntries[j];
  				
  				String meName = "";
  				if(null != me.getEnvEntryName()) {
  					meName = me.getEnvEntryName().getStringValue();
  				}
  				
  				String meType = "";
  				if(null != me.getEnvEntryType()) {
  					meType = me.getEnvEntryType().getStringValue();
  				}

  				String meValue = "";
  				if(null != me.getEnvEntryValue()) {
  					meValue = me.getEnvEntryValue().getStringValue();
  				}
				   						    					
  				J2EEEnvEntry envEntryMDE = new J2EEEnvEntry(meName, getDescription(me.getDescriptionArray()), meType, meValue);
  				messageDrivenEjb.addEnvEntry(envEntryMDE);
  			}

    		cmpnt.setJar(messageDrivenEjb);
    		// Registered under the message-driven bean's id, after setJar has linked the EJB.
    		jar.addEJBComponentByID(mID, cmpnt);
    	}
    	
    	// Session beans come last and copy the same interface fields as entity beans.
    	SessionBeanType[] sessionList = eb.getSessionArray();
    	for(int i = 0; i < sessionList.length; i++) {
    		SessionBeanType sessbean = sessionList[i];
    		// The session bean's id keys its component on the jar.
    		String ID = sessbean.getId();
    		String ejbName = "";
    		if(null != sessbean.getEjbName()) {
    			ejbName = sessbean.getEjbName().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.EjbName(" + num + "):\t" + ejbName);
    		num++;
    		
			// The bean name is the initial display name for both the component and the EJB, until
			// setDisplayName below replaces it on the EJB.
			String displayNameEntity = ejbName;
   			J2EEComponent cmpnt = new J2EEComponent("J2EE.Component.EJB.Session", displayNameEntity, archiveFile, jar, baseIDMap, metaSourceIF);

    		J2EEEjb sessionEjb = new J2EEEjb(displayNameEntity, "J2EE.Component.EJB.Session.Instrumentable", cmpnt);
    		sessionEjb.setEjbName(ejbName);
    		
    		tmpS = getDescription(sessbean.getDescriptionArray());
    		AC.recorder().msg(LOG_TAG, "Session.Description: " + tmpS);
    		sessionEjb.setDescription(tmpS);
  
    		tmpS = getDisplayName(sessbean.getDisplayNameArray());
    		AC.recorder().msg(LOG_TAG, "Session.DisplayName: " + tmpS);
    		sessionEjb.setDisplayName(tmpS);
  
    		tmpS = "";
    		if(null != sessbean.getEjbClass()) {
    			tmpS = sessbean.getEjbClass().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.EjbClass: " + tmpS);
    		sessionEjb.setEjbClass(tmpS);
  
    		tmpS = "";
    		if(null != sessbean.getHome()) {
    			tmpS = sessbean.getHome().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.Home: " + tmpS);
    		sessionEjb.setHome(tmpS);
  
    		tmpS = "";
    		if(null != sessbean.getRemote()) {
    			tmpS = sessbean.getRemote().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.Remote: " + tmpS);
    		sessionEjb.setRemote(tmpS);
  
    		tmpS = "";
    		if(null != sessbean.getLocal()) {
    			tmpS = sessbean.getLocal().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.Local: " + tmpS);
    		sessionEjb.setLocal(tmpS);
  
  
    		tmpS = "";
    		if(null != sessbean.getLocalHome()) {
    			tmpS = sessbean.getLocalHome().getStringValue();
    		}
    		AC.recorder().msg(LOG_TAG, "Session.LocalHome: " + tmpS);
    		sessionEjb.setLocalHome(tmpS);
  
    		// ejb references
   			EjbLocalRefType[] sessionEjbLocalRefs = sessbean.getEjbLocalRefArray();
   			// Local references for session beans, built exactly as in the other two loops.
   			for(int j = 0; j < sessionEjbLocalRefs.length; j++) {
   				EjbLocalRefType er = sessionEjbLocalRefs[j];
   				String eRefID = er.getId();
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(ejbName, cmpnt, J2EEEjbComponentDependency.REF_LOCAL);

   	    		tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocal()) {
   	    			tmpS = er.getLocal().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " + tmpS);
   	    		// Local interface through setRemote, local home through setHome, as before.
   	    		dep.setRemote(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getLocalHome()) {
   	    			tmpS = er.getLocalHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		sessionEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
 
   			EjbRefType[] sessionEjbRefs = sessbean.getEjbRefArray();
   			for(int j = 0; j < sessionEjbRefs.length; j++) {
   				EjbRefType er = sessionEjbRefs[j];
   				String eRefID = er.getId();
   				// Remote references use 2 and copy home and remote names.
   				J2EEEjbComponentDependency dep = new J2EEEjbComponentDependency(ejbName, cmpnt, J2EEEjbComponentDependency.REF_REMOTE);

   				tmpS = getDescription(er.getDescriptionArray());
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " + tmpS);
   	    		dep.setDescription(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbLink()) {
   	    			tmpS = er.getEjbLink().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " + tmpS);
   	    		dep.setLink(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefName()) {
   	    			tmpS = er.getEjbRefName().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " + tmpS);
   	    		dep.setRefName(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getEjbRefType()) {
   	    			tmpS = er.getEjbRefType().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " + tmpS);
   	    		dep.setRefType(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getHome()) {
   	    			tmpS = er.getHome().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " + tmpS);
   	    		dep.setHome(tmpS);   	    		

   	    		tmpS = "";
   	    		if(null != er.getRemote()) {
   	    			tmpS = er.getRemote().getStringValue();
   	    		}
   	    		AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " + tmpS);
   	    		dep.setRemote(tmpS);   	    		
   	    		
   	    		sessionEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			ResourceRefType[] sessionResRefs = sessbean.getResourceRefArray();
   			for(int j = 0; j < sessionResRefs.length; j++) {
   				ResourceRefType er = sessionResRefs[j];
   				String eRefID = er.getId();
   				// Resource dependencies here also take the jar's display name.
   				J2EEResourceDependency dep = new J2EEResourceDependency(displayName, cmpnt);
   				
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResAuth()) {
   					tmpS = er.getResAuth().getStringValue();
   				}
   				dep.setAuth(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResRefName()) {
   					tmpS = er.getResRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResType()) {
   					tmpS = er.getResType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResSharingScope()) {
   					tmpS = er.getResSharingScope().getStringValue();
   				}
   				dep.setSharingScope(tmpS);
   				dep.dump();
   				
   				sessionEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}

   			// Resource-environment references: name and type only, then dump.
   			ResourceEnvRefType[] sessionResEnvRefs = sessbean.getResourceEnvRefArray();
   			for(int j = 0; j < sessionResEnvRefs.length; j++) {
   				ResourceEnvRefType er = sessionResEnvRefs[j];
   				String eRefID = er.getId();
   				J2EEResourceEnvDependency dep = new J2EEResourceEnvDependency(displayName, cmpnt);
   				
   				dep.setDescription(getDescription(er.getDescriptionArray()));
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefName()) {
   					tmpS = er.getResourceEnvRefName().getStringValue();
   				}
   				dep.setRefName(tmpS);
   				
   				tmpS = "";
   				if(null != er.getResourceEnvRefType()) {
   					tmpS = er.getResourceEnvRefType().getStringValue();
   				}
   				dep.setRefType(tmpS);
   				dep.dump();
   				
   				sessionEjb.addEJBDependencyByRefID(eRefID, dep);   	    		
   			}
			   						    					
   			EnvEntryType[] sessionEnvEntries = sessbean.getEnvEntryArray();
  			// Environment entries are added in descriptor order.
  			for(int j = 0; j < sessionEnvEntries.length; j++) {
  				EnvEntryType se = sessionEnvEntries[j];
  				
  				String seName = "";
  				if(null != se.getEnvEntryName()) {
  					seName = se.getEnvEntryName().getStringValue();
  				}
  				
  				String seType = "";
  				if(null != se.getEnvEntryType()) {
  					seType = se.getEnvEntryType().getStringValue();
  				}

  				String seValue = "";
  				if(null != se.getEnvEntryValue()) {
  					seValue = se.getEnvEntryValue().getStringValue();
  				}
				   						    					
  				J2EEEnvEntry envEntrySessEnt = new J2EEEnvEntry(seName, getDescription(se.getDescriptionArray()), seType, seValue);
  				sessionEjb.addEnvEntry(envEntrySessEnt);
  			}

    		// Links the EJB to its component before the component is registered on the jar.
    		cmpnt.setJar(sessionEjb);
    		jar.addEJBComponentByID(ID, cmpnt);
    	}

    	ejbJarDesc.getRelationships();

		// The jar now holds one component for every entity, message-driven and session bean that
		// was read.
		return jar;
	}
	
	/**
	 * Concatenates all description elements with no separator: texts "Order" and "Bean" give
	 * "OrderBean", and an empty array gives "". It is package-private and keeps no state.
	 */
	static String getDescription(DescriptionType[] desciptorArray) {
		String returnText = "";
		for(int i = 0; i < desciptorArray.length; i++) {
			DescriptionType d = desciptorArray[i];
			returnText = returnText + d.getStringValue();
		}
		
		return returnText;
	}
	
	/**
	 * Same joining rule as getDescription, applied to display-name elements; an empty result is
	 * what makes processEjbJar fall back to the module name.
	 */
	static String getDisplayName(DisplayNameType[] desciptorArray) {
		String returnText = "";
		for(int i = 0; i < desciptorArray.length; i++) {
			DisplayNameType d = desciptorArray[i];
			returnText = returnText + d.getStringValue();
		}
		
		return returnText;
	}

}

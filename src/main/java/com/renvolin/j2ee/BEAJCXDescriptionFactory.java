/*
 * Maps the interface names a JCX class implements to a numeric control type, then builds the
 * matching description object, or a BEAGenericControl when no interface is known. Types are int
 * IDs, but the maps store them as decimal strings, so every lookup first converts the int with
 * String.valueOf. Three static maps are filled in static initializers before any call. create uses
 * the class-name-to-type map, getControlClassName uses its inverse, and getControlGraphicName uses
 * the type-to-image map. All members are static and the constructor is private, so the class is
 * used without instances.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This factory creates BEAJCXDescription objects based on the actual JCX object type. 
 */
public class BEAJCXDescriptionFactory {
    /**
     * Tag passed with every recorder call in this class, so its messages can be told apart in the
     * log.
     */
    private static final String LOG_TAG = "BEAJCXDescriptionFactory";	
    
    /**
     * Has no entry in any map, so getControlGraphicName and getControlClassName both return null
     * for -1.
     */
    public static final int CONTROL_TYPE_UNDEF                  = -1;
    public static final int CONTROL_TYPE_APPLICATION_VIEW       = 1;
    /**
     * Has an image but no class-name entry, so create never selects this type and
     * getControlClassName(2) returns null.
     */
    public static final int CONTROL_TYPE_DATA_TRANSFORMATION    = 2;
    public static final int CONTROL_TYPE_DATABASE               = 3;
    public static final int CONTROL_TYPE_EBXML                  = 4;
    public static final int CONTROL_TYPE_EJB_ENTITY             = 5;
    public static final int CONTROL_TYPE_EJB_SESSION            = 6;
    public static final int CONTROL_TYPE_EMAIL                  = 7;
    public static final int CONTROL_TYPE_FILE                   = 8;
    /**
     * Has neither an image nor a class-name entry, so both getters return null for 9; create
     * builds BEAGenericControl without looking this ID up.
     */
    public static final int CONTROL_TYPE_GENERIC_CUSTOM         = 9;
    public static final int CONTROL_TYPE_JMS                    = 10;
    public static final int CONTROL_TYPE_PROCESS                = 11;
    public static final int CONTROL_TYPE_PUBLISH                = 12;
    public static final int CONTROL_TYPE_ROSETTANET             = 13;
    public static final int CONTROL_TYPE_SERVICE                = 14;
    public static final int CONTROL_TYPE_SERVICEBROKER          = 15;
    public static final int CONTROL_TYPE_SUBSCRIPTION           = 16;
    public static final int CONTROL_TYPE_TASK                   = 17;
    public static final int CONTROL_TYPE_TASKWORKER             = 18;
    public static final int CONTROL_TYPE_TIMER                  = 19;
    public static final int CONTROL_TYPE_TPM                    = 20;
    public static final int CONTROL_TYPE_WLIJMS                 = 21;
    
    /**
     * These strings, not the ints, are the keys and values stored in the maps, e.g. 10 becomes
     * "10". A new type needs both an int and a string constant plus map entries.
     */
    public static final String CONTROL_TYPE_STRING_APPLICATION_VIEW     = String.valueOf(CONTROL_TYPE_APPLICATION_VIEW);
    public static final String CONTROL_TYPE_STRING_DATA_TRANSFORMATION  = String.valueOf(CONTROL_TYPE_DATA_TRANSFORMATION);
    public static final String CONTROL_TYPE_STRING_DATABASE             = String.valueOf(CONTROL_TYPE_DATABASE);
    public static final String CONTROL_TYPE_STRING_EBXML                = String.valueOf(CONTROL_TYPE_EBXML);
    public static final String CONTROL_TYPE_STRING_EJB_ENTITY           = String.valueOf(CONTROL_TYPE_EJB_ENTITY);
    public static final String CONTROL_TYPE_STRING_EJB_SESSION          = String.valueOf(CONTROL_TYPE_EJB_SESSION);
    public static final String CONTROL_TYPE_STRING_EMAIL                = String.valueOf(CONTROL_TYPE_EMAIL);
    public static final String CONTROL_TYPE_STRING_FILE                 = String.valueOf(CONTROL_TYPE_FILE);
    public static final String CONTROL_TYPE_STRING_GENERIC_CUSTOM       = String.valueOf(CONTROL_TYPE_GENERIC_CUSTOM);
    public static final String CONTROL_TYPE_STRING_JMS                  = String.valueOf(CONTROL_TYPE_JMS);
    public static final String CONTROL_TYPE_STRING_PROCESS              = String.valueOf(CONTROL_TYPE_PROCESS);
    public static final String CONTROL_TYPE_STRING_PUBLISH              = String.valueOf(CONTROL_TYPE_PUBLISH);
    public static final String CONTROL_TYPE_STRING_ROSETTANET           = String.valueOf(CONTROL_TYPE_ROSETTANET);
    public static final String CONTROL_TYPE_STRING_SERVICE              = String.valueOf(CONTROL_TYPE_SERVICE);
    public static final String CONTROL_TYPE_STRING_SERVICEBROKER        = String.valueOf(CONTROL_TYPE_SERVICEBROKER);
    public static final String CONTROL_TYPE_STRING_SUBSCRIPTION         = String.valueOf(CONTROL_TYPE_SUBSCRIPTION);
    public static final String CONTROL_TYPE_STRING_TASK                 = String.valueOf(CONTROL_TYPE_TASK);
    public static final String CONTROL_TYPE_STRING_TASKWORKER           = String.valueOf(CONTROL_TYPE_TASKWORKER);
    public static final String CONTROL_TYPE_STRING_TIMER                = String.valueOf(CONTROL_TYPE_TIMER);
    public static final String CONTROL_TYPE_STRING_TPM                  = String.valueOf(CONTROL_TYPE_TPM);
    public static final String CONTROL_TYPE_STRING_WLIJMS               = String.valueOf(CONTROL_TYPE_WLIJMS);

    /**
     * Image file name per type string. Several types share one file: entity and session EJB,
     * publish and subscription, task and task worker, JMS and WLI JMS. A missing key yields null.
     */
    final static Map _controlGraphicMap;

    static {
        _controlGraphicMap = new HashMap();    	
        _controlGraphicMap.put(CONTROL_TYPE_STRING_APPLICATION_VIEW, "application_view_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_DATA_TRANSFORMATION, "transformation_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_DATABASE, "database_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_EBXML, "ebxml_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_EJB_ENTITY, "ejb_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_EJB_SESSION, "ejb_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_EMAIL, "email_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_FILE, "file_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_JMS, "jms_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_PROCESS, "process_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_PUBLISH, "message_broker_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_ROSETTANET, "rosettanet_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_SERVICE, "service_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_SERVICEBROKER, "servicebroker_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_SUBSCRIPTION, "message_broker_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_TASK, "task_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_TASKWORKER, "task_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_TIMER, "timer_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_TPM, "tpm_32.gif");
        _controlGraphicMap.put(CONTROL_TYPE_STRING_WLIJMS, "jms_32.gif");
    }
    
	/**
	 * Not put into either class-name map, so create never treats this name as a control type.
	 */
	static final String JCX_INTERFACE_NAME              = "com.bea.control.ControlExtension";
   	
    /**
     * Each name is compared for exact equality with the interface names given to create. A name
     * that differs by any character sends that control down the generic path.
     */
    static final String APPLICATIONVIEW_CONTROL_CLASSNAME = "com.bea.wlai.control.ApplicationViewControl";
    static final String DATABASE_CONTROL_CLASSNAME        = "com.bea.control.DatabaseControl";
    static final String EBXML_CONTROL_CLASSNAME           = "com.bea.control.EBXMLControl";
    static final String EJB_ENTITY_CONTROL_CLASSNAME      = "com.bea.control.EntityEJBControl";
    static final String EJB_SESSION_CONTROL_CLASSNAME     = "com.bea.control.SessionEJBControl";
    static final String EMAIL_CONTROL_CLASSNAME           = "com.bea.control.EmailControl";
    static final String FILE_CONTROL_CLASSNAME            = "com.bea.control.FileControl";
    static final String JMS_CONTROL_CLASSNAME             = "com.bea.control.JMSControl";
    static final String PROCESS_CONTROL_CLASSNAME         = "com.bea.control.ProcessControl";
    static final String PUBLISH_CONTROL_CLASSNAME         = "com.bea.control.PublishControl";
    static final String ROSETTANET_CONTROL_CLASSNAME      = "com.bea.control.RosettaNetControl";
    static final String SERVICEBROKER_CONTROL_CLASSNAME   = "com.bea.control.ServiceBrokerControl";
    static final String SERVICE_CONTROL_CLASSNAME         = "com.bea.control.ServiceControl";
    static final String SUBSCRIPTION_CONTROL_CLASSNAME    = "com.bea.control.SubscriptionControl";
    static final String TASK_CONTROL_CLASSNAME            = "com.bea.control.TaskControl";
    static final String TASKWORKER_CONTROL_CLASSNAME      = "com.bea.control.TaskWorkerControl";
    static final String TIMER_CONTROL_CLASSNAME           = "com.bea.control.TimerControl";
    static final String TPM_CONTROL_CLASSNAME             = "com.bea.control.TPMControl";
    static final String WLIJMS_CONTROL_CLASSNAME          = "com.bea.control.WliJMSControl";

    
    /**
     * Key is a fully qualified interface name and value is its type string; create is the reader.
     */
    private static final Map _controlClassNameToTypeMap;
    /**
     * Inverse of the map above, read by getControlClassName.
     */
    private static final Map _controlTypeToClassNameMap;
    
    static {
        _controlClassNameToTypeMap = new HashMap(); 
        _controlClassNameToTypeMap.put(DATABASE_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_DATABASE);
        _controlClassNameToTypeMap.put(EBXML_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_EBXML);
        _controlClassNameToTypeMap.put(EJB_ENTITY_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_EJB_ENTITY);
        _controlClassNameToTypeMap.put(EJB_SESSION_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_EJB_SESSION);
        _controlClassNameToTypeMap.put(EMAIL_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_EMAIL);
        _controlClassNameToTypeMap.put(FILE_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_FILE);
        _controlClassNameToTypeMap.put(JMS_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_JMS);
        _controlClassNameToTypeMap.put(PROCESS_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_PROCESS);
        _controlClassNameToTypeMap.put(PUBLISH_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_PUBLISH);
        _controlClassNameToTypeMap.put(ROSETTANET_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_ROSETTANET);
        _controlClassNameToTypeMap.put(SERVICEBROKER_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_SERVICEBROKER);
        _controlClassNameToTypeMap.put(SERVICE_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_SERVICE);
        _controlClassNameToTypeMap.put(SUBSCRIPTION_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_SUBSCRIPTION);
        _controlClassNameToTypeMap.put(TASK_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_TASK);
        _controlClassNameToTypeMap.put(TASKWORKER_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_TASKWORKER);
        _controlClassNameToTypeMap.put(TIMER_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_TIMER);
        _controlClassNameToTypeMap.put(TPM_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_TPM);
        _controlClassNameToTypeMap.put(WLIJMS_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_WLIJMS);

        // HashMap ignores insertion order, so adding this entry last changes neither lookups nor
        // the copy loop below.
        _controlClassNameToTypeMap.put(APPLICATIONVIEW_CONTROL_CLASSNAME, CONTROL_TYPE_STRING_APPLICATION_VIEW);
        
        // Must run after every forward put, because it copies only the entries present at this
        // point. Each type string is a value once, so the inversion loses nothing; if two names
        // ever shared a type, whichever one the HashMap iterates last would win.
        _controlTypeToClassNameMap = new HashMap();
        Iterator iterI = _controlClassNameToTypeMap.entrySet().iterator();
        while(iterI.hasNext()) {
        	Map.Entry entry = (Map.Entry)iterI.next();
        	_controlTypeToClassNameMap.put(entry.getValue(), entry.getKey());
        }
    }
	
	private BEAJCXDescriptionFactory() {
	}
	
	/**
	 * Walks interfaces in array order and uses the first name found in the class-name map,
	 * ignoring the rest. E.g. {"java.io.Serializable", JMS_CONTROL_CLASSNAME} misses on the first
	 * element and yields "10" on the second, so a BEAJMSControl is built. An empty array yields
	 * BEAGenericControl; a null array throws NullPointerException at the length check.
	 */
	public static BEAJCXDescription create(String name, String classPath, ClassRepository classRepository, J2EEEjbDescription containerEJBDescription, J2EEWebAppDescription webAppDescription, String[] interfaces, BEAWLWProject project) 
         throws Exception
    {
		boolean found = false;
		// Holds the type string read from the map, e.g. "3", and stays null when no interface
		// matches.
		String beaClassName = null;
		for(int i = 0; i < interfaces.length; i++) {
			beaClassName = (String)_controlClassNameToTypeMap.get(interfaces[i]);
            // Breaking here keeps the first match, so a later known interface in the array never
            // overrides an earlier one.
            if(beaClassName != null) {
            	found = true;
            	break;
            }
		}
		// This path returns outside the try below, so a failure in this constructor is not
		// recorded by the catch there.
		if(!found) {
			String msg = "Unable to find control type for class: "+name+" It is being treated as a custom control";
			AC.recorder().msg(LOG_TAG, msg);
			// Pre-increment, so the first description created logs 1; both paths share the one
			// counter.
			AC.recorder().msg(LOG_TAG, "Factory created a new BEAGenericControl: " +(++_count));
			return new BEAGenericControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
		}

		try {
			AC.recorder().msg(LOG_TAG, "Factory created a new "+beaClassName+" " +(++_count));
			// Each branch compares the type string. Every value in the map is unique, so the order
			// of these checks does not change which class is built.
			if(beaClassName.equals(CONTROL_TYPE_STRING_APPLICATION_VIEW)) {
				return new BEAApplicationViewControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
            } else if(beaClassName.equals(CONTROL_TYPE_STRING_DATABASE)) {
				return new BEADatabaseControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_EBXML)) {
				return new BEAEBXMLControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_EJB_ENTITY)) {
				// Entity and session types both build BEAEJBControl with identical arguments, so
				// the type distinction is not passed on from here.
				return new BEAEJBControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_EJB_SESSION)) {
				return new BEAEJBControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_EMAIL)) {
				return new BEAEmailControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_FILE)) {
				return new BEAFileControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_JMS)) {
				return new BEAJMSControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_PROCESS)) {
				return new BEAProcessControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_PUBLISH)) {
				return new BEAPublishControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_ROSETTANET)) {
				return new BEARosettaNetControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_SERVICEBROKER)) {
				return new BEAServiceBrokerControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_SERVICE)) {
				return new BEAServiceControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_SUBSCRIPTION)) {
				return new BEASubscriptionControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_TASK)) {
				return new BEATaskControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_TASKWORKER)) {
				return new BEATaskWorkerControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_TIMER)) {
				return new BEATimerControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_TPM)) {
				return new BEATPMControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else if(beaClassName.equals(CONTROL_TYPE_STRING_WLIJMS)) {
				return new BEAWLIJMSControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
			} else {
                return new BEAGenericControl(name, classPath, classRepository, containerEJBDescription, webAppDescription);
            }
		} catch(Exception ex) {
			// Records the failure, then rethrows the same exception, so callers still see any
			// constructor error from the branches above.
			AC.recorder().recordException(ex, LOG_TAG);
			throw ex;
		}
    }
    
	/**
	 * E.g. 3 gives key "3" and returns "database_32.gif"; returns null for -1, 9 or any unmapped
	 * ID.
	 */
	public static String getControlGraphicName(int controlTypeID) {
		return (String)_controlGraphicMap.get(String.valueOf(controlTypeID));
	}
	
	/**
	 * E.g. 10 gives key "10" and returns "com.bea.control.JMSControl"; returns null for -1, 2, 9
	 * or any unmapped ID.
	 */
	public static String getControlClassName(int controlTypeID) {
		return (String)_controlTypeToClassNameMap.get(String.valueOf(controlTypeID));
	}
	
    /**
     * Running count of descriptions made by create, used only to number log messages. It is never
     * reset in this class.
     */
    static int _count = 0;
}

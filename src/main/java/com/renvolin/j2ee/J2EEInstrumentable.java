/*
 * Base for a class that can be instrumented. It derives the package, short name and an
 * app-qualified name from the class name, loads the class from the class repository to find its
 * superclass, and keeps the class's instrumentable methods keyed by method name. Subclasses call
 * createThisManagedEntity with their own ID entries and abstract type. That method merges those
 * entries over the base ID map, creates the entity through the Repository and passes it to
 * setManagedEntity, which fills the value properties. getSignature, getAbstractType and
 * addProperty only work after that has happened.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.java.Instrumentable;
import com.renvolin.java.InstrumentableMethod;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public abstract class J2EEInstrumentable
	implements Instrumentable
{

	public static final String TYPE_REAL = "REAL";
	public static final String TYPE_FAKE = "FAKE";
    
    
    
	private final static String LOG_TAG = J2EEInstrumentable.class.getSimpleName();
	
	
	private String _name;
	private String _className;
	private String _superClassName;
	private String _packageName;
	private String _appName;
	private String _fullyQualifiedClassName;
	
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	private ClassRepository _classRepository;
	private JavaClass _javaClass;
	
	/**
	 * Maps method name to J2EEInstrumentableMethod, so methods sharing a name occupy a single
	 * slot.
	 */
	private Map _instrumentableMethods = new HashMap();
	
	private ManagedEntity _managedEntity;
	private ModelManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;
	
	
    
    /**
     * Create a J2EEInstrumentable whose class file must be in the class repository.
     */
	public J2EEInstrumentable(String className, String appName, ClassRepository classRepository,Map baseIDMap, MetaSourceIF metaSourceIF){
		this(className,appName,classRepository,baseIDMap,metaSourceIF,false);
	}
	/**
	 * @param classFileOptional - if true, a class missing from the class repository is only logged as a warning
	 */
	public J2EEInstrumentable(String className,String appName, ClassRepository classRepository,Map baseIDMap, MetaSourceIF metaSourceIF,boolean classFileOptional){		
		_classRepository = classRepository;
		_baseIDMap = baseIDMap; 
		_metaSourceIF = metaSourceIF;
		
		_appName = appName;
		_className = className;
		
		
		// SET PACKAGE NAME	&& NAME
		int idx = _className.lastIndexOf(".");
		// Splits at the last dot: "com.x.Cart" gives package "com.x" and name "Cart"; an undotted
		// "Cart" gives package "" and name "Cart".
		if (idx != -1) {
			_packageName = _className.substring(0,idx);
			_name = _className.substring(idx+1);
		} else {
			_packageName="";
			_name=_className;
		}
		
		// CREATE FULLY QUALIFIED CLASS NAME
		_fullyQualifiedClassName = new StringBuffer().append(_appName).append('%').append(_className).toString();
		// SET SUPERCLASSNAME
		_superClassName = "n/a";
		// _superClassName stays "n/a" when the class has no superclass or cannot be loaded.
		try {
			_javaClass = _classRepository.getJavaClass(className);
			
					
			JavaClass superClass = _javaClass.getSuperClass();
			if (superClass != null) {
				_superClassName = superClass.getClassName();
			}
			
		} catch (IOException e) {
			// A required class that fails to load aborts construction; an optional one only logs a
			// warning and leaves _javaClass null.
			if (!classFileOptional) {
				// SHOULD NOT HAPPEN
				throw new IllegalStateException("Class: "+className+" should already be in classRepository.");
			} else {
				AC.recorder().warn.msg(LOG_TAG, "Unable to load optional class "+className+" - ", e.getMessage());
			}
		}
	}



	
	/**
	 * Static, so the duplicate count runs across all instances rather than per class.
	 */
	static int _count = 0;
	
	public final void addInstrumentableMethod(J2EEInstrumentableMethod mm) {
		if (_instrumentableMethods.containsKey(mm.getMethodName())) {
			AC.recorder().msg(LOG_TAG, "_instMethods already contains: "+mm.getMethodName()+"::"+(++_count));
		}
		// A duplicate name replaces the earlier method; the log line above is the only trace of
		// it.
		_instrumentableMethods.put(mm.getMethodName(),mm);
	}
	
	public java.util.Set getInstrumentableMethods()
	{
		// Returns a new set, so callers adding or removing entries do not change the held methods.
		return new HashSet(_instrumentableMethods.values());
	}
	
	public InstrumentableMethod getInstrumentableMethod(String methodName) {
		return (InstrumentableMethod)_instrumentableMethods.get(methodName);
	}
	
	public String getSignature() {
		return _managedEntity.getSignature();
	}
    
    public String getName() {
		return _name;
	}
    
    public ClassRepository getClassRepository() {
		return _classRepository;
	}
	
	public JavaClass getJavaClass() {
		return _javaClass;
	}
	/**
	 * These setters change only their own field; _name, _packageName and _fullyQualifiedClassName,
	 * derived in the constructor, are not recomputed, and an entity already created keeps its old
	 * values.
	 */
	public void setFullyQualifiedClassName(String name) {
		_fullyQualifiedClassName = name;
	}
	public void setAppName(String appName) {
		_appName = appName;
	}
	public String getAppName() {
		return _appName;
	}
	public void setClassName(String name) {
		_className = name;
	}
	public String getClassName() {
		return _className;
	}
	public String getFullyQualifiedClassName() {
		return _fullyQualifiedClassName;
	}
	public void setPackageName(String name) {
		_packageName = name;
	}
	public String getPackageName() {
		return _packageName;
	}
	public java.util.Map getMethodsBySemantic(String s) {
		return _instrumentableMethods;
	}
	
	public String getAbstractType() {
		return _managedEntity.getType().getName();
	}
	public MetaSourceIF getMetaSourceIF() {
		return _metaSourceIF;
	}
	
    public ManagedEntity getManagedEntity() {		
		return _managedEntity;
    }
	public void setManagedEntity(ManagedEntity me) {		
		String abstractType = me.getType().getName();
		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", _name);
		_valueObjectPropertyHelper.addProperty("AppName", _appName);
		_valueObjectPropertyHelper.addProperty("PackageName", _packageName);	
		_valueObjectPropertyHelper.addProperty("ClassName", _className);	
		String elementID = _fullyQualifiedClassName;		
		// BEA instrumentables are identified by web app name and class, e.g. "web/com.x.Cart"
		// instead of "shop%com.x.Cart"; this value becomes both FullyQualifiedClassName and
		// ElementName.
		if (this instanceof BEAInstrumentable) {
			elementID = new StringBuffer().append(((BEAInstrumentable)this).getWebAppName()).append('/').append(_className).toString();
		}
		if (this instanceof BEAControlContainer) {
			BEAControlContainer container = (BEAControlContainer)this;
			// The persistent container's entity must already exist here, since its elementID is
			// read directly from it.
			if (container.getPersistentContainerInstrumentable() != null) {
				String instrumentableName = container.getPersistentContainerInstrumentable().getManagedEntity().getIDProperty("elementID");
				_valueObjectPropertyHelper.addProperty("InstrumentableName",instrumentableName);
			}
		}
		_valueObjectPropertyHelper.addProperty("FullyQualifiedClassName",elementID);
		
		
		_valueObjectPropertyHelper.addProperty("ElementName", elementID);

		
		_managedEntity = me;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	public ModelManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}
	/**
	 * Requires setManagedEntity to have run, because the helper is created there.
	 */
	public void addProperty(String name, Object value) {
		_valueObjectPropertyHelper.addProperty(name,value);
	}
	/*
	 * Sub classes should call this to actually create a ManagedEntity
	 */
	@SuppressWarnings("unchecked")
	protected void createThisManagedEntity(Map customIDMap,String abstractType) {
		// The base map is copied so the caller's map is left unchanged by the entries added below.
		Map idMap = new HashMap(_baseIDMap);
		String elementID = _fullyQualifiedClassName;
		if (this instanceof BEAInstrumentable) {
			elementID = new StringBuffer().append(((BEAInstrumentable)this).getWebAppName()).append('/').append(_className).toString();
		}
		idMap.put("instrumentableID", elementID);
		// elementID is the plain class name, while instrumentableID carries the app- or
		// web-app-qualified form computed above.
		idMap.put("elementID", _className);
		idMap.put("displayNameID", _name);
		idMap.put("classID", _className);
		idMap.put("superClassID", _superClassName);
		idMap.put("concreteNameID", _fullyQualifiedClassName);
		// Applied last, so a subclass entry overrides any default above that has the same key.
		idMap.putAll(customIDMap);
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap,abstractType,_metaSourceIF));
		// DUMP ID Properties
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		// RECORD CLASS INFO
		ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
		
	}

}

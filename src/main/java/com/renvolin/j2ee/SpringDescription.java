/*
 * Collects Spring bean definitions for one web application, keyed by bean ID, and later turns them
 * into managed entities and instrumentation entries. Parsers fill the map through addBean, then
 * resolveLocalDependencies creates this description's own entity and loads each bean's class from
 * one class repository built for the web app. It then registers one instrumentable for each bean
 * that still has methods to model after the exclusion rules. The map is the only state shared by
 * the two phases, so every bean must be added before resolution runs.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class SpringDescription extends J2EEWebAppResourceConsumer
{
    private static final String LOG_TAG = "SpringDescription";
    private static final String ABSTRACT_TYPE = "Spring.Description";
    private static boolean trace = false;

    static
    {
        // Read once at class load from the SpringDescription.Trace property, defaulting to false.
        trace = PropertyFile.getBoolean("SpringDescription.Trace", false);
    }

    /**
     * Maps bean ID to SpringBean; it is filled by addBean and read only by
     * resolveLocalDependencies.
     */
    private Map _beansByIdMap = new HashMap();

    SpringDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription)
    {
        super("Spring", fileName, relativePath, webAppDescription);
        setDisplayName(displayName);
    }

    void addBean(SpringBean bean)
    {
        // A duplicate ID overwrites the earlier bean, and the collision is logged only when trace
        // is on.
        if (_beansByIdMap.containsKey(bean.getID()) && trace)
        {
            AC.recorder().info.msg(LOG_TAG, "Bean already in map, ID: " + bean.getID());
        }
        _beansByIdMap.put(bean.getID(), bean);
    }

    public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap)
    {
        // This description's own entity is created before any bean entity is attached to it as a
        // contained entity.
        createThisManagedEntity();
        J2EEWebApp webApp = (J2EEWebApp) getWebAppDescription().getComponent().getJar();
        // One repository serves every bean class lookup and is also handed to each instrumentable
        // created below.
        ClassRepository classRepository = webApp.createClassRepository();
        Iterator beanIterator = _beansByIdMap.values().iterator();
        while(beanIterator.hasNext())
        {            
            SpringBean bean = (SpringBean) beanIterator.next();
            String className = bean.getClassName();
            try{
                JavaClass javaClass = classRepository.getJavaClass(className);
                List methodsToModelList = EntityExclusionManagement.getMethodInclusionsList(javaClass,EntityExclusionManagement.FRAMEWORKID_SPRING);
                // A class with no methods, or whose methods are all excluded for Spring, gets
                // neither an entity nor an instrumentable.
                if ( 0 == methodsToModelList.size())
                {
                    AC.recorder().info.msg(LOG_TAG,"Modeling Spring Bean skipped. No methods to model (Either Class has no methods or they were excluded by exclusion rules) for className:"+className);
                    continue;
                }
                boolean bCreated = bean.createThisManagedEntity();
                if (!bCreated)
                {
                    AC.recorder().err.msg(LOG_TAG,"Failed to create managed entity for Spring Bean className:"+className);
                }
                else
                {                    
                    addContainedManagedEntity(bean.getManagedEntityWrapper());
                    
                    J2EEInstrumentable webAppClassInstrumenatble = new SpringBeanInstrumentable(className,webApp.getComponent(),bean.getManagedEntity().getPropertyMap(),
                            classRepository,"Spring.Bean.Instrumentable","Spring.Bean.Instrumentable.Method",null, methodsToModelList);
                    webApp.addInstrumentable(webAppClassInstrumenatble);
                }
            }
            catch(Exception ex)
            {
                // Any failure for one bean, such as a class the repository cannot load, is logged
                // and the loop moves on to the next bean.
                AC.recorder().err.msg(LOG_TAG,"Unable to create Instrumentable for className: "+className+" reason error msg:"+ex.getMessage());
            }
        }
    }
    private void createThisManagedEntity()
    {
        // Starts from a copy of the web app component's ID properties, so the source map is left
        // unchanged. It then adds the display name as both the display and element ID, and the
        // relative name as the Spring module ID.
        Map idMap = getWebAppDescription().getComponent().getManagedEntity().getPropertyMap();
        Map customIDMap = new HashMap(idMap);
        customIDMap.put("displayNameID", getDisplayName());
        customIDMap.put("elementID",  getDisplayName());
        customIDMap.put("springModuleID",  getRelativeName());
        createThisManagedEntity(customIDMap, ABSTRACT_TYPE);
    }
}

/*
 * Collects the managed beans and navigation rules read from a web app's faces configuration. As a
 * resource consumer of that web app, it turns them into managed entities and instrumentables.
 * resolveLocalDependencies first creates this description's entity from the component's id map. It
 * then creates one entity per managed bean and, when the web app asks for instrumentables, a
 * JSFBeanInstrumentable per bean class, using a class repository that is closed afterwards. clone
 * copies the beans and rules into a description that has no web app.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Describes a JSF faces configuration of a Web App with its
  * managed beans and navigation rules.
  */
public class JSFDescription extends J2EEWebAppResourceConsumer
{
    private static final String LOG_TAG = "JSFDescription";
    private static final String ABSTRACT_TYPE = "J2EE.JSF.Description";

    /**
     * Keyed by bean name; adding a bean whose name is already present replaces the earlier bean.
     */
    private Map _managedBeansByNameMap;
    /**
     * Keeps rules in the order they were added, duplicates included.
     */
    private List _navigationRuleList;

    JSFDescription(String displayName, String fileName, 
        String relativePath, 
        J2EEWebAppDescription webAppDescription)
    {
        super("J2EE.JSF", fileName, relativePath, webAppDescription);
        
        this.setDisplayName(displayName);
        
        _managedBeansByNameMap = new HashMap();
        _navigationRuleList = new ArrayList();
    }

    public boolean hasManagedBeans()
    {
        return 0 != _managedBeansByNameMap.size();
    }

    public boolean hasNavigationRules()
    {
        return 0 != _navigationRuleList.size();
    }
    
    void addManagedBean(JSFManagedBean managedBean)
    {
        _managedBeansByNameMap.put(managedBean.getName(), managedBean);
    }
    
    void addNavigationRule(JSFNavigationRule navRule)
    {
        _navigationRuleList.add(navRule);
    }

    /**
     * Returns the live list, so a caller's changes alter this description.
     */
    public List getNavigationRuleList()
    {
        return _navigationRuleList;
    }
    
    public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap)
    {
        // The description entity is made even when there are no beans.
        createThisManagedEntity();

        // Get access to the class repository
        J2EEWebApp jWebAppC = (J2EEWebApp)getWebAppDescription().getComponent().
            getJar();

        // Created outside the try, and the finally closes it on every later path, including an
        // exception from a bean.
        ClassRepository classRepository = 
            jWebAppC.createClassRepository();

        try
        {

            J2EEWebApp webApp = (J2EEWebApp)getWebAppDescription().getComponent().
                getJar();
                
            AC.recorder();
            Recorder.info.msg(LOG_TAG, "webapp displayName:" + this.getDisplayName() +
                                                     " relativeName:" + this.getRelativeName() + 
                                                     " managedBean count:" + _managedBeansByNameMap.size());
            
            for (Iterator iterI = _managedBeansByNameMap.values().iterator(); 
                iterI.hasNext();)
            {
                JSFManagedBean mb = (JSFManagedBean)iterI.next();
                    
                mb.createThisManagedEntity();
                
                // With instrumentables turned off, only the bean entities are made.
                if (webApp.isCreateInstrumentables() == false)
                    continue;

                String className = mb.getClassName();

                try
                {
                    // The bean entity's property map serves as the base id map. The null include
                    // set lets every method through, even for a class that has a superclass.
                    J2EEInstrumentable webAppClassInstrumenatble =
                        new JSFBeanInstrumentable(className, webApp.getComponent(), 
                            mb.getManagedEntity().getPropertyMap(), classRepository,
                            "J2EE.JSF.ManagedBean.Instrumentable", "J2EE.JSF.ManagedBean.Instrumentable.Method",
                            null);

                    webApp.addInstrumentable(webAppClassInstrumenatble);
                }
                catch(Exception e)
                {
                    // Log the exception but continue processing
                    AC.recorder().msg(LOG_TAG,
                        "Unable to create Instrumentable for className: " + className); 
                }

                

            }
        }
        finally
        {
            classRepository.close();
        }
    }
    
    private void createThisManagedEntity()
    {
        // Get the IDmap from from the provider
        Map idMap = 
            this.getWebAppDescription().getComponent().
                getManagedEntity().getPropertyMap();
            
        // Copies the component's map, so adding the three ids leaves the component's map
        // unchanged. All three take the display name, for example "faces-config.xml" for a
        // description built by the factory.
        Map customIDMap =  new HashMap(idMap);
        customIDMap.put("displayNameID", this.getDisplayName());
        customIDMap.put("elementID", this.getDisplayName());
        customIDMap.put("jsfModuleID", this.getDisplayName());

        createThisManagedEntity(customIDMap, ABSTRACT_TYPE);
    }

    public Object clone()
    {
        // The clone has no web-app description, which resolveLocalDependencies and
        // createThisManagedEntity read through.
        JSFDescription clonedJsfDescription = new JSFDescription(
            this.getDisplayName(), this.getFileName(), this.getRelativePath(),
            null );

        // Iterator to go through all the MBs
        Iterator itrManagedBean = _managedBeansByNameMap.values().iterator();
        while (itrManagedBean.hasNext())
        {
            JSFManagedBean jsfManagedBean =
                (JSFManagedBean) itrManagedBean.next();
            // Each bean is cloned and pointed at the new description, so the copies don't refer
            // back to this one.
            JSFManagedBean clonedBean = (JSFManagedBean) jsfManagedBean.clone();
            clonedBean.setJsfDescription( clonedJsfDescription );
            clonedJsfDescription.addManagedBean( clonedBean );
        }
        
        // Iterator to go through all the Navigation Rules
        for (int i = 0; i < _navigationRuleList.size(); i++)
        {
            JSFNavigationRule jsfNavigationRule = 
                (JSFNavigationRule) _navigationRuleList.get(i);
                
            // Rules are cloned in list order, so the copy keeps the original order.
            JSFNavigationRule clonedRule = (JSFNavigationRule) 
                jsfNavigationRule.clone();
            clonedJsfDescription.addNavigationRule( clonedRule );
        }
        
        return clonedJsfDescription;
    }
    
}

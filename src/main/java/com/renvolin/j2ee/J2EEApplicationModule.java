/*
 * Holds one module entry from an application descriptor: a kind fixed at construction, the string
 * fields that kind uses, and optionally a model entity attached later. The factories create one
 * instance per ejb, web, connector or java element and fill only the matching fields, leaving the
 * others null. dump logs the fields that belong to the module's kind.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;

public class J2EEApplicationModule
{

    public static final String ABSTRACT_TYPE = "J2EE.Ear.Application";

    /**
     * Kind codes run from 1 to 4 in the order ejb, web, java, connector. dump's case labels repeat
     * these literal values, so renumbering means changing both.
     */
    public static final int MODULE_TYPE_EJB = 1;
    public static final int MODULE_TYPE_WEB = MODULE_TYPE_EJB +1;
    public static final int MODULE_TYPE_JAVA = MODULE_TYPE_WEB +1;
    public static final int MODULE_TYPE_CONNECTOR = MODULE_TYPE_JAVA +1;

    private int _type;
    private String _ejb;
    private String _java;
    private String _connector;
    private String _webUri;
    private String _webContextRoot;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;

    private static final String LOG_TAG = "J2EEApplicationModule";

    /**
     * Any value outside the four codes raises IllegalArgumentException; nothing in this class
     * changes the kind afterwards.
     */
    public J2EEApplicationModule(int type) throws IllegalArgumentException
    {
        if ( type != MODULE_TYPE_EJB && type != MODULE_TYPE_WEB
                && type != MODULE_TYPE_JAVA && type != MODULE_TYPE_CONNECTOR
           )
        {
            throw new IllegalArgumentException();
        }
        _type = type;
    }

    public int getType() {
        return _type;
    }

    public void setEjb(String ejb)
    {
        _ejb = ejb;
    }

    public String getEjb()
    {
        return _ejb;
    }

    public void setJava(String java)
    {
        _java = java;
    }

    public String getJava()
    {
        return _java;
    }

    public void setConnector(String connector)
    {
        _connector = connector;
    }

    public String getConnector()
    {
        return _connector;
    }

    public void setWebUri(String webUri)
    {
        _webUri = webUri;
    }

    public String getWebUri()
    {
        return _webUri;
    }

    /**
     * Gives the root a leading slash: "shop" becomes "/shop" and "/shop" stays unchanged. Given
     * null, it derives the root from the web URI instead, cutting everything from the first
     * ".war", so "shop.war" gives "/shop". The URI must therefore be set before this is called
     * with null.
     */
    public void setWebContextRoot(String webContextRoot)
    {
        if (webContextRoot == null)
        {
            String webUri = getWebUri();
            if (webUri.endsWith(".war"))
            {
                webUri = webUri.substring(0,webUri.indexOf(".war"));
            }
            _webContextRoot = "/" + webUri;
        }
        else if (webContextRoot.startsWith("/"))
        {
            _webContextRoot = webContextRoot;
        }
        else
        {
            _webContextRoot = "/" + webContextRoot;
        }
    }

    public String getWebContextRoot()
    {
        return _webContextRoot;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    /**
     * Builds a ValueObjectPropertyHelper from the name of the entity's type, then wraps the entity
     * in a ModelManagedEntityWrapper; each call replaces both the entity and its wrapper.
     */
    public void setManagedEntity(ManagedEntity managedEntity)
    {
        String abstractType = managedEntity.getType().getName();
        ValueObjectPropertyHelper valueObjectPropertyHelper =
            new ValueObjectPropertyHelper(abstractType) ;

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
                valueObjectPropertyHelper);
    }

    /**
     * Logs only the fields that belong to this module's kind, between begin and end marker lines;
     * a web module prints its URI and context root on one line, and an unknown code prints only
     * the markers.
     */
    public void dump()
    {
        AC.recorder().msg(LOG_TAG,"J2EEApplicationModule begin::");
        switch (_type)
        {
            case MODULE_TYPE_EJB:
                AC.recorder().msg(LOG_TAG,"Ejb: " + _ejb);
                break;
            case MODULE_TYPE_WEB:
                AC.recorder().msg(
                    LOG_TAG,
                    "Uri: " + _webUri + " ContextRoot:"
                        + _webContextRoot);
                break;
            case MODULE_TYPE_JAVA:
                AC.recorder().msg(LOG_TAG,"Java client: " + _java);
                break;
            case MODULE_TYPE_CONNECTOR:
                AC.recorder().msg(LOG_TAG,"Connector: " + _connector);
                break;
            default: ;
        }
        AC.recorder().msg(LOG_TAG,"J2EEApplicationModule end::");
    }

}

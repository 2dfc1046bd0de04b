/*
 * Binds a form source node of the ui/v1 XML schema, adding two child elements to what
 * SourceTypeImpl already holds: a plugin token and a pluginParameters element of ParametersType.
 * Every accessor takes the object's monitor lock, checks that the node is still attached to its
 * document, and only then reads or edits the backing store, so calls from several threads on one
 * document are serialized. Both elements are treated as single occurrences. Reads, sets and
 * removals touch only index 0, and setters create the element first when it is missing.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.FormSourceType;
import com.renvolin.ui.v1.ParametersType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML FormSourceType.
 *
 * This is a complex type.
 */
public class FormSourceTypeImpl extends SourceTypeImpl implements FormSourceType
{
    /**
     * Both child elements are qualified with the ui/v1 namespace, so plugin elements written
     * without that namespace are not matched.
     */
    private static final QName PLUGIN = new QName("http://www.renvolin.com/ui/v1", "plugin");
    private static final QName PLUGIN_PARAMETERS = new QName("http://www.renvolin.com/ui/v1", "pluginParameters");

    public FormSourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public String getPlugin()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first plugin element is read, and when none exists the method returns null
            // rather than an empty string.
            target = (SimpleValue) get_store().find_element_user(PLUGIN, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetPlugin()
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(PLUGIN, 0);
            return target;
        }
    }

    public boolean isSetPlugin()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PLUGIN) != 0;
        }
    }

    public void setPlugin(String plugin)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PLUGIN, 0);
            if (target == null) {
                // Creating the element on demand lets setPlugin work whether or not the document
                // already has one, and a second call overwrites the same element instead of adding
                // another.
                target = (SimpleValue) get_store().add_element_user(PLUGIN);
            }
            target.setStringValue(plugin);
        }
    }

    public void xsetPlugin(XmlToken plugin)
    {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(PLUGIN, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(PLUGIN);
            }
            // set copies the given token's value into the stored element, so later changes to the
            // argument do not reach this document.
            target.set(plugin);
        }
    }

    public void unsetPlugin()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first plugin element, after which getPlugin and xgetPlugin return
            // null and isSetPlugin returns false.
            get_store().remove_element(PLUGIN, 0);
        }
    }

    public ParametersType getPluginParameters()
    {
        synchronized (monitor()) {
            check_orphaned();
            ParametersType target = null;
            target = (ParametersType) get_store().find_element_user(PLUGIN_PARAMETERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetPluginParameters()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PLUGIN_PARAMETERS) != 0;
        }
    }

    public void setPluginParameters(ParametersType pluginParameters)
    {
        synchronized (monitor()) {
            check_orphaned();
            ParametersType target = null;
            target = (ParametersType) get_store().find_element_user(PLUGIN_PARAMETERS, 0);
            if (target == null) {
                target = (ParametersType) get_store().add_element_user(PLUGIN_PARAMETERS);
            }
            // The argument's content is copied into the stored element; the argument object itself
            // is not attached to the document.
            target.set(pluginParameters);
        }
    }

    public ParametersType addNewPluginParameters()
    {
        synchronized (monitor()) {
            check_orphaned();
            ParametersType target = null;
            // Appends a fresh, empty element without looking for an existing one, so if one is
            // already present the getters above still return the first.
            target = (ParametersType) get_store().add_element_user(PLUGIN_PARAMETERS);
            return target;
        }
    }

    public void unsetPluginParameters()
    {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PLUGIN_PARAMETERS, 0);
        }
    }
}

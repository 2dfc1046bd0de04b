/*
 * Checks that UIXmlBeanRepository finds definitions by section and name, and that a repository
 * which imports another and then adds its own document overrides entries of the same name while
 * leaving the imported repository as it was.
 */
package com.renvolin.uiprovider.metadata;

import static org.junit.Assert.assertEquals;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class UIXmlBeanRepositoryTest {

    private static final String NS = "http://www.renvolin.com/ui/v1";

    private static XmlObject parse(String body) throws Exception {
        // Wrapping the body in a uiDefs root in namespace NS puts every element of the body in
        // that namespace.
        return XmlObject.Factory.parse("<uiDefs xmlns='" + NS + "'>" + body + "</uiDefs>");
    }

    /** Shared and user documents are added after the global one, and their views win. */
    @Test
    public void laterDocumentReplacesDefinitionOfSameName() throws Exception {
        UIXmlBeanRepository global = new UIXmlBeanRepository();
        global.addXmlRootObject(parse("<views><view name='A'><windowTitle>global</windowTitle></view>"
                + "<tabbedView name='T'/></views>"));
        UIXmlBeanRepository user = new UIXmlBeanRepository();
        user.importRepository(global);
        user.addXmlRootObject(parse("<views><view name='A'><windowTitle>mine</windowTitle></view></views>"));

        assertEquals("mine", XmlBeansUtil.getChildValue(user.get("views", "A"), "windowTitle"));
        // The global repository still returns its own view, so importing it did not let the user
        // document change it.
        assertEquals("global", XmlBeansUtil.getChildValue(global.get("views", "A"), "windowTitle"));
        // getKind reports the element name of the definition, here tabbedView, for a name that
        // only the imported repository defined.
        assertEquals("tabbedView", user.getKind("views", "T"));
        assertEquals(1, UIXmlBeanRepository.getTabbedViews(parse("<views><tabbedView name='T'/></views>")).length);
    }
}

/*
 * Reads a JSF 1.0 faces-config file (DTD based, read through the JAXB binding
 * web_facesconfig_1_0) and copies its navigation rules and managed beans into a JSFDescription, the
 * same way JSFWebFacesConfigModel12 does for 1.2 files. Missing values become "n/a". A file that
 * does not unmarshal with this binding throws, so the caller can try the next version.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FacesConfig;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedBean;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationCase;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationRule;
import com.renvolin.model.AC;
import com.renvolin.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * In charge of extracting a JSF config model for 1.0 config files.
 */
public class JSFWebFacesConfigModel10 {
    /**
     * Tag passed to AC.recorder().msg for every log line this reader writes, so its output can be
     * told apart from the readers for the other faces-config versions.
     */
    private static final String LOG_TAG = "JSFWebFacesConfigModel10";

    /* process */
    protected static void process(String targetFile, JSFDescription jsfDescription) throws Exception {
        // The whole file is unmarshalled before jsfDescription is touched, so a file that fails
        // here throws with the description unchanged, and the caller can pass it to another
        // version's reader.
        FacesConfig facesConfig = createDocument(new File(targetFile));
        processDocument(facesConfig, jsfDescription);
    }

    /* processDocument */
    private static void processDocument(FacesConfig facesConfig, JSFDescription jsfDescription) {
        // The faces-config content holds all top-level elements in document order.
        for (Iterator iterI = facesConfig.getContent().iterator(); iterI.hasNext();) {
            Object element = iterI.next();
            // Only navigation rules and managed beans are copied; any other top-level element
            // falls through both branches and is ignored.
            if (element instanceof NavigationRule) {
                NavigationRule navigationRule = (NavigationRule)element;
                // A rule without from-view-id gets "n/a"; an explicit "*" is kept exactly as
                // written.
                String fromViewIdValue = "n/a";
                if (null != navigationRule.getFromViewId()) fromViewIdValue = navigationRule.getFromViewId().getContent();
                AC.recorder().msg(LOG_TAG, "fromViewId: " + fromViewIdValue);
                JSFNavigationRule jsfNavRule = new JSFNavigationRule(fromViewIdValue);
                // The rule is passed to the description before its cases are read, and the cases
                // below are then added to this same JSFNavigationRule object.
                jsfDescription.addNavigationRule(jsfNavRule);

                for (Iterator iterJ = navigationRule.getNavigationCase().iterator(); iterJ.hasNext();) {
                    NavigationCase navigationCase = (NavigationCase)iterJ.next();
                    String fromOutcomeValue = "n/a";
                    if (null != navigationCase.getFromOutcome()) fromOutcomeValue = navigationCase.getFromOutcome().getContent();
                    String toViewIdValue = "n/a";
                    if (null != navigationCase.getToViewId()) toViewIdValue = navigationCase.getToViewId().getContent();
                    // Example: a case with from-outcome "success", to-view-id "/home.jsp" and no
                    // from-action gives JSFNavigationCase("success", "/home.jsp") and logs
                    // "fromOutcome: success toViewId: /home.jsp fromAction: n/a".
                    JSFNavigationCase jsfNavCase = new JSFNavigationCase(fromOutcomeValue, toViewIdValue);
                    String fromActionValue = "n/a";
                    // setFromAction is called only when the element is present; otherwise the
                    // local "n/a" is used only in the log line, and the case keeps its own "n/a"
                    // default.
                    if (null != navigationCase.getFromAction()) {
                        fromActionValue = navigationCase.getFromAction().getContent();
                        jsfNavCase.setFromAction(fromActionValue);
                    }
                    AC.recorder().msg(LOG_TAG, "fromOutcome: " + fromOutcomeValue + " toViewId: " + toViewIdValue
                                             + " fromAction: " + fromActionValue);
                    // Cases are appended in document order, which is the order
                    // getNavigationCaseList later returns them in.
                    jsfNavRule.addNavigationCase(jsfNavCase);
                }
            } else if (element instanceof ManagedBean) {
                ManagedBean managedBean = (ManagedBean)element;
                // Name, class and scope each fall back to "n/a" on their own, so a bean missing
                // only its scope still keeps its name and class.
                String managedBeanNameValue = "n/a";
                if (null != managedBean.getManagedBeanName()) managedBeanNameValue = managedBean.getManagedBeanName().getContent();
                String managedBeanClassValue = "n/a";
                if (null != managedBean.getManagedBeanClass()) managedBeanClassValue = managedBean.getManagedBeanClass().getContent();
                String managedBeanScopeValue = "n/a";
                if (null != managedBean.getManagedBeanScope()) managedBeanScopeValue = managedBean.getManagedBeanScope().getContent();
                AC.recorder().msg(LOG_TAG, "ManagedBean name: " + managedBeanNameValue + " class: " + managedBeanClassValue + " scope: " + managedBeanScopeValue);
                // Only the value object is built here; its repository entity is made later by
                // createThisManagedEntity, which needs the description's own entity to exist
                // first.
                JSFManagedBean jsfManagedBean = new JSFManagedBean(managedBeanNameValue, managedBeanClassValue, managedBeanScopeValue, jsfDescription);
                jsfDescription.addManagedBean(jsfManagedBean);
            }
        }
    }

    private static FacesConfig createDocument(File file) throws Exception {
        // try-with-resources closes the stream once unmarshal returns or throws.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // The context is built from the 1.0 binding package on every call; a document this
            // binding cannot read makes unmarshal throw.
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0");
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            // The cast assumes the root element binds to FacesConfig; any other root fails with a
            // ClassCastException.
            return (FacesConfig)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
        }
    }
}

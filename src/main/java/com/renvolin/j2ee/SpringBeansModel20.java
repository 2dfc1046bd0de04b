/*
 * Reads a Spring beans descriptor with the beans2_0 XMLBeans types and adds a SpringBean to the
 * SpringDescription for each bean that is not excluded and has a name or an id. Parse errors
 * propagate from process. A missing root or an empty bean array counts as success, and any error
 * during the walk returns false.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.springframework.beans2_0.BeanDocument;
import com.springframework.beans2_0.BeansDocument;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class SpringBeansModel20 {
    private static final String LOG_TAG = "SpringBeansModel20";

    /**
     * Read once at class load; enables logging of exclusions and caught errors.
     */
    private static boolean trace = PropertyFile.getBoolean("Spring.trace", false);

    protected static  boolean process(File   file, SpringDescription springDescription) throws Exception {
        BeansDocument beans = createDocument(file);
        if (null == beans) {
            return false;
        }

        return processDocument(beans, springDescription);
    }

    private static BeansDocument createDocument(File springFile) throws Exception {
        // Line numbers are kept on load, and the Spring beans namespace replaces the empty
        // namespace. This lets descriptors written without a namespace still parse into the
        // generated beans types.
        XmlOptions options = new XmlOptions();
        options.setLoadLineNumbers();
        Map substNamespaces = new HashMap();
        substNamespaces.put("", "http://www.springframework.org/schema/beans");
        options.setLoadSubstituteNamespaces(substNamespaces);

        return BeansDocument.Factory.parse(springFile, options);
    }

    private static boolean processDocument(BeansDocument beansDocument, SpringDescription springDescription) {
        try {

            BeansDocument.Beans root = beansDocument.getBeans();
            if (null == root) {
                AC.recorder().info.msg(LOG_TAG, "document root is null");
                return true;
            }
            root.getDescription();


            BeanDocument.Bean[] beans = root.getBeanArray();
            if (null == beans || 0 == beans.length) {
                AC.recorder().info.msg(LOG_TAG, "no beans found") ;
                return true;
            }
            for(int i =0  ; i < beans.length; i++) {
                BeanDocument.Bean bean =  beans[i];
                String className = bean.getClass1();
                // Exclusion is tested before names, so excluded classes are dropped even when they
                // have a name.
                if ( EntityExclusionManagement.isClassExcluded(className) ) {
                    if (trace)
                        AC.recorder().info.msg(LOG_TAG, "Modeling Entity excluded. entityType - SpringBean className:" + className);
                    continue;
                }

                String name = bean.getName();
                String parent = bean.getParent();
                String id = bean.getId();
                // The description passed on is the class name; the bean's own description element
                // is not used.
                String  description = className;
                bean.getDescription();

                // A bean needs a name or an id; SpringBean fills the missing one from the other.
                if ( name == null && id == null) {
                    AC.recorder().info.msg(LOG_TAG, "Skipping creating of bean - reason name and id are null. class:" + className);
                    continue;
                }

                SpringBean springBean = new SpringBean(name, id, className, description, parent, springDescription);
                springDescription.addBean(springBean);
            }

            // Beans added before a thrown error remain in the SpringDescription even though false
            // is returned.
            return true;
        }
        catch(Throwable t) {
            if (trace)
                AC.recorder().recordException(t, LOG_TAG);
            return false;
        }
    }
}

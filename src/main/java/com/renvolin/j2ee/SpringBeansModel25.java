/*
 * Loads a descriptor with the beans2_5 XMLBeans types and registers a SpringBean in the
 * SpringDescription for every bean that survives the exclusion check and carries a name or an id.
 * process lets parse exceptions escape and treats a null root or an empty bean array as success.
 * Any error while adding beans maps to false.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.springframework.beans2_5.BeanDocument;
import com.springframework.beans2_5.BeansDocument;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class SpringBeansModel25 {
    private static final String LOG_TAG = "SpringBeansModel25";

    /**
     * Evaluated once when the class loads; when true, exclusions and caught errors are logged.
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
        XmlOptions options = new XmlOptions();
        // Line numbers are recorded during parsing, and elements in no namespace are read as if
        // they were in the Spring beans namespace. This way such files still match the generated
        // types.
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
                // An excluded class skips the bean before its name and id are read.
                String className = bean.getClass1();
                if ( EntityExclusionManagement.isClassExcluded(className) ) {
                    if (trace)
                        AC.recorder().info.msg(LOG_TAG, "Modeling Entity excluded. entityType - SpringBean className:" + className);
                    continue;
                }

                String name = bean.getName();
                String parent = bean.getParent();
                String id = bean.getId();
                // Uses the class name as the description; the description element is never read
                // into the bean.
                String  description = className;
                bean.getDescription();

                // Skipped only when both are null; if one is present, SpringBean copies it into
                // the other.
                if ( name == null && id == null) {
                    AC.recorder().info.msg(LOG_TAG, "Skipping creating of bean - reason name and id are null. class:" + className);
                    continue;
                }

                SpringBean springBean = new SpringBean(name, id, className, description, parent, springDescription);
                springDescription.addBean(springBean);
            }

            // Returning false after a thrown error does not undo beans already added.
            return true;
        }
        catch(Throwable t) {
            if (trace)
                AC.recorder().recordException(t, LOG_TAG);
            return false;
        }
    }
}

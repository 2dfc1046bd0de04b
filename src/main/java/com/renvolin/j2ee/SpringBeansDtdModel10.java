/*
 * Reads a DTD-based Spring beans descriptor with JAXB and adds one SpringBean per usable bean to
 * the given SpringDescription. process unmarshals the file, then walks the bean list, skipping
 * beans whose class is excluded or that have neither name nor id. Parse failures propagate as
 * exceptions, while any failure during the walk is caught and reported as false.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.spring_beans.Bean;
import com.renvolin.j2ee.xmlbinding.spring_beans.Beans;
import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class SpringBeansDtdModel10 {
    private static final String LOG_TAG = "SpringBeansDtdModel10";

    /**
     * Read once at class load; when set, exclusions and caught errors are logged.
     */
    private static boolean trace = PropertyFile.getBoolean("Spring.trace", false);

    protected static  boolean process(File   file, SpringDescription springDescription) throws Exception {
        Beans beans = createDocument(file);
        if (null == beans) {
            return false;
        }

        return processDocument(beans, springDescription);
    }

    private static Beans createDocument(File springFile) throws Exception {
        // try-with-resources closes the stream whether or not unmarshalling succeeds.
        try (FileInputStream inputStream = new FileInputStream(springFile)) {

            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.spring_beans");
            Unmarshaller unmarshaller = jc.createUnmarshaller();

            // Unmarshals from a SAX source that XmlUtil builds over the stream, rather than from
            // the stream directly.
            Beans beansDescriptor = (Beans)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));

            return  beansDescriptor;
        }
    }

    private static boolean processDocument(Beans beansDescriptor, SpringDescription springDescription) {
        try {
            List beanList = beansDescriptor.getContent();
            if ( beanList != null && beanList.size() > 0 ) {
                Iterator iterI = beanList.iterator();
                while ( iterI.hasNext() ) {
                    Bean bean = (Bean)iterI.next();

                    String name = bean.getName();
                    String id = bean.getID();
                    String className = bean.getClassName();
                    // Exclusion is checked before the name and id test, so an excluded class is
                    // skipped even when it has a name.
                    if ( EntityExclusionManagement.isClassExcluded(className) ) {
                        if (trace)
                            AC.recorder().info.msg(LOG_TAG, "Modeling Entity excluded. entityType - SpringBean className:" + className);
                        continue;
                    }

                    String  description = bean.getDescription() != null ? bean.getDescription().getContent() : null;
                    String parent = bean.getParent();

                    if ( name == null && id == null) {
                        AC.recorder().info.msg(LOG_TAG, "Skipping creating of bean - reason name and id are null. class:" + className);
                        continue;
                    }

                    SpringBean springBean = new SpringBean(name, id, className, description, parent, springDescription);
                    springDescription.addBean(springBean);
                }
            }
            // An empty or missing list also returns true. Beans added before a thrown error stay
            // in the SpringDescription.
            return true;
        }
        catch(Throwable t) {
            if (trace)
                AC.recorder().recordException(t, LOG_TAG);
            return false;
        }
    }
}

/*
 * Reads a Spring beans descriptor through the spring_beans20 JAXB binding and adds a SpringBean to
 * the SpringDescription for each bean that is not excluded and has a name or an id. Unmarshalling
 * errors propagate from process, whereas any error while walking the beans is caught and turned
 * into false.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Bean;
import com.renvolin.j2ee.xmlbinding.spring_beans20.Beans;
import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class SpringBeansDtdModel20 {
    private static final String LOG_TAG = "SpringBeansDtdModel20";

    /**
     * Read once when the class loads; when true, exclusions and caught errors are logged.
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
    	// try-with-resources closes the file stream on every path.
    	try (FileInputStream inputStream = new FileInputStream(springFile)) {

    		JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.spring_beans20");
    		Unmarshaller unmarshaller = jc.createUnmarshaller();

    		return (Beans)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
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
    				// Excluded classes are dropped before the name and id test.
    				if ( EntityExclusionManagement.isClassExcluded(className) ) {
    					if (trace)
    						AC.recorder().info.msg(LOG_TAG, "Modeling Entity excluded. entityType - SpringBean className:" + className);
    					continue;
    				}

    				String  description = bean.getDescription() != null ? bean.getDescription().getContent() : null;
    				String parent = bean.getParent();

    				// Only a bean missing both is skipped; if one value is present, SpringBean
    				// uses it to fill the other.
    				if ( name == null && id == null) {
    					AC.recorder().info.msg(LOG_TAG, "Skipping creating of bean - reason name and id are null. class:" + className);
    					continue;
    				}

    				SpringBean springBean = new SpringBean(name, id, className, description, parent, springDescription);
    				springDescription.addBean(springBean);
    			}
    		}
    		// An empty or null list still counts as success, and a throw partway leaves earlier
    		// beans added.
    		return true;
    	}
    	catch(Throwable t) {
    		if (trace)
    			AC.recorder().recordException(t, LOG_TAG);
    		return false;
    	}
    }
}

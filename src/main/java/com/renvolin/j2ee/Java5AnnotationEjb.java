/*
 * Plain holder for the name, description, bean interface and bean name of an EJB reference read
 * from annotations. Every field is set through the constructor and can be replaced by its setter,
 * with no checks on any value. dump writes each field to the recorder between begin and end
 * markers, and string concatenation prints any field that is still null as "null".
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class Java5AnnotationEjb {
	private static final String LOG_TAG = "Java5AnnotationEjb";
	
	private String name = null;
	private String description = null;
	private String beanInterface = null;
	private String beanName = null;
	
	public Java5AnnotationEjb(String name, String description, String beanInterface, String beanName) {
		this.name = name;
		this.description = description;
		this.beanInterface = beanInterface;
		this.beanName = beanName;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBeanInterface() {
		return beanInterface;
	}

	public void setBeanInterface(String beanInterface) {
		this.beanInterface = beanInterface;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}
	
	
	// Debug output
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
	    AC.recorder().msg(LOG_TAG, "Name: " + name);
	    AC.recorder().msg(LOG_TAG, "Description: " + description);
	    AC.recorder().msg(LOG_TAG, "BeanInterface: " + beanInterface);
	    AC.recorder().msg(LOG_TAG, "BeanName: " + beanName);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
	
}

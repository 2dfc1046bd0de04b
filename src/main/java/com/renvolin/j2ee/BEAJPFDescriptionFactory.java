/*
 * Offers a static create method that passes every argument straight to the BEAJPFDescription
 * constructor. That constructor builds the whole description, flow graph included, before
 * returning. The private constructor stops anyone from creating instances of the factory.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

public class BEAJPFDescriptionFactory {
    private BEAJPFDescriptionFactory(){
    }

    public static BEAJPFDescription create(String name, 
                                          String classPath, 
                                          ClassRepository classRepository, 
                                          J2EEEjbDescription containerEJBDescription,
                                          String persistentEJBPath,
                                          J2EEWebAppDescription webAppDescription,
                                          BEAWLWProject project){

        return new BEAJPFDescription(name, classPath, classRepository, 
           containerEJBDescription, persistentEJBPath, webAppDescription, 
           project);
    }
  

}

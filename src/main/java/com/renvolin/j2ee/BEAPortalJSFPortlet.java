/*
 * Portlet whose content fields are taken from a JSF content object. A second constructor takes
 * only a web-app description and leaves those fields to the superclass.
 */
package com.renvolin.j2ee;

/**
 * Class representing a BEA Portal portlet backed by JSF content.
 */
public class BEAPortalJSFPortlet extends BEAPortalAbstractPortlet {

    public BEAPortalJSFPortlet(J2EEWebAppDescription webAppDescription) {
       super(webAppDescription);
    }

   /**
     * Constructor. 
     *
     * @param   title                    The title.
     * @param   definitionLabel          The definition label.
     * @param   isForkable               True or false representing if forkable or not.
     * @param   isForkRender             True or false representing if rendering is forked or not.
     * @param   isOffered                True or false representing if offered or not.
     * @param   jsfContent               The JSF content.
     */
    public BEAPortalJSFPortlet(String             title,
                                String             definitionLabel,
                                boolean            isForkable,
                                boolean            isForkRender,
                                boolean            isOffered,
                                BEAPortalJSFContent jsfContent) {
        // jsfContent must be non-null; its fields are passed straight through, so the portlet's
        // class name equals the content URI.
        super(title,
              definitionLabel,
              isForkable,
              isForkRender,
              jsfContent.getType(),
              jsfContent.getContentURI(),
              jsfContent.getClassName(),
              isOffered,
              jsfContent.getWebAppDescription());
    }

}

/*
 * Builds a portlet whose content type, content URI, class name and web-app description all come
 * from one Beehive pageflow content object, so these fields are not passed one by one.
 */
package com.renvolin.j2ee;

/**
 * Class representing a BEA Portal portlet backed by Beehive pageflow content.
 */
public class BEAPortalBeehivePageflowPortlet extends BEAPortalAbstractPortlet {
    /**
     * Constructor. 
     *
     * @param   title                    The title.
     * @param   definitionLabel          The definition label.
     * @param   isForkable               True or false representing if forkable or not.
     * @param   isForkRender             True or false representing if rendering is forked or not.
     * @param   isOffered                True or false representing if offered or not.
     * @param   beeHivePageFlowContent   The beeHive pageflow.
     */
    public BEAPortalBeehivePageflowPortlet(String             title,
                                           String             definitionLabel,
                                           boolean            isForkable,
                                           boolean            isForkRender,
                                           boolean            isOffered,
                                           BEAPortalBeehivePageflowContent beeHivePageFlowContent) {
        // All four content-derived arguments are read from beeHivePageFlowContent, so it must be
        // non-null or a NullPointerException is thrown before the superclass constructor runs. As
        // a result the portlet's type, URI, class name and web-app description always match that
        // content object.
        super(title,
              definitionLabel,
              isForkable,
              isForkRender,
              beeHivePageFlowContent.getType(),
              beeHivePageFlowContent.getContentURI(),
              beeHivePageFlowContent.getClassName(),
              isOffered,
              beeHivePageFlowContent.getWebAppDescription());
    }
}

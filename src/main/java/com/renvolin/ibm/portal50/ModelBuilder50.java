/*
 * Links parsed portal records, held in maps keyed by object ID, into an object graph. Servlet
 * descriptors gain their web module, portlet descriptors gain their servlet and an application
 * descriptor ID, and portlet instances gain their portlet descriptor. Pages are wired into
 * parent/child trees and receive their portlet instances. A dangling reference never throws; it is
 * logged through Recorder.err and that record is skipped, so the graph can be partial. updateModel
 * walks portlets through pages, so addPortletsToCompositionMap must run first, and printTree is
 * only meaningful after buildCompositionMap.
 */
package com.renvolin.ibm.portal50;

import com.renvolin.ibm.portal.ApplicationDescriptorInfo;
import com.renvolin.ibm.portal.Info;
import com.renvolin.ibm.portal.PageInstanceInfo;
import com.renvolin.ibm.portal.PortletDescriptorInfo;
import com.renvolin.ibm.portal.PortletInstanceInfo;
import com.renvolin.ibm.portal.ServletDescriptorInfo;
import com.renvolin.ibm.portal.WebModuleDescriptorInfo;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/***********************************************************************************************************************
 * ModelBuilder50
 **********************************************************************************************************************/
public final class ModelBuilder50 {
	/**
	 * The tag passed with every log message from this class.
	 */
	private final static String	LOG_TAG		= "ModelBuilder50";

    /**
     * Private constructor: the class has only static members and is never instantiated.
     */
    private ModelBuilder50 ( ) {
        ;
    }

    /**
     * For each servlet descriptor, its web module ID is looked up in webModuleDescriptorMap. On a
     * hit the link is set and both IDs are logged, which should match. On a miss an error is
     * logged and the loop continues. Both maps must hold the cast types, or a ClassCastException
     * propagates.
     */
    public static void updateModelServletDescriptor ( HashMap servletDescriptorMap, HashMap webModuleDescriptorMap )
                                                                                                                    throws Exception {
        ServletDescriptorInfo servletDescriptorInfo = null;
        String webModuleDescObjID = null;
        WebModuleDescriptorInfo webModuleDescriptorInfo = null;

        Iterator itr = servletDescriptorMap.keySet ( ).iterator ( );
        while ( itr.hasNext ( ) ) {
            Object key = itr.next ( );
            servletDescriptorInfo = (ServletDescriptorInfo) servletDescriptorMap.get ( key );
            webModuleDescObjID = servletDescriptorInfo.getWebModuleDescriptorObjectID ( );
            // containsKey is checked before get so that a missing ID takes the logging branch
            // instead of storing a null link.
            if ( webModuleDescriptorMap.containsKey ( webModuleDescObjID ) ) {
                webModuleDescriptorInfo = (WebModuleDescriptorInfo) webModuleDescriptorMap.get ( webModuleDescObjID );
                servletDescriptorInfo.setWebModuleDescriptorInfo ( webModuleDescriptorInfo );
                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "Added Reference - ServletDescriptorInfo Id: " + servletDescriptorInfo.getObjectID ( ) + " WebModuleDescriptorId (ServletDescriptorInfo): " + servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) + " - WebModuleDescriptorId (WebModuleDescriptorInfo):" + servletDescriptorInfo.getWebModuleDescriptorInfo ( ).getObjectID ( ) );
            }
            // else do not halt execution. just log the error.
            else {
                AC.recorder ( );
                Recorder.err.msg ( LOG_TAG, "UPDATING MODEL: Missing in WebModuleDescriptorMap - WebModuleDescriptorID " + servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) + " FAILED TO UPDATE ServletDescriptor ID: " + servletDescriptorInfo.getObjectID ( ) );
            }
        }

    }

    /**
     * portletInstanceList is a list of lists, and each inner list holds PortletInstanceInfo
     * objects. Every instance whose descriptor ID is in portletDescriptorMap gets that descriptor
     * attached; unknown IDs are logged and skipped.
     */
    public static void updateModelPortletInstance ( ArrayList portletInstanceList, HashMap portletDescriptorMap )
                                                                                                                    throws Exception {
        PortletInstanceInfo portletInstanceInfo = null;
        PortletDescriptorInfo portletDescriptorInfo = null;

        // portlet instance list has another list
        ArrayList portletInstances = null;
        Iterator itr = portletInstanceList.iterator ( );
        while ( itr.hasNext ( ) ) {
            // here we get array list for each portlet instance
            portletInstances = (ArrayList) itr.next ( );
            // An empty inner list is only reported; the inner loop below then simply runs zero
            // times.
            if ( portletInstances.isEmpty ( ) ) {
                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "No Portlet Instances Found" );
            }
            Iterator itrInstances = portletInstances.iterator ( );
            // now for each portlet instance we list instance data
            while ( itrInstances.hasNext ( ) ) {
                portletInstanceInfo = (PortletInstanceInfo) itrInstances.next ( );
                if ( portletDescriptorMap.containsKey ( portletInstanceInfo.getPortletDescriptorObjectID ( ) ) ) {
                    portletDescriptorInfo = (PortletDescriptorInfo) portletDescriptorMap.get ( portletInstanceInfo.getPortletDescriptorObjectID ( ) );
                    portletInstanceInfo.setPortletDescriptorInfo ( portletDescriptorInfo );

                    AC.recorder ( );
                    Recorder.info.msg ( LOG_TAG, "Added Reference - PortletInstanceInfo Id: " + portletInstanceInfo.getObjectID ( ) + " PortletDescriptorId (PortletInstanceInfo): " + portletInstanceInfo.getPortletDescriptorObjectID ( ) + " - PortletDescriptorId (PortletDescriptorInfo):" + portletInstanceInfo.getPortletDescriptorInfo ( ).getObjectID ( ) );
                }
                else {
                    // do not halt execution. Just log the error.
                    AC.recorder ( );
                    Recorder.err.msg ( LOG_TAG, "BUILDING MODEL: Missing in PortletDescriptorMap - PortletDescriptorID " + portletInstanceInfo.getPortletDescriptorObjectID ( ) + " Failed to Add PortletDescriptor For PotletInstance ID: " + portletInstanceInfo.getObjectID ( ) );
                }
            }
        }
    }

    /**
     * Attaches each portlet descriptor to its servlet descriptor, then follows that servlet's web
     * module ID to an application descriptor. Only the application descriptor's object ID is
     * stored, not the object.
     */
    public static void updateModelPortletDescriptor ( HashMap portletDescriptorMap, HashMap servletDescriptorMap, HashMap appDescriptorMap )
                                                                                                                                           throws Exception {
        PortletDescriptorInfo portletDescriptorInfo = null;
        ServletDescriptorInfo servletDescriptorInfo = null;

        Iterator itr = portletDescriptorMap.keySet ( ).iterator ( );

        while ( itr.hasNext ( ) ) {
            Object key = itr.next ( );
            portletDescriptorInfo = (PortletDescriptorInfo) portletDescriptorMap.get ( key );
            if ( servletDescriptorMap.containsKey ( portletDescriptorInfo.getServletDescriptorObjectID ( ) ) ) {
                servletDescriptorInfo = (ServletDescriptorInfo) servletDescriptorMap.get ( portletDescriptorInfo.getServletDescriptorObjectID ( ) );
                portletDescriptorInfo.setServletDescriptorInfo ( servletDescriptorInfo );

                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID ( ) + " ServletDescriptorId (PortletDescriptorInfo): " + portletDescriptorInfo.getServletDescriptorObjectID ( ) + " - ServletDescriptorId (ServletDescriptorInfo):" + portletDescriptorInfo.getServletDescriptorInfo ( ).getObjectID ( ) );

                // Each call scans the whole application map, so this loop costs portlet
                // descriptors times application descriptors.
                String appDescObjectId = getAppDescriptorForWebModule ( servletDescriptorInfo.getWebModuleDescriptorObjectID ( ), appDescriptorMap );
                if ( null == appDescObjectId ) {
                    AC.recorder ( );
                    Recorder.err.msg ( LOG_TAG, "No App Descriptor Found For - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID ( ) );
                    // Skips the application ID step for this descriptor only; the servlet link set
                    // above stays in place.
                    continue;
                }
                portletDescriptorInfo.setApplicationDescriptorObjectID ( appDescObjectId );
                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID ( ) + " ApplicationDescriptorId - " + portletDescriptorInfo.getApplicationDescriptorObjectID ( ) );
            }
            else {
                AC.recorder ( );
                Recorder.err.msg ( LOG_TAG, "BUILDING MODEL: Missing in ServletDescriptorMap - ServletDescriptorID " + portletDescriptorInfo.getServletDescriptorObjectID ( ) + " Failed to Add For PortletDescriptor ID: " + portletDescriptorInfo.getObjectID ( ) );
            }
        }

    }

    /**
     * Linear scan returning the ID of the first application descriptor whose web module ID equals
     * the argument, ignoring case. The result is the first match in HashMap iteration order, which
     * is unspecified if several match. It returns null when nothing matches, including when the
     * argument is null, because equalsIgnoreCase(null) is false.
     */
    private static String getAppDescriptorForWebModule ( String webModuleObjectID, HashMap appDescriptorMap ) {
        Iterator appDescItr = appDescriptorMap.keySet ( ).iterator ( );
        while ( appDescItr.hasNext ( ) ) {
            ApplicationDescriptorInfo appDescInfo = (ApplicationDescriptorInfo) appDescriptorMap.get ( appDescItr.next ( ) );
            if ( appDescInfo.getWebModuleDescriptorObjectID ( ).equalsIgnoreCase ( webModuleObjectID ) ) {
                return appDescInfo.getObjectID ( );
            }
        }

        return null;
    }

    /**
     * Wires each page to its content parent, in both directions. Content roots, pages whose parent
     * ID is the text "null" and pages with an empty or unknown parent ID are logged and left
     * unlinked. The result is one tree per root, reachable through the parent's children.
     */
    public static void buildCompositionMap ( HashMap pageInstanceMap ) throws Exception {
        Iterator itr = pageInstanceMap.keySet ( ).iterator ( );
        while ( itr.hasNext ( ) ) {
            String childObjectID = (String) itr.next ( );
            PageInstanceInfo child = (PageInstanceInfo) pageInstanceMap.get ( childObjectID );
            if ( child.isContentRoot ( ) ) {
                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "" + childObjectID + " Is CONTENT ROOT" );
                continue;
            }
            String parentObjectID = child.getContentParentObjectID ( );

            // An empty parent ID on a page that is not a content root is treated as bad data.
            if ( 0 == parentObjectID.length ( ) ) {
                AC.recorder ( );
                Recorder.err.msg ( LOG_TAG, "ERROR: " + childObjectID + " missing parent!" );
                continue;
            }

            // The parent ID may be the literal text "null", in any case, which marks a root rather
            // than an error.
            if ( parentObjectID.equalsIgnoreCase ( "null" ) ) {
                AC.recorder ( );
                Recorder.info.msg ( LOG_TAG, "" + childObjectID + " must be a root node. Its parent is null" );
                continue;
            }

            PageInstanceInfo parent = (PageInstanceInfo) pageInstanceMap.get ( parentObjectID );

            if ( null == parent ) {
                AC.recorder ( );
                Recorder.err.msg ( LOG_TAG, "ERROR: " + parentObjectID + " MISSING IN PageInstanceMap. Its referenced by '" + childObjectID + "' as its parent!" );
                continue;
            }

            child.setParent ( parent );
            parent.addChild ( child );
        }
    }

    /**
     * Walks the same list-of-lists shape as updateModelPortletInstance. Each portlet instance may
     * name several pages, and it is added to every named page found in pageInstanceMap. An unknown
     * page ID is logged, and the continue skips only that page, so the instance's other pages are
     * still processed.
     */
    public static void addPortletsToCompositionMap ( HashMap pageInstanceMap, ArrayList portletInstancesArray )
                                                                                                               throws Exception {
        Iterator itr = portletInstancesArray.iterator ( );
        while ( itr.hasNext ( ) ) {
            ArrayList portletInstances = (ArrayList) itr.next ( );
            Iterator itrInstances = portletInstances.iterator ( );
            while ( itrInstances.hasNext ( ) ) {
                PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) itrInstances.next ( );
                Iterator pageItr = portletInstanceInfo.getPageInstanceObjectIDs ( ).iterator ( );
                while ( pageItr.hasNext ( ) ) {
                    String pageInstanceObjectID = (String) pageItr.next ( );
                    if (false ==  pageInstanceMap.containsKey ( pageInstanceObjectID ) ) {
                        AC.recorder ( );
                        Recorder.err.msg ( LOG_TAG, "ERROR: PageInstanceObject For '" + pageInstanceObjectID + "' Not Found in PageInstanceMap" );
                        continue;
                    }

                    PageInstanceInfo pageInstanceInfo = (PageInstanceInfo) pageInstanceMap.get ( pageInstanceObjectID );
                    pageInstanceInfo.addPortlet ( portletInstanceInfo );
                    AC.recorder ( );
                    Recorder.info.msg ( LOG_TAG, "Added Portlet Instance '" + portletInstanceInfo.getObjectID ( ) + "' To Page '" + pageInstanceInfo.getObjectID ( ) + "'" );
                }
            }
        }
    }

    /**
     * Starting from the portlets attached to each page, this follows the chain portlet instance →
     * portlet descriptor → servlet descriptor → web module descriptor. Each link is made only if
     * the previous lookup succeeded, and the first missing ID is logged with every ID on the path
     * so far. Portlets not yet attached to a page are never reached. A descriptor shared by
     * several instances is simply relinked to the same objects each time.
     */
    public static void updateModel ( HashMap pageInstanceMap, HashMap portletDescriptorMap, HashMap servletDescriptorMap, HashMap webModuleDescriptorMap )
                                                                                                                                                          throws Exception {
        Iterator itr = pageInstanceMap.keySet ( ).iterator ( );
        while ( itr.hasNext ( ) ) {
            String pageInstanceObjectId = (String) itr.next ( );
            PageInstanceInfo pageInstanceInfo = (PageInstanceInfo) pageInstanceMap.get ( pageInstanceObjectId );
            Iterator portletItr = pageInstanceInfo.getPortlets ( ).iterator ( );
            while ( portletItr.hasNext ( ) ) {
                PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) portletItr.next ( );

                // update portlet instance with portlet descriptor
                if ( portletDescriptorMap.containsKey ( portletInstanceInfo.getPortletDescriptorObjectID ( ) ) ) {
                    PortletDescriptorInfo portletDescriptorInfo = (PortletDescriptorInfo) portletDescriptorMap.get ( portletInstanceInfo.getPortletDescriptorObjectID ( ) );
                    portletInstanceInfo.setPortletDescriptorInfo ( portletDescriptorInfo );

                    AC.recorder ( );
                    Recorder.info.msg ( LOG_TAG, "Added Reference - PortletInstanceInfo Id: " + portletInstanceInfo.getObjectID ( ) + " DescriptorId: " + portletInstanceInfo.getPortletDescriptorObjectID ( ) + " - PortletDescriptor Id:" + portletInstanceInfo.getPortletDescriptorInfo ( ).getObjectID ( ) );

                    // update portlet descriptor with servlet descriptor
                    if ( servletDescriptorMap.containsKey ( portletDescriptorInfo.getServletDescriptorObjectID ( ) ) ) {
                        ServletDescriptorInfo servletDescriptorInfo = (ServletDescriptorInfo) servletDescriptorMap.get ( portletDescriptorInfo.getServletDescriptorObjectID ( ) );
                        portletDescriptorInfo.setServletDescriptorInfo ( servletDescriptorInfo );
                        AC.recorder ( );
                        Recorder.info.msg ( LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID ( ) + " ServletDescriptorId: " + portletDescriptorInfo.getServletDescriptorObjectID ( ) + " - ServletDescriptor Id:" + portletDescriptorInfo.getServletDescriptorInfo ( ).getObjectID ( ) );

                        // update servlet descriptor with web module descriptor
                        if ( webModuleDescriptorMap.containsKey ( servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) ) ) {
                            WebModuleDescriptorInfo webModuleDescriptorInfo = (WebModuleDescriptorInfo) webModuleDescriptorMap.get ( servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) );
                            servletDescriptorInfo.setWebModuleDescriptorInfo ( webModuleDescriptorInfo );
                            AC.recorder ( );
                            Recorder.info.msg ( LOG_TAG, "Added Reference - ServletDescriptorInfo Id: " + servletDescriptorInfo.getObjectID ( ) + " WebModuleDescriptorId: " + servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) + " - WebModuleDescriptor Id:" + servletDescriptorInfo.getWebModuleDescriptorInfo ( ).getObjectID ( ) );
                        }
                        else {
                            AC.recorder ( );
                            Recorder.err.msg ( LOG_TAG, "ERROR BUILDING MODEL: Missing in WEbModuleDescriptorMap - WebModuleDescriptorID " + servletDescriptorInfo.getWebModuleDescriptorObjectID ( ) + " While Adding For ServletDescriptor ID: " + servletDescriptorInfo.getObjectID ( ) + " While Adding For PortletDescriptor ID: " + portletDescriptorInfo.getObjectID ( ) + " While Adding For PotletInstance ID: " + portletInstanceInfo.getObjectID ( ) );
                        }
                    }
                    else {
                        AC.recorder ( );
                        Recorder.err.msg ( LOG_TAG, "ERRO BUILDING MODEL: Missing in ServletDescriptorMap - ServletDescriptorID " + portletDescriptorInfo.getServletDescriptorObjectID ( ) + " While Adding For PortletDescriptor ID: " + portletDescriptorInfo.getObjectID ( ) + " While Adding For PotletInstance ID: " + portletInstanceInfo.getObjectID ( ) );
                    }

                }
                else {
                    AC.recorder ( );
                    Recorder.err.msg ( LOG_TAG, "ERROR BUILDING MODEL: Missing in PortletDescriptorMap - PortletDescriptorID " + portletInstanceInfo.getPortletDescriptorObjectID ( ) + " While Adding For PotletInstance ID: " + portletInstanceInfo.getObjectID ( ) );
                }
            }

        }
    }

    /**
     * Logs a header and the root's full toString, then lists its descendants starting at depth 0.
     */
    public static void printTree ( PageInstanceInfo parent ) {
        AC.recorder ( );
        Recorder.info.msg ( LOG_TAG, "============== PAGE HIERARCHY ROOT NODE " + parent.getObjectID ( ) + " =======================" );
        AC.recorder ( );
        Recorder.info.msg ( LOG_TAG, parent.toString ( ) );

        printChildren ( 0, parent );
    }

    /**
     * Recursive depth-first dump. A page with no children logs one "CHILDREN: NONE" line.
     * Otherwise it logs one line listing the child IDs, then for each child its tabbedToString at
     * the next depth, followed by that child's own subtree. For example, root A with children B
     * and C, where B has child D, yields "A - CHILDREN: 'B' 'C' ", B's details and "\tB -
     * CHILDREN: 'D' ", D's details and "\t\tD - CHILDREN: NONE", then C's details and "\tC -
     * CHILDREN: NONE". Recursion depth equals tree depth.
     */
    public static void printChildren ( int hierarchy, PageInstanceInfo parent ) {
        PageInstanceInfo child = null;
        if (false == parent.hasChildren ( ) ) {
            AC.recorder ( );
            Recorder.info.msg ( LOG_TAG, "" + tabString ( hierarchy ) + parent.getObjectID ( ) + " - CHILDREN: NONE" );
            return;
        }

        StringBuffer sb = new StringBuffer ( );
        sb.append ( tabString ( hierarchy ) );
        sb.append ( parent.getObjectID ( ) );
        sb.append ( " - CHILDREN: " );
        Iterator itr = parent.getChildren ( ).iterator ( );
        while ( itr.hasNext ( ) ) {
            child = (PageInstanceInfo) itr.next ( );
            sb.append ( "'" );
            sb.append ( child.getObjectID ( ) );
            sb.append ( "' " );
        }
        sb.append ( Info.ENTRY_SEPERATOR + tabString ( hierarchy ) );
        sb.append ( "CHILD PAGE INSTANCE DETAILS ARE BELOW " + Info.ENTRY_SEPERATOR );

        AC.recorder ( );
        Recorder.info.msg ( LOG_TAG, sb.toString ( ) );
        // The depth is raised once, before the loop, so all siblings share the same indent and
        // each recursive call receives its own copy.
        hierarchy += 1;
        itr = parent.getChildren ( ).iterator ( );
        while ( itr.hasNext ( ) ) {
            child = (PageInstanceInfo) itr.next ( );
            AC.recorder ( );
            Recorder.info.msg ( LOG_TAG, child.tabbedToString ( hierarchy ) );
            printChildren ( hierarchy, child );
        }
    }

    /**
     * Returns numTabs tab characters; for example, 3 gives "\t\t\t". Zero or a negative count
     * gives "", since the loop body never runs.
     */
    public static String tabString ( int numTabs ) {
        if (0 == numTabs)
            return "";
        StringBuffer sb = new StringBuffer ( );
        for ( int i = 0; i < numTabs; i++ ) {
            sb.append ( "\t" );
        }

        return sb.toString ( );
    }

}

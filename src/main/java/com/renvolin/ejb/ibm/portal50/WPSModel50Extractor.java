/*
 * Reads the portal's users, groups, access-control entitlements, composition tree and datastore
 * descriptors and instances, and turns them into console output and into maps or lists of Info
 * value objects keyed by ObjectID strings. Most public extract methods run on their own, each with
 * one findAll-style query and one copy loop. Portlet descriptors, portlet instances and
 * application instances are chained through shared fields: extractPortletDescriptors fills
 * portletDescriptors, extractPortletInstances walks it and collects application instance IDs into
 * appInstances, and extractAppInstances resolves those IDs. Each later step runs the earlier one
 * when its field is still null. extractCompositionMap seeds objectIdList with entitled content
 * nodes and removes each node the tree walk meets, so whatever is left is reported. Almost all
 * output is gated by DEBUG.
 */
package com.renvolin.ejb.ibm.portal50;

import com.renvolin.ibm.portal.ApplicationDescriptorInfo;
import com.renvolin.ibm.portal.ApplicationInstanceInfo;
import com.renvolin.ibm.portal.PageInstanceInfo;
import com.renvolin.ibm.portal.PageInstancePortletDescriptorInfo;
import com.renvolin.ibm.portal.PortalIdDescriptorInfo;
import com.renvolin.ibm.portal.PortletDescriptorInfo;
import com.renvolin.ibm.portal.PortletInstanceInfo;
import com.renvolin.ibm.portal.ServletDescriptorInfo;
import com.renvolin.ibm.portal.SkinDescriptorInfo;
import com.renvolin.ibm.portal.ThemeDescriptorInfo;
import com.renvolin.ibm.portal.WSRPProducerInfo;
import com.renvolin.ibm.portal.WebModuleDescriptorInfo;
import com.ibm.portal.ListModel;
import com.ibm.portal.ResourceType;
import com.ibm.portal.TreeModel;
import com.ibm.wps.ac.ACManager;
import com.ibm.wps.ac.ACPrincipal;
import com.ibm.wps.ac.Entitlements;
import com.ibm.wps.composition.Composition;
import com.ibm.wps.composition.CompositionMap;
import com.ibm.wps.composition.elements.Control;
import com.ibm.wps.datastore.ApplicationDescriptor;
import com.ibm.wps.datastore.ApplicationInstance;
import com.ibm.wps.datastore.ClientDescriptor;
import com.ibm.wps.datastore.ComponentDescriptor;
import com.ibm.wps.datastore.ComponentInstance;
import com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor;
import com.ibm.wps.datastore.MarkupDescriptor;
import com.ibm.wps.datastore.PageInstance;
import com.ibm.wps.datastore.PortalIdDescriptor;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.datastore.PortletInstance;
import com.ibm.wps.datastore.ServletDescriptor;
import com.ibm.wps.datastore.SkinDescriptor;
import com.ibm.wps.datastore.ThemeDescriptor;
import com.ibm.wps.datastore.URLMappingContext;
import com.ibm.wps.datastore.WSRPProducerDescriptor;
import com.ibm.wps.datastore.WebModuleDescriptor;
import com.ibm.wps.mappingurl.impl.GlobalModelWrapper;
import com.ibm.wps.mappingurl.impl.MappingURLTreeModelImpl;
import com.ibm.wps.mappingurl.impl.PerUserModelWrapper;
import com.ibm.wps.puma.Group;
import com.ibm.wps.puma.User;
import com.ibm.wps.puma.UserManager;
import com.ibm.wps.services.ac.AccessControl;
import com.ibm.wps.util.ObjectID;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Provides methods to extract model of WebSphere Portal 5.0
 */
public class WPSModel50Extractor {


  /**
   * Set by extractCompositionMap to the reloaded CompositionMap and read by walkChildren, which
   * takes no model parameter; it stays null until extractCompositionMap gets past the admin-user
   * lookup, so walkChildren must not run before that.
   */
  private TreeModel contentModel;
  
  /**
   * ObjectID strings of content nodes the admin principal is entitled to; extractCompositionMap
   * adds them all and then it and walkChildren remove every string met in the composition tree, so
   * the entries left afterwards are entitled nodes with no place in the tree.
   */
  private ArrayList objectIdList = new ArrayList();
  
  /**
   * One indentation unit that tabForHierachy prints once per hierarchy level; level 3 therefore
   * prints the unit three times, six spaces.
   */
  private static final String TAB ="  ";
  
  /**
   * Static and non-final, so it applies to every instance and can be switched at run time; a few
   * prints, such as the EXECUTING banners in getUsers and extractUsersAndGroups, the aggregation
   * root line and the error reports, ignore it.
   */
  private static boolean DEBUG = true;
  
  
  /**
   * Raw datastore PortletDescriptor objects from the latest extractPortletDescriptors call, in
   * findAll order; extractPortletInstances iterates it and, while it is null, calls
   * extractPortletDescriptors first only to fill it.
   */
  private ArrayList  portletDescriptors = null;
  /**
   * Application instance ObjectIDs, kept as objects rather than strings, appended by
   * extractPortletInstance once per portlet instance, so the same ID can appear several times;
   * extractAppInstances resolves each through ApplicationInstance.find and calls
   * extractPortletInstances first while this is null.
   */
  private ArrayList  appInstances = null;
  
  //The following maps page instance objectIds to PageInstance Objects
  //and portlet descritpotr objectIds to portlet descriptor objects
  //and are used to test linking page to portlet descriptor
  private HashMap pagesMap = new HashMap();
  /**
   * Both maps are filled only by testLinkPorletDescripterToPage, keyed by ObjectID.toString(), and
   * read by testAddPageInstanceToPortletDescriptor; a lookup before they are filled returns null
   * and takes that method's error branch.
   */
  private HashMap portletsMap = new HashMap();
  
  /** content root objects **/
  private ArrayList contentRoots = null;
  
  /** Constructor **/
  public WPSModel50Extractor(){}

  
  /*#
    Extracts users, groups and the composition map.
    Returns an empty ArrayList.
  */
  public ArrayList getConfiguration() throws Exception {
    
    if ( DEBUG ) System.out.println("EXECUTING: WpsDefinitionExtractor.getConfiguration()");
    
    // Users and groups are only printed, and the composition step compares entitlements with the
    // content tree; both helpers catch and print their own exceptions, so a failure in the user
    // registry or access control does not stop this method from returning.
    extractUsersAndGroups();
    extractCompositionMap();
    
    return new ArrayList();
  }

  
  /*#
    Returns ArrayList.
    <TABLE><TR><TD> ArrayList <B>users</B> </TD></TR>
    <TR><TD> - List of WPS Users </TD></TR></TABLE>  
  */
  public ArrayList getUsers() throws Exception {

   System.out.println("EXECUTING: WpsDefinitionExtractor.getUsers()");
   
   User user = null;
   
   ArrayList users = new ArrayList();   
 
   if ( DEBUG ) System.out.println("====================== USERS ===========================");    
    
   // instance() is called before the static getPumaService lookup and its return value is not
   // used; the same pairing precedes every user or group query in this class.
   UserManager.instance();
   // The loop casts each element to User, so the list must hold only User objects; anything else
   // throws ClassCastException out of this method, which declares Exception.
   List systemUsers = UserManager.getPumaService().findUserAll(); 
   
   Iterator i = systemUsers.iterator();
     
   while ( i.hasNext() ) {
        
    user = (User)i.next();
    
    // Only the user ID string is kept, so the result is one String per user in findUserAll order,
    // while the full User object is only printed.
    users.add(user.getUserID());
    if ( DEBUG ) System.out.println("------------------- USER: '"+ user.getUserID() +"' -------------------");        
    
    if ( DEBUG ) System.out.println(user);    
   }
   if ( DEBUG ) System.out.println("========================================================");    
   
   return users;  
  }
  

  /*#
    Returns ArrayList.
    <TABLE><TR><TD> ArrayList <B>groups</B> </TD></TR>
    <TR><TD> - List of WPS User's Groups </TD></TR></TABLE>  
  */
  public ArrayList getUserGroups() throws Exception {

   System.out.println("EXECUTING: WpsDefinitionExtractor.getUsers()");
   
   if ( DEBUG ) System.out.println("====================== GROUPS ===========================");       
   Group group = null;
   
   ArrayList groups = new ArrayList();
   
    
   UserManager.instance();
   // Same lookup pattern as getUsers but with findGroupAll; each element is cast to Group.
   List systemGroups = UserManager.getPumaService().findGroupAll();
   
   Iterator i = systemGroups.iterator();
     
   while ( i.hasNext() ) {
        
    group = (Group)i.next();
    
    // Group names rather than Group objects are returned; because an ArrayList keeps duplicates,
    // two groups reporting the same name would both appear.
    groups.add(group.getName());
    if ( DEBUG ) System.out.println("---------------- GROUP NAME: '"+group.getName() +"' -----------------");    
    if ( DEBUG ) System.out.println(group);    
   }
 
   
   if ( DEBUG ) System.out.println("========================================================");    
   
   return groups;  
  }  
  
  /**
   * Runs the same two registry queries as getUsers and getUserGroups but returns nothing; its only
   * output is console text, and its try block keeps getConfiguration going to the composition step
   * even if either query throws.
   */
  private void extractUsersAndGroups() {
  
    System.out.println("EXECUTING: WpsDefinitionExtractor.extractUsersAndGroups()");
    
    try {
      
      User user = null;
      Group group = null;
      
      if ( DEBUG ) System.out.println("====================== USERS ===========================");    
       
      UserManager.instance();
       
      List users = UserManager.getPumaService().findUserAll(); 
       
      // The loop only prints; user is reassigned each pass and nothing is kept after the loop
      // ends.
      Iterator i = users.iterator();
        
      //unwind users
      while ( i.hasNext() ) {
           
        user = (User)i.next();

        if ( DEBUG ) System.out.println("------------------- USER: '"+ user.getUserID() +"' -------------------");        
        
        if ( DEBUG ) System.out.println(user);
      }
 
      if ( DEBUG ) System.out.println("========================================================");
      
      if ( DEBUG ) System.out.println("====================== GROUPS ===========================");       
       
      UserManager.instance();
       
      List groups = UserManager.getPumaService().findGroupAll();
      
      Iterator groupIterator = groups.iterator();
        
      while ( groupIterator.hasNext() ) {
           
        group = (Group)groupIterator.next();
       
        if ( DEBUG ) System.out.println("---------------- GROUP NAME: '"+group.getName() +"' -----------------");    
        
        if ( DEBUG ) System.out.println(group);
      }
      
      if ( DEBUG ) System.out.println("========================================================");    
      
    } catch (Exception e) {
    
      // Printing the stack trace is the only failure signal; the caller cannot tell that the
      // listing stopped early, and the groups section is skipped when the users section throws.
      e.printStackTrace();
    }
    
  }  
  

  /**
   * Finds the user whose uid equals wpsadmin ignoring case, loads that user's composition tree and
   * checks it against the user's CONTENT_NODE entitlements by set difference: every entitled
   * ObjectID string goes into objectIdList, the root and every descendant met by walkChildren are
   * removed, and any remaining strings are printed as missing from the hierarchy. It also stores
   * the tree in contentModel for walkChildren.
   */
  private void extractCompositionMap() {

    User adminUser = null;

    try {

      if ( DEBUG ) System.out.println("EXECUTING: WpsDefinitionExtractor.extractCompositionMap()");

      AccessControl ac = ACManager.getAccessControl();
       
      UserManager.instance(); 
      UserManager.instance(); 
      List users = UserManager.getPumaService().findUserAll(); 
       
      Iterator i = users.iterator();
        
      // The loop does not stop at the first match, so when several users match, the last one in
      // findUserAll order becomes adminUser.
      while ( i.hasNext() ) {
           
        User user = (User)i.next();
     
        if ( user.getUid().equalsIgnoreCase("wpsadmin") ) 
          adminUser = user;
      }

      // Besides the null case, the user ID from getUserID must also equal wpsadmin ignoring case;
      // otherwise an error is printed and the method returns before contentModel or objectIdList
      // are touched.
      if ( null == adminUser || ! adminUser.getUserID().equalsIgnoreCase("wpsadmin") ) {
        
      System.out.println("ERROR: UNABLE TO FIND wpsadmin USER");
        return;
      }  
        
      // All content nodes and their permissions
      ACPrincipal principal = ac.createPrincipal(adminUser); 
      // The principal built from the admin user is asked only for CONTENT_NODE entitlements; their
      // ObjectIDs become the reference set the tree is checked against.
      Entitlements entitledPages = ac.getEntitlements(principal, ResourceType.CONTENT_NODE);
      Object[] objectIds = null;
      ObjectID objectId = null;
      
      if ( DEBUG ) System.out.println("========================================================");
      if ( DEBUG ) System.out.println("List of CONTENT_NODE Accessable To "+ adminUser.getUid() +" (without wps.navigation.root) [NUM :"+ entitledPages.getObjectIDs().size() +"]");
      if ( DEBUG ) System.out.println("    CLASS: com.ibm.wps.util.ObjectID ");
      if ( DEBUG ) System.out.println("========================================================");       
       
      // Converted to an array once so the loop can index it; each element is cast to
      // com.ibm.wps.util.ObjectID, the imported class, while the tree nodes below use
      // com.ibm.portal.ObjectID, so the two sides are compared only through toString().
      objectIds = entitledPages.getObjectIDs().toArray();

      //POPULATE objectIdList  
      //THEN REMOVE ANY OBJECTID FOUND IN COMPOSITION MAP [CONTENT HIERARCHY] 
      objectIdList.clear();
        
      for ( int objectIndex = 0; objectIndex < objectIds.length ; objectIndex++) {
        
        objectId = (ObjectID) objectIds[objectIndex];
        // The string form is stored so it can later be matched against getObjectID().toString() of
        // tree nodes; if the same string were added twice, one removal during the walk would leave
        // the other, which would then be reported as missing.
        objectIdList.add(objectIds[objectIndex].toString()); 
        
        if ( DEBUG ) System.out.print(" objectIds ["+ objectIndex +"] ");  
        if ( DEBUG ) System.out.print(objectIds[objectIndex]);       
        if ( DEBUG ) System.out.print(" - Unique Name: '"+ objectId.getUniqueName());  
        if ( DEBUG ) System.out.println("' Resource Type: '"+ objectId.getResourceType() +"'");
      }
        

        
      if ( DEBUG ) System.out.println("========================================================");        
      if ( DEBUG ) System.out.println("======================= CONTENT HIERARCHY ==============================");
      if ( DEBUG ) System.out.println(" CONTENT CLASS: com.ibm.wps.composition.Composition");
      if ( DEBUG ) System.out.println(" OBJECTID CLASS: com.ibm.portal.ObjectID"); 
      if ( DEBUG ) System.out.println("========================================================================");        
      if ( DEBUG ) printLegand();
      
      // The map is built with -1 and then reload(adminUser) loads that user's tree; getRoot is
      // read only after reload.
      CompositionMap compositionMap = new CompositionMap(-1); 
      compositionMap.reload(adminUser);
      

      // Kept in the field because walkChildren reads contentModel instead of receiving the model
      // as an argument.
      contentModel = compositionMap;
      
      Object obj = contentModel.getRoot();
      if ( DEBUG ) System.out.println("Comp Info for Content Root: ");
      if ( DEBUG ) System.out.println(obj);
      
      // getRoot is assumed to return a Composition; any other type throws ClassCastException,
      // which the catch below prints before the missing-object report is reached.
      Composition root = (Composition)obj;

      if ( DEBUG ) System.out.print("Object Info for Root - ObjectID: "+ root.getObjectID() +"  ");
  
      if ( DEBUG ) System.out.println( contentModel.hasChildren(root) ? " HasC" : " NoC" );
      if ( DEBUG ) printObjectIDInfo(root, 0);
      
      // The root is removed here because walkChildren removes only children; without this step an
      // entitled root would always show up as missing.
      objectIdList.remove(root.getObjectID().toString());
      
      // A childless root skips the walk, leaving every entitled node except the root in
      // objectIdList.
      if ( contentModel.hasChildren(root) ) {
        walkChildren( root, 1);
      } 
      
      // trimToSize only shrinks the backing array's capacity; the size tested next is unchanged.
      objectIdList.trimToSize();
      
      // Example: 10 entitled nodes and a tree with the root plus 8 of them leave 1 string, printed
      // under NUM: 1. Tree nodes that are not entitled cause no output, because ArrayList.remove
      // of an absent element just returns false.
      if ( 0 != objectIdList.size() ) {
      
        System.out.println("ERROR: CONTENT_NODE objects that user has permission to do not exist in content hierarchy");
        System.out.println("========================================================================");
        System.out.println("   LIST OF MISSING OBJECTS IN CONTENT HIERARCHY [ NUM: "+ objectIdList.size() + "]");
        Iterator itr = objectIdList.listIterator();
        while ( itr.hasNext() ) {
          System.out.println(itr.next());
        }
        System.out.println("========================================================================");
      }


    
    } catch (Exception e) {
      e.printStackTrace();
    }//end - try
    
  }
  

  //recurse children
  private void walkChildren( Composition parent, int curHierarchyLevel ) {
    
    // Depth-first and pre-order: each child is printed and removed from objectIdList before its
    // own subtree, and curHierarchyLevel grows by one per level for indentation. An exception ends
    // only this call's loop, so the rest of this parent's children are skipped while the caller
    // continues with its next sibling.
    try {

          
      // Reads the contentModel field, so extractCompositionMap must have set it; a null field
      // throws NullPointerException here, which the catch below prints.
      Iterator itr = contentModel.getChildren(parent);
      
      while ( itr.hasNext() ) {
        
        Composition child = (Composition)itr.next();
        
        if ( DEBUG ) tabForHierachy(curHierarchyLevel);
        if ( DEBUG ) System.out.print("P: '"+parent.getObjectID()+"'");
        if ( DEBUG ) System.out.print(" C: '"+ child.getObjectID() +"'");
        if ( DEBUG ) System.out.println(" " + (contentModel.hasChildren(child)? " HasC " : "NoC ") ); 
        // printObjectIDInfoNew also prints an aggregation-root line that is not gated by DEBUG, so
        // part of each node's output appears even when DEBUG is false.
        if ( DEBUG ) printObjectIDInfoNew(child, curHierarchyLevel);
        
        // Removal uses the child's ObjectID string; an ID missing from the list, meaning a node
        // that was not entitled, is ignored.
        objectIdList.remove(child.getObjectID().toString());
        
        if ( contentModel.hasChildren(child) )
          walkChildren( child,  curHierarchyLevel + 1);
      }

    } catch ( Exception e ) {
      e.printStackTrace();
    }
    
  }//end - walkChildren
  
   
  /**
   * Prints the composition's English title, name and description and then its access-control ID
   * with unique name and resource type; it is used only for the root, and tabs sets the
   * indentation through tabForHierachy.
   */
  private void printObjectIDInfo(Composition composition, int tabs) {
    
    // Fully qualified because the imported ObjectID is the com.ibm.wps.util class; getACID yields
    // the com.ibm.portal type.
    com.ibm.portal.ObjectID obj = composition.getACID();
    
    if ( DEBUG ) tabForHierachy(tabs);
    if ( DEBUG ) System.out.print("Composition INFO - Title: '"+composition.getTitle(Locale.ENGLISH)+"'"); 
    if ( DEBUG ) System.out.print(" Name: '"+ composition.getName() +"'");
    if ( DEBUG ) System.out.println(" Desc: '"+ composition.getDescription(Locale.ENGLISH) +"'");
    if ( DEBUG ) tabForHierachy(tabs);
    if ( DEBUG ) System.out.println("ObjectID INFO - "+ obj +" - Unique Name: '"+ obj.getUniqueName() +"' Resource Type: '"+obj.getResourceType());
    
  }//end - printObjectIDInfo
  
  
  /**
   * Detailed per-node dump used by walkChildren: aggregation root, access-control ID, English
   * title and description, name and the all-portlets-allowed flag, then each allowed portlet's
   * class name and each control's ObjectID, title and description.
   */
  private void printObjectIDInfoNew(Composition composition, int tabs) {

    com.ibm.portal.ObjectID obj = composition.getACID();
    
    
    // This line runs outside the try below, so any exception from getAggregationRoot or its
    // toString goes to walkChildren's handler and ends that parent's loop.
    System.out.println("$$$$$$$$$$$$$$ composition.getAggregationRoot().toString : "+ composition.getAggregationRoot().toString()  );
    if ( DEBUG ) tabForHierachy(tabs);     
    if ( DEBUG ) System.out.println("Composition Info For ObjectID - "+ obj +" - Object Unique Name: '"+ obj.getUniqueName() 
      +"' Object Resource Type: '"
      + obj.getResourceType() +"'");
    
    if ( DEBUG ) tabForHierachy(tabs);
    if ( DEBUG ) System.out.println("Title             : '"+composition.getTitle(Locale.ENGLISH)+"'"); 
    if ( DEBUG ) tabForHierachy(tabs);     
    if ( DEBUG ) System.out.println("Desc              : '"+ composition.getDescription(Locale.ENGLISH) +"'");
    if ( DEBUG ) tabForHierachy(tabs); 
    if ( DEBUG ) System.out.println("Title             : '"+ composition.getTitle(Locale.ENGLISH) +"'");
    if ( DEBUG ) tabForHierachy(tabs);     
    if ( DEBUG ) System.out.println("Name              : '"+ composition.getName() +"'");
    if ( DEBUG ) tabForHierachy(tabs);     
    if ( DEBUG ) System.out.println("AllPortletsAllowed: '"+ (composition.allPortletsAllowed() ? "TRUE" : "FALSE" ) +"'");
    if ( DEBUG ) tabForHierachy(tabs);     
    
    
    try {

      // Allowed portlets are listed only by runtime class name, not by content.
      ListModel allAllowedPortalsListModel = composition.getAllAllowedPortlets();
      Iterator itr = allAllowedPortalsListModel.iterator();

      while ( itr.hasNext() ) {
        if ( DEBUG ) System.out.println("$$$$$$$$$$$$$$$$$$$ allAllowedPortalsListModel CLASSNAME===> "+ itr.next().getClass().getName()  );
        
      }
      
      // Every element of findAllControls is cast to Control; any other type throws
      // ClassCastException, caught below, which ends the control listing for this node while the
      // walk goes on.
      ListModel allControlsListModel = composition.findAllControls();
      if ( DEBUG ) tabForHierachy(tabs);
      Iterator controlsItr = allControlsListModel.iterator();
      Control ctr;

      while ( controlsItr.hasNext() ) {

        ctr =  (Control)controlsItr.next();       
        if ( DEBUG ) System.out.println("Control - ObjectID : "+ ctr.getObjectID()); 
        if ( DEBUG ) System.out.println("Control - Title    : "+ ctr.getTitle(Locale.ENGLISH));
        if ( DEBUG ) System.out.println("Control - DESC     : "+ ctr.getDescription(Locale.ENGLISH));
      }

    } catch (Exception e) {

      e.printStackTrace();
    }
    
  }//end - printObjectIDInfoNew
  

  /**
   * Prints TAB curHierarchyLevel times without a newline, so the next print starts indented; level
   * 2 gives four spaces, and 0 or a negative level prints nothing.
   */
  private void tabForHierachy(int curHierarchyLevel) {
    
    // Zero and negative levels return here; the loop below would also run zero times for them.
    if ( 1 > curHierarchyLevel) return;    
    for ( int i = 1; i <= curHierarchyLevel; i++ ) 
      System.out.print(TAB);
  }
  
  /**
   * Explains the P, C, HasC and NoC markers that walkChildren prints; extractCompositionMap calls
   * it once before walking the tree.
   */
  private void printLegand() {
    
    if ( DEBUG ) System.out.println("=================== LEGEND ============================");
    if ( DEBUG ) System.out.println(" P: Parent");
    if ( DEBUG ) System.out.println(" C: Child");
    if ( DEBUG ) System.out.println(" HasC: Has Children");
    if ( DEBUG ) System.out.println(" NoC: No Children");
    if ( DEBUG ) System.out.println("=======================================================");
  }
  
  
  
  
  /**
   * Looks up a user by uid ignoring case, builds an access-control principal for that user, prints
   * the global virtual content model, then prints the principal's entitlements for each listed
   * ResourceType. Only test_ calls it, and it passes wpsadmin.
   */
  private void listContent(String username) throws Exception {
    
    User user = null;
    ACPrincipal principal = null;
    boolean foundUser = false;
    
    if ( DEBUG ) System.out.println("EXECUTING: WpsDefinitionExtractor.getPricipal()");
    
    AccessControl ac = ACManager.getAccessControl();
     
    UserManager.instance(); 
    UserManager.instance(); 
    List users = UserManager.getPumaService().findUserAll(); 
     
    Iterator i = users.iterator();
      
    // Stops at the first match; foundUser is needed because after a full loop without a match,
    // user still holds the last user in the list.
    while ( i.hasNext() ) {
         
      user = (User)i.next();
   
      if ( user.getUid().equalsIgnoreCase(username) ) {
        foundUser = true;
        break;
      }
    }

    // Without a match no principal is created and the method returns before any model or
    // entitlement listing.
    if ( !foundUser ) {
      
    System.out.println("ERROR: UNABLE TO FIND wpsadmin USER");
      return;
    }  

  
    // The same principal is used for every entitlement query below.
    principal = ac.createPrincipal(user);
  
    if ( DEBUG ) {
      System.out.println("================== User Obj For '"+ username +"' ==================");
      System.out.println(user);        
      System.out.println("================== Principal Obj For '"+ username +"' ==================");
      System.out.println(principal);
      System.out.println("==========================================================================");        
    }
    
    
    //print virtual content model
    getVirtualContentModel(principal);  
    
    
    ///////////////////////////////////
    // ALL RESOURCES IN THE SYSTEM   //
    ///////////////////////////////////
    listPages(principal, ResourceType.CONTENT_NODE);
    // Each listPages call queries the access-control service again for one type; because nothing
    // here catches, an exception from any call leaves listContent and skips the types after it.
    listPages(principal, ResourceType.NAVIGATION_NODE);
    listPages(principal, ResourceType.NODE_DESCRIPTOR);
    listPages(principal, ResourceType.PORTAL_URL);
    listPages(principal, ResourceType.PORTLET_APPLICATION_DEFINITION );
    listPages(principal, ResourceType.PORTLET_APPLICATION_ENTITY );
    listPages(principal, ResourceType.PORTLET_DEFINITION );
    listPages(principal, ResourceType.PORTLET_ENTITY );
    listPages(principal, ResourceType.URL_MAPPING );
    listPages(principal, ResourceType.URL_MAPPING_CONTEXT );
    listPages(principal, ResourceType.VIRTUAL );
    listPages(principal, ResourceType.WEB_MODULE );
    listPages(principal, ResourceType.WSRP_CLIENT_PORTAL );
    listPages(principal, ResourceType.WSRP_PRODUCER );
    

  }//end - listContent

  
  
  /**
   * Fetches the principal's entitlements for one ResourceType and prints each ObjectID with its
   * unique name and resource type; nothing is returned, and exceptions go to the caller.
   */
  private void listPages(ACPrincipal principal, ResourceType resourceType) throws Exception {
    
    AccessControl ac = ACManager.getAccessControl();
    
    // A fresh AccessControl is obtained on each call rather than shared with listContent.
    Entitlements entitledPages = ac.getEntitlements(principal, resourceType);     
    Object[] objectIds = null;
    ObjectID objectId = null;
    
    if ( DEBUG ) System.out.println("========================================================");
    if ( DEBUG ) System.out.println("List of "+ resourceType.toString() + " Accessable To Principal - "+ principal.getName() + " (without wps.navigation.root) [NUM :"+ entitledPages.getObjectIDs().size() +"]");
    if ( DEBUG ) System.out.println("    CLASS: com.ibm.wps.util.ObjectID ");
    if ( DEBUG ) System.out.println("========================================================");
     
    objectIds = entitledPages.getObjectIDs().toArray();
      
    for ( int i = 0; i < objectIds.length ; i++) {
      // Elements are cast to com.ibm.wps.util.ObjectID; an element of another class throws
      // ClassCastException out of this method.
      objectId = (ObjectID) objectIds[i];
      if ( DEBUG ) System.out.print(" objectIds ["+ i +"] ");  
      if ( DEBUG ) System.out.print(objectIds[i]);       
      if ( DEBUG ) System.out.print(" - Unique Name: '"+ objectId.getUniqueName());  
      if ( DEBUG ) System.out.println("' Resource Type: '"+ objectId.getResourceType() +"'");
    }
    if ( DEBUG ) System.out.println("========================================================");
    
  }//end- listPages()
  
  
  /**
   * Builds a GlobalModelWrapper, prints its root and walks the tree from level 1; the wrapper is
   * created without reference to the principal argument.
   */
  private void getVirtualContentModel(ACPrincipal principal) throws Exception {
    GlobalModelWrapper globalModelWrapper = new GlobalModelWrapper();
    Object obj = globalModelWrapper.getRoot();
    if ( DEBUG ) System.out.println("================= VIRTUAL CONTENT MODEL =========================");    
    if ( DEBUG ) System.out.println("===> GLOBAL MODEL WRAPPER : "+ obj );
    if ( DEBUG ) System.out.println("====================== HIRERARCHY ===============================");
    // The root itself is only printed above, so the walk starts at its children.
    walkVirtualContentModel( globalModelWrapper,  obj, 1 );
    if ( DEBUG ) System.out.println("=================================================================");    
  }//end - getVirtualContentModel()
  
  
  /**
   * Same depth-first shape as walkChildren, but over plain Objects from a GlobalModelWrapper,
   * printed through toString, with nothing removed from objectIdList; an exception ends only the
   * current parent's loop.
   */
  private void walkVirtualContentModel( GlobalModelWrapper wrapper, Object parent, int curHierarchyLevel ) {
    
    try {

          
      Iterator itr = wrapper.getChildren(parent);
      
      while ( itr.hasNext() ) {
        
        Object child = itr.next();
        
        if ( DEBUG ) tabForHierachy(curHierarchyLevel);
        if ( DEBUG ) System.out.print("P: '"+parent+"'");
        if ( DEBUG ) System.out.println(" C: '"+ child +"'"); 
                
        if ( wrapper.hasChildren(child) )
          walkVirtualContentModel( wrapper, child,  curHierarchyLevel + 1);
      }

    } catch ( Exception e ) {
      e.printStackTrace();
    }
    
  }  
  
  
  /**
   * Returns the first user whose uid equals username ignoring case; when none matches it prints an
   * error and returns null, so callers must check for null, as createURLMappingModel does.
   */
  private User getUser(String username) throws Exception {
    

    UserManager.instance(); 
    List users = UserManager.getPumaService().findUserAll(); 
     
    User user = null;
    Iterator i = users.iterator();
      
    while ( i.hasNext() ) {
         
      user = (User)i.next();
   
      if ( user.getUid().equalsIgnoreCase(username) ) 
        return user;
    }
    
    System.out.println("ERROR: UNABLE TO FIND wpsadmin USER");
    return null;
  }
  
  
  /**
   * Builds a per-user view of the MappingURLTreeModelImpl singleton for the wpsadmin user and
   * walks it from its root at level 1; when that user is absent it returns after getUser's
   * message.
   */
  private void createURLMappingModel() throws Exception {
  
    User user = getUser("wpsadmin");
    
    if ( null == user )
      return;
    
    // PerUserModelWrapper combines the user with the shared URL mapping tree, and
    // walkURLMappingModel reads it only through the TreeModel interface.
    PerUserModelWrapper modelWrapper = new PerUserModelWrapper(user, MappingURLTreeModelImpl.getInstance());
    
    Object root = modelWrapper.getRoot();

    if ( DEBUG ) System.out.println("================= URL MAPPING MODEL =========================");    
    walkURLMappingModel( modelWrapper,  root, 1 );
    if ( DEBUG ) System.out.println("=============================================================");        
  
  }//end - createURLMappingModel


  
  
  /**
   * Takes any TreeModel so the per-user wrapper can be walked; recursion depth, indentation and
   * error handling match walkVirtualContentModel, where an exception ends only the current
   * parent's loop.
   */
  private void walkURLMappingModel( TreeModel model, Object parent, int curHierarchyLevel ) {
    
    try {

          
      Iterator itr = model.getChildren(parent);
      
      while ( itr.hasNext() ) {
        
        Object child = itr.next();
        
        if ( DEBUG ) tabForHierachy(curHierarchyLevel);
        if ( DEBUG ) System.out.print("P: '"+parent+"'");
        if ( DEBUG ) System.out.println(" C: '"+ child +"'"); 
                
        if ( model.hasChildren(child) )
          walkURLMappingModel( model, child,  curHierarchyLevel + 1);
      }

    } catch ( Exception e ) {
      e.printStackTrace();
    }
    
  }  
    
  
  /*#
  <TABLE><TR><TD>HashMap <B>descriptorsMap</B>,</TD> </TR> 
  <TR><TD> - Map of WSRP Producer Descriptors (WSRPProducerInfo) </TD></TR>
  </TABLE>
  */
  public HashMap extractWSRPProducerDescriptors() throws Exception {
    
    HashMap map = new HashMap();
    // Every WSRP producer descriptor from findAll becomes a WSRPProducerInfo keyed by its ObjectID
    // string, so the map holds one entry per distinct ID, and a later entry with the same key
    // would overwrite an earlier one.
    WSRPProducerDescriptor[] descriptors = WSRPProducerDescriptor.findAll();
    WSRPProducerInfo info = null;
  
    if ( DEBUG ) System.out.println("================= WSRP PRODUCER DESCRIPTORS =========================");
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      info = new WSRPProducerInfo();
      info.setObjectID(descriptors[i].getObjectID().toString());
      // Description and title are read for Locale.ENGLISH, and the URLs and registration handle
      // are copied unchanged.
      info.setDescription(descriptors[i].getDescription(Locale.ENGLISH));
      info.setPortletmanagementURL(descriptors[i].getPortletManagementURL());
      info.setRegistrationHandle(descriptors[i].getRegistrationHandle());
      
      // Registration state is the one field here converted with toString, so it is null-checked;
      // when it is absent the setter is skipped and the info keeps its own default.
      if ( null != descriptors[i].getRegistrationState() )
        info.setRegistrationState(descriptors[i].getRegistrationState().toString());

      info.setRegistrationURL(descriptors[i].getRegistrationURL());
      info.setServiceDescriptionURL(descriptors[i].getServiceDescriptionURL());
      info.setTitle(descriptors[i].getTitle(Locale.ENGLISH));
      info.setWsdlURL(descriptors[i].getWsdlURL());
      
      // Keys come from info.getObjectID(), the string set above, so they match the WSRP producer
      // IDs that extractAppDescriptors stores as strings.
      map.put(info.getObjectID(), info);
      if ( DEBUG ) System.out.println("WSRPProducerDescriptor[" + i + "] ");
      if ( DEBUG ) System.out.println( info.toString() );
    }
    
    if ( DEBUG ) System.out.println("=======================================================");
   
    return map;
  }
  
  
  /*#
  <TABLE><TR><TD>HashMap <B>modulesMap</B>,</TD> </TR> 
  <TR><TD> - Map of Web Modules (WebModuleDescriptorInfo) </TD></TR>
  </TABLE>
  */
  public HashMap extractWebModuleDescriptors() throws Exception {
    
    HashMap map = new HashMap();
    // Each WebModuleDescriptor from findAll is copied into a WebModuleDescriptorInfo; only the
    // ObjectID is converted to a string, and the name, context root, file name, flags and version
    // numbers pass through unchanged.
    WebModuleDescriptor[] webModules = WebModuleDescriptor.findAll();
    WebModuleDescriptorInfo webModuleInfo = null;
  
    if ( DEBUG ) System.out.println("================= WEB MODULES =========================");
    
    for ( int i = 0; i < webModules.length; i++ ) {
      
      webModuleInfo = new WebModuleDescriptorInfo();
      
      webModuleInfo.setObjectID(webModules[i].getObjectID().toString());
      webModuleInfo.setWebModuleName(webModules[i].getWebModuleName());
      webModuleInfo.setWasDisplayName(webModules[i].getWASDisplayName());
      webModuleInfo.setContextRoot(webModules[i].getContextRoot());
      webModuleInfo.setFileName(webModules[i].getFileName());
      webModuleInfo.setActive(webModules[i].isActive());
      webModuleInfo.setJSRType(webModules[i].isJSRType());
      webModuleInfo.setMajorVersion(webModules[i].getMajorVersion());
      webModuleInfo.setMinorVersion(webModules[i].getMinorVersion());
      
      // The string key lets ApplicationDescriptorInfo and ServletDescriptorInfo records, which
      // store web module IDs as strings, be joined to entries of this map.
      map.put(webModuleInfo.getObjectID(), webModuleInfo);
      if ( DEBUG ) System.out.println("WebModuleDescriptor[" + i + "] ");
      if ( DEBUG ) System.out.println( webModuleInfo.toString() );
    }
    
    if ( DEBUG ) System.out.println("=======================================================");
   
    return map;
  }
  
  /*#
  <TABLE><TR><TD>HashMap <B>appDescMap</B>,</TD> </TR> 
  <TR><TD> - Map of Application Descriptors (ApplicationDescriptorInfo) </TD></TR>
  </TABLE>
  */
  public HashMap extractAppDescriptors() throws Exception {
    
    ApplicationDescriptorInfo descriptorInfo = null;
    HashMap map = new HashMap();
    // Each ApplicationDescriptor becomes an ApplicationDescriptorInfo keyed by ObjectID string,
    // with its web module and WSRP producer links kept as ID strings.
    ApplicationDescriptor[] descriptors = ApplicationDescriptor.findAll();
    
    // Text fields are read with an en_US Locale built once before the loop, while the descriptor's
    // own default locale is recorded separately as a string.
    Locale locale = new Locale("en", "US");
    Locale defaultLocale = null;
    
    if ( DEBUG ) System.out.println("================= APPLICATION DESCRIPTORS =========================");

    for ( int i = 0; i < descriptors.length; i++ ) {
      
      descriptorInfo = new ApplicationDescriptorInfo();
      
      defaultLocale = descriptors[i].getDefaultLocale();
      // A missing default locale is stored as the literal text null, so consumers get a String
      // rather than a Java null; every optional ObjectID in this class is recorded the same way.
      if ( null != defaultLocale )
        descriptorInfo.setDefaultLocale( defaultLocale.toString() );
      else
        descriptorInfo.setDefaultLocale("null");
      
      descriptorInfo.setObjectID( descriptors[i].getObjectID().toString() );
      descriptorInfo.setApplicationName( descriptors[i].getApplicationName() );
      descriptorInfo.setDescription( descriptors[i].getDescription(locale) );
      descriptorInfo.setTitle( descriptors[i].getTitle(locale) );
      descriptorInfo.setShortTitle( descriptors[i].getShortTitle(locale) );
      descriptorInfo.setActive( descriptors[i].isActive() );
      // This string matches a key of extractWebModuleDescriptors' map, so applications can be
      // joined to their web module.
      descriptorInfo.setWebModuleDescriptorObjectID( descriptors[i].getWebModuleDescriptorObjectID().toString() );
      
      // When present, the producer ID string matches a key of extractWSRPProducerDescriptors' map;
      // when absent the literal text null is stored.
      if ( null != descriptors[i].getWSRPProducerDescriptorObjectID() ) 
        descriptorInfo.setWSRPProducerDescriptorObjectID( descriptors[i].getWSRPProducerDescriptorObjectID().toString() ); 
      else
        descriptorInfo.setWSRPProducerDescriptorObjectID("null"); 
        
      descriptorInfo.setGUID( descriptors[i].getGUID() );
      descriptorInfo.setWscGroupID( descriptors[i].getWscGroupID() );
      
      map.put(descriptorInfo.getObjectID(), descriptorInfo);
      if ( DEBUG ) System.out.println("ApplicationDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );
    }//end for() 

    if ( DEBUG ) System.out.println("===================================================================");
    return map;
  }//end - extractAppDescriptors()   
    
  
  /*#
  <TABLE><TR><TD>ArrayList <B>portalIds</B>,</TD></TR> 
  <TR><TD> - List of PortalIdDescriptors</TD></TR>
  </TABLE>
  */  
  public ArrayList extractPortalIdDescriptors() throws Exception {
    
    // Returned as a list in findAll order rather than a map, since each entry carries only lpid
    // and gupid and no ObjectID to key on.
    ArrayList list = new ArrayList();
    
    PortalIdDescriptorInfo descriptorInfo = null;
    PortalIdDescriptor[] descriptors = PortalIdDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= PORTAL ID DESCRIPTORS =========================");    
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      descriptorInfo = new PortalIdDescriptorInfo();
      descriptorInfo.setLpid(descriptors[i].getLpid());
      descriptorInfo.setGupid(descriptors[i].getGupid());
      
      list.add(descriptorInfo);
      if ( DEBUG ) System.out.println("PortalIdDescriptor[ "+ i +"'");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );    
    }
    
    if ( DEBUG ) System.out.println("==================================================================");
    
    return list;
  }//end - extractPortalIdDescriptors()
  
  
  /*#
   <TABLE><TR><TD> HashMap <B>portletDescriptors</B> </TD></TR>
   <TR><TD> - Map of PortletDescriptors (PortletDescriptorInfo) </TD></TR>
   <TR><TD> - portlet descriptor ObjectID (String) as key</TD></TR>
   </TABLE>
  */
  public HashMap extractPortletDescriptors() throws Exception {
    
    HashMap map = new HashMap();
    Locale locale = null;
    PortletDescriptorInfo descriptorInfo = null;
    ArrayList pageInstancesForPortletDescriptor = null;
    // Besides returning the map, this refills the portletDescriptors field with the raw
    // descriptors in findAll order for extractPortletInstances, and runs one link query per
    // descriptor through getPageInstancesForPortletDescriptor.
    PortletDescriptor[] descriptors = PortletDescriptor.findAll();
    
    // On repeat calls the list is emptied so the indexed add below starts at 0; the first call
    // sizes a new list to the descriptor count.
    if ( null != portletDescriptors ) 
      portletDescriptors.clear();
    else
      portletDescriptors = new ArrayList(descriptors.length);
    
    
    if ( DEBUG ) System.out.println("================= PORTLET DESCRIPTORS =========================");    
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      // Each descriptor's own default locale, which may be null, is passed to getDescription,
      // getTitle and getShortTitle, so text comes from each descriptor's default language rather
      // than from one fixed locale.
      locale = descriptors[i].getDefaultLocale();
      
      descriptorInfo = new PortletDescriptorInfo();
      
      descriptorInfo.setObjectID(descriptors[i].getObjectID().toString());
      descriptorInfo.setPortletName(descriptors[i].getPortletName());
      
      if (  null != descriptors[i].getDefaultLocale() )
        descriptorInfo.setDefaultLocale(descriptors[i].getDefaultLocale().toString());
      else
        descriptorInfo.setDefaultLocale("null");
        
      descriptorInfo.setDescription(descriptors[i].getDescription(locale));
      descriptorInfo.setTitle(descriptors[i].getTitle(locale));
      descriptorInfo.setShortTitle(descriptors[i].getShortTitle(locale));
      descriptorInfo.setActive(descriptors[i].isActive());
      descriptorInfo.setWspProvided(descriptors[i].isWspProvided());
      descriptorInfo.setWscHandle(descriptors[i].getWscHandle());
      
      // When present, this string matches a key of extractServletDescriptors' map; otherwise the
      // literal text null is stored.
      if ( null != descriptors[i].getServletDescriptorObjectID() )
        descriptorInfo.setServletDescriptorObjectID(descriptors[i].getServletDescriptorObjectID().toString());
      else
        descriptorInfo.setServletDescriptorObjectID("null");
      
      // Each element pairs a page ID with this descriptor's ID as strings; a descriptor linked to
      // no page gets an empty list.
      pageInstancesForPortletDescriptor = getPageInstancesForPortletDescriptor(descriptors[i]);
      descriptorInfo.setPortletDescriptorToPageInstancesMap(pageInstancesForPortletDescriptor);
      
      map.put(descriptorInfo.getObjectID(), descriptorInfo);
      // Inserting at index i works because the list was emptied before the loop and grows by one
      // each pass, so i always equals its current size and list order matches the descriptors
      // array.
      portletDescriptors.add(i, descriptors[i]);
      
      if ( DEBUG ) System.out.println("PortletDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );
    }
    
    if ( DEBUG ) System.out.println("================================================================");
    
    return map;
  }//end - extractPortletDescriptors()
  
  /*#
   <TABLE><TR><TD> HashMap <B>skinDescriptors</B> </TD></TR>
   <TR><TD> - Map of Skins (SkinDescriptorInfo) </TD></TR>
   <TR><TD> - Skin ObjectID (String) as key</TD></TR>
   </TABLE>
  */
  public HashMap extractSkinDescriptors() throws Exception {
    
    HashMap map = new HashMap();
    // Each SkinDescriptor becomes a SkinDescriptorInfo keyed by ObjectID string; locales and
    // markups are flattened into display strings.
    SkinDescriptor[] descriptors = SkinDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= SKIN DESCRIPTORS =========================");        
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      SkinDescriptorInfo descriptorInfo = new SkinDescriptorInfo();

      descriptorInfo.setObjectID(descriptors[i].getObjectID().toString());
      descriptorInfo.setResourceRoot(descriptors[i].getResourceRoot());
      descriptorInfo.setTitle(descriptors[i].getTitle(Locale.ENGLISH));
      descriptorInfo.setDescription(descriptors[i].getDescription(Locale.ENGLISH));
      descriptorInfo.setSystem(descriptors[i].isSystem());
      descriptorInfo.setDefault(descriptors[i].isDefault());
      descriptorInfo.setActive(descriptors[i].isActive());
      descriptorInfo.setStored(descriptors[i].isStored());

      //locales 
      StringBuffer sb = new StringBuffer();
      // Every element is followed by ' | ', trailing separator included: two elements whose
      // toString values are a and b give 'a | b | '.
      Iterator itr = descriptors[i].getLocales().iterator();
    
      while ( itr.hasNext() ) {
        sb.append(itr.next());
        sb.append(" | ");
      }
    
      descriptorInfo.setLocales(sb.toString());

      // A new buffer keeps the locale text out of the markup string.
      sb = new StringBuffer();
    
      Iterator markupItr = descriptors[i].getMarkups().iterator();
    
      while ( markupItr.hasNext() ) {
        sb.append(markupItr.next());
        sb.append(" | ");
      }

      descriptorInfo.setMarkups(sb.toString());
      
      map.put(descriptorInfo.getObjectID(), descriptorInfo);
      if ( DEBUG ) System.out.println("SkinDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );
    }//endFor() 

    if ( DEBUG ) System.out.println("==================================================================");
    
    return map;
  }//end - extractSkinDescriptors()

  
  /*#
   <TABLE><TR><TD> HashMap <B>themeDescriptors</B> </TD></TR>
   <TR><TD> - Map of Themes (ThemeDescriptorInfo) </TD></TR>
   <TR><TD> - Theme ObjectID (String) as key</TD></TR>
   </TABLE>
  */  
  public HashMap extractThemeDescriptors() throws Exception {
    
    HashMap map = new HashMap();
    // Same copy and flattening as extractSkinDescriptors; the flattened locales go to
    // setSupportedLocales instead of setLocales.
    ThemeDescriptor[] descriptors = ThemeDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= THEME DESCRIPTORS =========================");        
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      ThemeDescriptorInfo descriptorInfo = new ThemeDescriptorInfo();
      
      descriptorInfo.setObjectID(descriptors[i].getObjectID().toString());
      descriptorInfo.setResourceRoot(descriptors[i].getResourceRoot());
      descriptorInfo.setTitle(descriptors[i].getTitle(Locale.ENGLISH));
      descriptorInfo.setDescription(descriptors[i].getDescription(Locale.ENGLISH));
      descriptorInfo.setSystem(descriptors[i].isSystem());
      descriptorInfo.setDefault(descriptors[i].isDefault());
      descriptorInfo.setActive(descriptors[i].isActive());
      descriptorInfo.setStored(descriptors[i].isStored());


      //locales 
      StringBuffer sb = new StringBuffer();
      // Same ' | ' suffix after every element as the skin locales, trailing separator included.
      Iterator itr = descriptors[i].getLocales().iterator();
    
      while ( itr.hasNext() ) {
        sb.append(itr.next());
        sb.append(" | ");
      }
    
      descriptorInfo.setSupportedLocales(sb.toString());

      sb = new StringBuffer();
    
      Iterator markupItr = descriptors[i].getMarkups().iterator();
    
      while ( markupItr.hasNext() ) {
        sb.append(markupItr.next());
        sb.append(" | ");
      }

      descriptorInfo.setMarkups(sb.toString());
      
      map.put(descriptorInfo.getObjectID(), descriptorInfo);
      if ( DEBUG ) System.out.println("ThemeDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );
    }//endFor() 

    if ( DEBUG ) System.out.println("==================================================================");
    
    return map;
  }//end - extractThemeDescriptors()

  
  /*#
   Prints the MarkupDescriptors; the returned list holds only a placeholder entry.
  */
  public ArrayList extractMarkupDescriptors() throws Exception {
    
    ArrayList list = new ArrayList();
    // This marker string is the only element the list ever gets, so the result has size 1 whatever
    // findAll returns; descriptor data reaches only the console.
    list.add("TODO: add Markup Descriptor to Array");
    
    // The descriptors are only printed, field by field, when DEBUG is on.
    MarkupDescriptor[] descriptors = MarkupDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= MARKUP DESCRIPTORS =========================");        
    
    for ( int i = 0; i < descriptors.length; i++ ) {
    
      if ( DEBUG ) System.out.println("MarkupDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println("\t\t ObjectID  : '"+ descriptors[i].getObjectID() +"'");
      if ( DEBUG ) System.out.println("\t\t Name      : '"+ descriptors[i].getName() +"'");
      if ( DEBUG ) System.out.println("\t\t Tile      : '"+ descriptors[i].getTitle(Locale.ENGLISH) +"'");
      if ( DEBUG ) System.out.println("\t\t isActive  : '"+ (descriptors[i].isActive() ? "TRUE" : "FALSE") +"'");
      if ( DEBUG ) System.out.println("\t\t isStored  : '"+ (descriptors[i].isStored() ? "TRUE" : "FALSE") +"'");
      if ( DEBUG ) System.out.println("\t\t toString  : '"+ descriptors[i].toString() +"'");
    }

    if ( DEBUG ) System.out.println("==================================================================");
    
    return list;
  }//end - extractMarkupDescriptors()  

  
  /*#
   Prints the ComponentDescriptors; the returned list holds only a placeholder entry.
  */
  public ArrayList extractComponentDescriptors() throws Exception {
    
    ArrayList list = new ArrayList();
    // As with markup descriptors, the single marker string is the entire result and component data
    // only reaches the console.
    list.add("TODO: add Component Descriptor to Array");
    
    ComponentDescriptor[] descriptors = ComponentDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= COMPONENT DESCRIPTORS =========================");        
    
    for ( int i = 0; i < descriptors.length; i++ ) {
    
      if ( DEBUG ) System.out.println("ComponentDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println("\t\t ObjectID       : '"+ descriptors[i].getObjectID() +"'");
      if ( DEBUG ) System.out.println("\t\t Large Icon URL : '"+ descriptors[i].getLargeIconURL() +"'");
      if ( DEBUG ) System.out.println("\t\t Small Icon URL : '"+ descriptors[i].getSmallIconURL() +"'");
      if ( DEBUG ) System.out.println("\t\t isActive       : '"+ (descriptors[i].isActive() ? "TRUE" : "FALSE") +"'");
      if ( DEBUG ) System.out.println("\t\t isStored       : '"+ (descriptors[i].isStored() ? "TRUE" : "FALSE") +"'");
      if ( DEBUG ) System.out.println("\t\t isHidden       : '"+ (descriptors[i].isHidden() ? "TRUE" : "FALSE") +"'");
      if ( DEBUG ) System.out.println("\t\t toString       : '"+ descriptors[i].toString() +"'");     
    }

    if ( DEBUG ) System.out.println("==================================================================");
    
    return list ; 
  }//end - extractComponentDescriptors()  
  
  
  /*#
   Prints the root URL Mapping Contexts; the returned list holds only a placeholder entry.
  */
  public ArrayList extractURLMappingContext() throws Exception {
    
    ArrayList list = new ArrayList();
    // The result again holds only this marker string.
    list.add("TODO: add URL Mapping Context to Array");
    
    // Only root contexts from findAllRoots are printed; child contexts are not visited, and each
    // root's parent and resource IDs are shown as they are.
    URLMappingContext[] contexts =  URLMappingContext.findAllRoots();
    
    if ( DEBUG ) System.out.println("================= URL MAPPING CONTEXT =========================");        
    
    for ( int i = 0; i < contexts.length; i++ ) {
    
      if ( DEBUG ) System.out.println("URLMappingContext["+ i +"] ");
      if ( DEBUG ) System.out.println("\t\t Label\t\t\t\t\t\t\t: '"+ contexts[i].getLabel() +"'");
      if ( DEBUG ) System.out.println("\t\t ObjectID\t\t\t\t\t\t: '"+ contexts[i].getObjectID() +"'");
      if ( DEBUG ) System.out.println("\t\t ParentObjectID\t\t\t\t: '"+ contexts[i].getParentObjectID() +"'");
      if ( DEBUG ) System.out.println("\t\t ResourceObjectID\t\t\t\t: '"+ contexts[i].getResourceObjectID() +"'");
    }

    if ( DEBUG ) System.out.println("================================================================");
    
    return list;
  }//end - extractURLMappingContext()  
  
  
  /*#
  <TABLE><TR><TD>HashMap <B>appInstancesMap</B>,</TD> </TR> 
  <TR><TD> - Map of ApplicationInstances (ApplicationInstanceInfo) </TD></TR>
  </TABLE>
  */
  public HashMap extractAppInstances() throws Exception {
    
    HashMap map = new HashMap();
    
    ApplicationInstanceInfo instanceInfo = null;
    ApplicationInstance instance = null;
    com.ibm.portal.ObjectID objectID = null;
    
    // appInstances is filled only as a side effect of extractPortletInstances, which may in turn
    // run extractPortletDescriptors; if the field is already set, the IDs from the last run are
    // reused without a new query.
    if ( null == appInstances ) 
      extractPortletInstances();
    
    if ( DEBUG ) System.out.println("================= APPLICATION INSTANCES =========================");
    
    // An empty list only triggers the warning; the loop then does nothing and an empty map is
    // returned.
    if (appInstances.isEmpty()) {
      
      System.out.println("WARNING: NO App Instance ObjectIDs FOUND");
    }
    
    // i only numbers the debug lines.
    int i = 0;
    
    Iterator itr = appInstances.iterator();
    
    while ( itr.hasNext() ) {
    
       // The stored ID is cast to com.ibm.portal.ObjectID and resolved again; repeated IDs give
       // the same key, so map.put keeps one entry per application instance. Example: three portlet
       // instances of one application add the same ID three times and yield one map entry.
       instance = ApplicationInstance.find((com.ibm.portal.ObjectID)itr.next());
      
       instanceInfo = new ApplicationInstanceInfo();
       instanceInfo.setObjectID(instance.getObjectID().toString());

       // A missing descriptor link is recorded as the literal text null; a present one matches a
       // key of extractAppDescriptors' map.
       if ( null != instance.getApplicationDescriptorObjectID() ) 
         instanceInfo.setApplicationDescriptorObjectID(instance.getApplicationDescriptorObjectID().toString());
        
       else 
         instanceInfo.setApplicationDescriptorObjectID("null");
               
       instanceInfo.setWspProducerOffered(instance.isWspProducerOffered());
       instanceInfo.setWspProvided(instance.isWspProvided());
       
       map.put(instanceInfo.getObjectID(), instanceInfo);
       
       if ( DEBUG ) System.out.println("ApplicationInstance["+ i +"] ");
       if ( DEBUG ) System.out.println(instanceInfo.toString());
       i++;
    }
 
    if ( DEBUG ) System.out.println("================================================================");
   
    return map;
  }//extractAppInstances
 
  
  /*#   
   Returns a collection of PageInstanceInfo.

   <TABLE><TR><TD> HashMap <B>pageInstancesMap</B> </TD></TR>
   <TR><TD> - Map of PageInstances (PageInstanceInfo) </TD></TR>
   </TABLE>
   
   @return Map of PageInstanceInfo
  */  
  public HashMap extractPageInstances() throws Exception {

    // Replaced before the datastore is queried, so getContentRoots reflects only the latest call,
    // and if findAll throws it is left as an empty list.
    contentRoots = new ArrayList();
    
    PageInstance[] instances = PageInstance.findAll();
    // Presized to the page count, since each page adds exactly one entry.
    HashMap map = new HashMap(instances.length);
    PageInstanceInfo instanceInfo = null;
    
    if ( DEBUG ) System.out.println("================= PAGE INSTANCES =========================");
    
    for ( int i = 0; i < instances.length; i++ ) {
    
      instanceInfo = new PageInstanceInfo();
      instanceInfo.setObjectID(instances[i].getObjectID().toString());
    
      // A page without a content parent is treated as a top of the content hierarchy: the parent
      // is recorded as the literal text null and the page's ID string is added to contentRoots.
      if ( null != instances[i].getContentParentObjectID() ) {
       
        instanceInfo.setContentParentObjectID(instances[i].getContentParentObjectID().toString());
      }    
      
      else {
    
        instanceInfo.setContentParentObjectID("null");
        contentRoots.add(instanceInfo.getObjectID());
      }    
 
      
      // The plain parent ObjectID is read separately from the content parent above, and both are
      // stored.
      if ( null != instances[i].getParentObjectID() )
        instanceInfo.setParentObjectID(instances[i].getParentObjectID().toString());
      else
        instanceInfo.setParentObjectID("null");
      
      if ( null != instances[i].getSkinObjectID() ) 
        instanceInfo.setSkinObjectID(instances[i].getSkinObjectID().toString());
      else 
        instanceInfo.setSkinObjectID("null");
    
      if ( null != instances[i].getThemeObjectID() ) 
        instanceInfo.setThemeObjectID(instances[i].getThemeObjectID().toString());
      else 
        instanceInfo.setThemeObjectID("null");
    
      // Locale support, title and description are checked only for Locale.ENGLISH.
      instanceInfo.setLocaleEnglishSupported(instances[i].supportsLocale(Locale.ENGLISH));
      instanceInfo.setTitle(instances[i].getTitle(Locale.ENGLISH));
      instanceInfo.setDescription(instances[i].getDescription(Locale.ENGLISH));
      instanceInfo.setAllPortletsAllowed(instances[i].allPortletsAllowed());
      instanceInfo.setSystem(instances[i].isSystem());
      instanceInfo.setImplicit(instances[i].isImplicit());
      instanceInfo.setExplicit(instances[i].isExplicit());
      instanceInfo.setShared(instances[i].isShared());
      instanceInfo.setType(instances[i].getType());
    
      // Fixed comparisons turn the numeric type into a label, and the number itself is kept by
      // setType above; for example 103 gives TYPE_EXTERNAL_URL, while any value outside 101 to 104
      // gives UNKNOWN.
      if ( 101 == instances[i].getType() )
        instanceInfo.setTypeStr("TYPE_COMPOSITION");
      
      else if ( 103 == instances[i].getType() )
        instanceInfo.setTypeStr("TYPE_EXTERNAL_URL");
    
      else if ( 102 == instances[i].getType() )
        instanceInfo.setTypeStr("TYPE_INTERNAL_URL");
    
      else if ( 104 == instances[i].getType() )
        instanceInfo.setTypeStr("TYPE_LABEL");
      else
        instanceInfo.setTypeStr("UNKNOWN");
    
      //SUPPORTED LOCALES
      StringBuffer sb = new StringBuffer();
      // Locales arrive as an Enumeration here, unlike the skin and theme collections, but are
      // joined with the same ' | ' suffix after each element.
      Enumeration e = instances[i].getLocales();  
    
      while ( e.hasMoreElements() ) {

        sb.append(e.nextElement());
        sb.append(" | ");
      }

      instanceInfo.setSupportedLocales(sb.toString());
    
      //MARKUP URL's
      sb = new StringBuffer();
    
      // Markup elements are cast to String, and each becomes 'markup - URL' via getURL; the ' \n '
      // separator goes between entries only, because it is added when the buffer is already
      // non-empty. Markups a and b give 'a - urlA \n b - urlB'.
      Enumeration markupEnum = instances[i].getMarkups();
    
      while ( markupEnum.hasMoreElements() ) {    
    
        if ( 0 != sb.length() )
          sb.append( " \n ");
    
        String markup = (String)markupEnum.nextElement();
    
        sb.append(markup);
        sb.append(" - ");
        sb.append(instances[i].getURL(markup));
     
      }
      
      instanceInfo.setMarkupURLs(sb.toString());
      // One link query per page, the reverse direction of the per-descriptor lookup made in
      // extractPortletDescriptors, so every link appears on both sides.
      instanceInfo.setPageInstanceToPortletDescriptorsMap(getPortletDescriptorsForPageInstance(instances[i]));
      
      // Keyed by the page's ObjectID string, the same string added to contentRoots for root pages.
      map.put( instanceInfo.getObjectID(), instanceInfo );
      if ( DEBUG ) System.out.println(instanceInfo.toString());
    }//endFor() 
    
    if ( DEBUG ) System.out.println("================================================================");
    
    return map;
  }//extractPageInstances()

  
  /*#   
   Returns a collection of lists of PortletInstanceInfo, one list per portlet descriptor.
  */
  public ArrayList extractPortletInstances() throws Exception {
    
    //extract portlet descriptors if they havent been extracted yet
    if ( null == portletDescriptors )
    {
      // extractPortletDescriptors runs only to fill portletDescriptors; the map it returns is
      // discarded here.
      System.out.println("NO Portlet Descriptors FOUND. Extracting PortletDescriptors ...");
      extractPortletDescriptors();
    }
   
    // Reset before the loop and refilled by extractPortletInstance, so extractAppInstances
    // afterwards sees only the IDs gathered in this run.
    if (null == appInstances)
      appInstances = new ArrayList();
    else
      appInstances.clear();
      
    // One inner list per descriptor in portletDescriptors order, so element k holds the instances
    // of descriptor k, and a descriptor with no instances contributes an empty list.
    ArrayList list = new ArrayList(portletDescriptors.size());
    
    if ( DEBUG ) System.out.println("================= PORTLET INSTANCES =========================");
    
    
    int i = 0;
    
    Iterator itr = portletDescriptors.iterator();
   
    while ( itr.hasNext() ) {
      
      list.add( extractPortletInstance((PortletDescriptor)itr.next()) );
      i++;
    }//endWhile() 

    if ( DEBUG ) System.out.println("================================================================");
    
    return list;
  }//extractPortletInstances()
  
  
  /**
   * Finds every PortletInstance of one descriptor and converts each to PortletInstanceInfo,
   * copying the descriptor's name and English description onto it. It also appends each instance's
   * application instance ID to appInstances, which therefore must be non-null before this is
   * called; extractPortletInstances ensures that.
   */
  private ArrayList extractPortletInstance( PortletDescriptor portletDescriptor ) throws Exception {
    
    PortletInstanceInfo instanceInfo = null;
    PortletInstance[] instances = PortletInstance.findAll(portletDescriptor);
    ArrayList list = new ArrayList(instances.length);
    
    if ( DEBUG ) System.out.println(" *** PORTLET INSTANCES For PortletDescriptor ID : "+ portletDescriptor.getObjectID() 
      +" Name: '"+ portletDescriptor.getPortletName() +"' ****");
    
    for ( int i = 0; i < instances.length; i++ ) {
    
      instanceInfo = new PortletInstanceInfo();
      instanceInfo.setObjectID(instances[i].getObjectID().toString());
      instanceInfo.setApplicationInstanceObjectID(instances[i].getApplicationInstanceObjectID().toString());
      instanceInfo.setPortletDescriptorObjectID(instances[i].getPortletDescriptorObjectID().toString());
      instanceInfo.setPortletName(portletDescriptor.getPortletName());
      instanceInfo.setDescription(portletDescriptor.getDescription(Locale.ENGLISH));
    
    
      // Component instances connect the portlet instance to the pages it is placed on, and their
      // page IDs are stored as strings. When find returns null, setPageInstanceObjectIDs is not
      // called and the info keeps its default, while an empty array gives an empty list.
      ComponentInstance[] componentInstances = ComponentInstance.find(instances[i]);    

      if ( null != componentInstances ) {
        
        ArrayList pageInstanceObjectIDs = new ArrayList(componentInstances.length);
        
        for ( int j = 0; j < componentInstances.length; j++ ) {
        
          pageInstanceObjectIDs.add(componentInstances[j].getPageInstanceObjectID().toString());
        }
        
        instanceInfo.setPageInstanceObjectIDs(pageInstanceObjectIDs);
      } 
    
      
      list.add(instanceInfo);
      
      // The raw ObjectID is stored, not its string, because extractAppInstances passes it straight
      // to ApplicationInstance.find.
      appInstances.add(instances[i].getApplicationInstanceObjectID());      
      if ( DEBUG ) System.out.println("PortletInstance["+ i +"] ");
      if ( DEBUG ) System.out.println( instanceInfo.toString() );
    
    }//endFor() 
    
    if ( DEBUG ) System.out.println(" ************************************************************************");
    
    return list;
  }
  
  
  /**
   * Lists the link records for one portlet descriptor as page ID and descriptor ID string pairs,
   * in the order findAllByPortletDescriptor returns them; extractPortletDescriptors attaches the
   * result to each descriptor.
   */
  private ArrayList getPageInstancesForPortletDescriptor(PortletDescriptor descriptor) throws Exception {
    
    ArrayList list = new ArrayList();
    PageInstancePortletDescriptorInfo descriptorInfo = null;
    
    LinkPageInstanceToPortletDescriptor[] descriptors = LinkPageInstanceToPortletDescriptor.findAllByPortletDescriptor(descriptor);
    
    if ( DEBUG ) System.out.println("\t\t********** PAGE INSTANCE FOR PORTLET DESCRIPTOR **********" );
    
    for ( int i = 0; i < descriptors.length; i++ ) {
      
      descriptorInfo = new PageInstancePortletDescriptorInfo();
      
      descriptorInfo.setPageInstanceObjectID(descriptors[i].getPageInstanceObjectID().toString());
      descriptorInfo.setPortletDescriptorObjectID(descriptors[i].getPortletDescriptorObjectID().toString());
      
      list.add(descriptorInfo);
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );    
    }
    
    if ( DEBUG ) System.out.println("\t\t***********************************************************");
    
    return list;
  }
  
  
  /*# 
    <TABLE><TR><TD> ArrayList <B>portletDescriptorsForAPage</B> </TD></TR>
    <TR><TD> - List of Portlet Description Objects ObjectID's (PageInstance)</TD></TR>
    </TABLE>
  */    
  private ArrayList getPortletDescriptorsForPageInstance(PageInstance instance) throws Exception {
    
    // Counterpart of getPageInstancesForPortletDescriptor queried from the page side;
    // extractPageInstances attaches the result to each page, so one link record shows up under
    // both its page and its descriptor.
    ArrayList list = new ArrayList();
    PageInstancePortletDescriptorInfo descriptorInfo = null;
    
    LinkPageInstanceToPortletDescriptor[] descriptors = LinkPageInstanceToPortletDescriptor.findAllByPageInstance(instance);
    
    if ( DEBUG ) System.out.println("\t\t********** PORTLET DESCRIPTORS FOR PAGE INSTANCE **********" );

    for ( int i = 0; i < descriptors.length; i++ ) {
     
      descriptorInfo = new PageInstancePortletDescriptorInfo();
      
      descriptorInfo.setPageInstanceObjectID(descriptors[i].getPageInstanceObjectID().toString());
      descriptorInfo.setPortletDescriptorObjectID(descriptors[i].getPortletDescriptorObjectID().toString());
      
      list.add(descriptorInfo);
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );    
    }
    
    if ( DEBUG ) System.out.println("\t\t***********************************************************");
    
    return list;
  }//end - get PortletDescriptorsForAPage
  
  
  /*# 
    <TABLE><TR><TD> ArrayList <B>pageInstancePortletDescriptorsLinks</B> </TD></TR>
    <TR><TD> -pageInstanceToPortal</TD></TR>
    </TABLE>
  */    
  public ArrayList getPageInstanceToPortletDescriptorMap() throws Exception {
    
    ArrayList list = new ArrayList();
    PageInstancePortletDescriptorInfo descriptorInfo = null;
    
    // All link records at once, unfiltered; the result is a list of string pairs in findAll order,
    // and each pair also appears in the per-page and per-descriptor lists.
    LinkPageInstanceToPortletDescriptor[] descriptors = LinkPageInstanceToPortletDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= PAGE INSTANCE TO PORTLET DESCRIPTOR MAP =========================");    
    
    for ( int i = 0; i < descriptors.length; i++ ) {
    
      descriptorInfo = new PageInstancePortletDescriptorInfo();
      
      descriptorInfo.setPageInstanceObjectID(descriptors[i].getPageInstanceObjectID().toString());
      descriptorInfo.setPortletDescriptorObjectID(descriptors[i].getPortletDescriptorObjectID().toString());
      
      list.add(descriptorInfo);
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );    
    }
    
    if ( DEBUG ) System.out.println("================================================================");
    
    return list;
  }//end - getPageInstanceToPortletDescriptorMap
  
  
  /*# 
    Prints the ClientDescriptors; the returned list holds only a placeholder entry.
  */
  public ArrayList extractClientDescriptors() throws Exception {
    
    ArrayList list = new ArrayList();
    // The returned list holds only this marker string, and client data reaches the console only.
    list.add("TODO -- add Client Descriptors to array");
    
    ClientDescriptor[] descriptors = ClientDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= CLIENT DESCRIPTORS =========================");
    
    for ( int i = 0; i < descriptors.length; i++ ) {
    
      if ( DEBUG ) System.out.println("ClientDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println("\t\t ObjectID\t        : '"+ descriptors[i].getObjectID() +"'");
      if ( DEBUG ) System.out.println("\t\t Manufacturer  \t: '"+ descriptors[i].getManufacturer() +"'");
      if ( DEBUG ) System.out.println("\t\t MarkupName        : '"+ descriptors[i].getMarkupName() +"'");
      if ( DEBUG ) System.out.println("\t\t MarkupVersion     : '"+ descriptors[i].getMarkupVersion() +"'");
      if ( DEBUG ) System.out.println("\t\t Model             : '"+ descriptors[i].getModel() +"'");
      if ( DEBUG ) System.out.println("\t\t UserAgentPattern  : '"+ descriptors[i].getUserAgentPattern() +"'");
      if ( DEBUG ) System.out.println("\t\t isStored          : '"+ (descriptors[i].isStored() ? "TRUE" : "FALSE") +"'");   
    }//endFor() 
   
    if ( DEBUG ) System.out.println("================================================================");
    
    return list; 
  }//end - extractClientDescriptors() 
  
  
  
  /*# 
   <TABLE><TR><TD> HashMap <B>servletDescriptors</B> </TD></TR>
   <TR><TD> - Map of ServletDescriptors (ServletDescriptorInfo)</TD></TR>
   </TABLE>
  */
  public HashMap extractServletDescriptors() throws Exception {
    
    HashMap map = new HashMap();    
    ServletDescriptorInfo descriptorInfo = null;

    // Each ServletDescriptor becomes a ServletDescriptorInfo keyed by ObjectID string, the same
    // string PortletDescriptorInfo stores as its servlet descriptor ID.
    ServletDescriptor[] descriptors = ServletDescriptor.findAll();
    
    if ( DEBUG ) System.out.println("================= SERVLET DESCRIPTORS =========================");
   
    for ( int i = 0; i < descriptors.length; i++ ) {
    
      descriptorInfo = new ServletDescriptorInfo();
      
      descriptorInfo.setObjectID(descriptors[i].getObjectID().toString());
      descriptorInfo.setServletName(descriptors[i].getServletName());
      descriptorInfo.setServletMapping(descriptors[i].getServletMapping());
      descriptorInfo.setServletWebXMLName(descriptors[i].getServletWebXMLName());
      descriptorInfo.setActive(descriptors[i].isActive());
      descriptorInfo.setShared(descriptors[i].isShared());
      descriptorInfo.setStored(descriptors[i].isStored(  ));
      
      // When present, the web module ID string matches a key of extractWebModuleDescriptors' map;
      // otherwise the literal text null is stored.
      if ( null != descriptors[i].getWebModuleDescriptorObjectID() ) 
        descriptorInfo.setWebModuleDescriptorObjectID(descriptors[i].getWebModuleDescriptorObjectID().toString());
      else
        descriptorInfo.setWebModuleDescriptorObjectID("null");

      map.put(descriptorInfo.getObjectID(), descriptorInfo);
      
      if ( DEBUG ) System.out.println("ServletDescriptor["+ i +"] ");
      if ( DEBUG ) System.out.println( descriptorInfo.toString() );    
    }//endFor()
    
    if ( DEBUG ) System.out.println("================================================================");
    
    return map;
  }//end - extractServletDescriptors() 
  
  
  /*#
   Returns an empty HashMap.
  */
  public HashMap getPortalURLs() throws Exception {
    
    HashMap map = new HashMap();
    
    return map;
  }//end - getPortalURLs()
 
  
  
  /**
   * Loads all pages and portlet descriptors into pagesMap and portletsMap by ObjectID string,
   * printing each, then stores three page-to-descriptor links through
   * testAddPageInstanceToPortletDescriptor. Unlike the extract methods, this writes to the
   * datastore.
   */
  private void testLinkPorletDescripterToPage() throws Exception {
    
    PageInstance[] pageInstances = PageInstance.findAll();
    PortletDescriptor[] descriptors = null;
    
    System.out.println(" ***********************************************************************************************" );  
    System.out.println(" ***********************************************************************************************" );  
    for ( int i = 0; i < pageInstances.length; i++ ) {
      
      System.out.print("++ PAGE INSTANCE OBJECTID: '"+ pageInstances[i].getObjectID().toString() +"'");
      System.out.println(" Title - '"+ pageInstances[i].getTitle(Locale.ENGLISH) +"'");
      // The maps are not cleared first, so a repeated call overwrites entries for the same keys
      // with freshly loaded objects.
      pagesMap.put(pageInstances[i].getObjectID().toString(), pageInstances[i]);
    }
    
    descriptors = PortletDescriptor.findAll();
    
    for ( int i = 0; i < descriptors.length; i++ ) { 
      System.out.print("++ PORTLET INSTANCE OBJECTID: '"+ descriptors[i].getObjectID().toString() +"'");
      System.out.print(" Title - '"+ descriptors[i].getTitle(Locale.ENGLISH) );
      System.out.println( "' Desc - " + descriptors[i].getDescription(Locale.ENGLISH) +"'");    
      portletsMap.put(descriptors[i].getObjectID().toString(), descriptors[i]);
    }
      
    System.out.println(" ***********************************************************************************************" );
    System.out.println(" ***********************************************************************************************" );  
    
    //************************************************************************************/
    //    TEST ASSOCIATING PAGES TO PORTLET DESCRIPTOR
    //************************************************************************************/
    testAddPageInstanceToPortletDescriptor("6_0_35","3_0_3C");
    // The ID strings must equal ObjectID.toString() values already in the maps; when either is
    // absent the helper prints an error and stores nothing. The first two calls share one page, so
    // that page gains two links.
    testAddPageInstanceToPortletDescriptor("6_0_35","3_0_3S");
    testAddPageInstanceToPortletDescriptor("6_0_3T","3_0_3Q");
  }//end - testLinkPorletDescripterToPage
  
  
  private void testAddPageInstanceToPortletDescriptor(String pageInstanceObjectID, String portletDescriptorObjectID) throws Exception {
  
    PageInstance pageInstance = null;
    PortletDescriptor portletDescriptor = null;
    
    // Both lookups depend on testLinkPorletDescripterToPage having filled the maps earlier.
    pageInstance = (PageInstance)pagesMap.get(pageInstanceObjectID);
    portletDescriptor = (PortletDescriptor)portletsMap.get(portletDescriptorObjectID);
    
    if ( null == pageInstance ) {
    
      System.out.println("+++ ERROR MISSING PAGE INSTANCE FOR "+ pageInstanceObjectID +" IN PAGESMAP");
      return;
    }
    
    if ( null == portletDescriptor ) {
    
      System.out.println("+++ ERROR MISSING PORTLET DESCRIPTOR FOR "+  portletDescriptorObjectID +" IN PAGESMAP");
      return;
    }

    
    
    // The page's current links are listed first so the listing after store() shows what the new
    // link added.
    LinkPageInstanceToPortletDescriptor[] linkPageInstanceToPortletDescriptors = LinkPageInstanceToPortletDescriptor.findAllByPageInstance(pageInstance);
    
    //DISPLAY EXISTING LINKS
    for ( int i = 0; i < linkPageInstanceToPortletDescriptors.length; i++ ) {
      
      System.out.print("+++ Current Page Association. PageInstance ObjectID : "+  linkPageInstanceToPortletDescriptors[i].getPageInstanceObjectID() );
      System.out.println(" PortletDescriptor ObjectID : "+ linkPageInstanceToPortletDescriptors[i].getPortletDescriptorObjectID()  );
    }
    
    
    // The link is built from the two loaded datastore objects, and store() persists it before the
    // page's links are read again.
    LinkPageInstanceToPortletDescriptor link = new LinkPageInstanceToPortletDescriptor(pageInstance, portletDescriptor);
    link.store();
    
    System.out.println("+++ ASSOCIATED PAGE INSTANCE "+ pageInstanceObjectID +" WITH PORTLETDESCRIPTOR "+ portletDescriptorObjectID);
    
    linkPageInstanceToPortletDescriptors = LinkPageInstanceToPortletDescriptor.findAllByPageInstance(pageInstance);
    
    //DISPLAY NEW LINKS
    for ( int i = 0; i < linkPageInstanceToPortletDescriptors.length; i++ ) {
      
      System.out.print("+++ New Page Association. PageInstance ObjectID : "+  linkPageInstanceToPortletDescriptors[i].getPageInstanceObjectID() );
      System.out.println(" PortletDescriptor ObjectID : "+ linkPageInstanceToPortletDescriptors[i].getPortletDescriptorObjectID()  );
    }
    
  
  }

    
  public HashMap test() throws Exception {
    
    HashMap map = new HashMap();
    
    return map;
  }//end-test()  
  

  public ArrayList test_() throws Exception {
    
    System.out.println(" ***********************************************************************************************" );    
    System.out.println(" **************************** OBJECTS ACCESSABLE BY 'wpsadmin' *********************************" );
    System.out.println(" ***********************************************************************************************" );      

    // listContent declares Exception and catches nothing around its lookups, so a failure there
    // stops test_ before any descriptor is extracted.
    listContent("wpsadmin");

    System.out.println(" ***********************************************************************************************" );      
    System.out.println(" ******************************* DESCRIPTOR INFORMATION ****************************************" );
    System.out.println(" ***********************************************************************************************" );

    extractWebModuleDescriptors();        
    extractAppDescriptors();   
    extractPortalIdDescriptors(); 
    // Running this before extractPortletInstances means that call finds portletDescriptors set and
    // does not extract the descriptors again.
    extractPortletDescriptors();      
    extractMarkupDescriptors();       
    extractSkinDescriptors();         
    extractThemeDescriptors();         
    extractURLMappingContext();

    
    System.out.println(" ***********************************************************************************************" );      
    System.out.println(" ******************************** INSTANCE INFORMATION *****************************************" );
    System.out.println(" ***********************************************************************************************" );     
    
    extractPageInstances();
    // Refills appInstances, which the following extractAppInstances call resolves without running
    // this step again.
    extractPortletInstances();    
    extractAppInstances();   
    getPageInstanceToPortletDescriptorMap();
    extractClientDescriptors();       
    extractServletDescriptors();   
        
    // Every extractor's result is discarded; only console output remains, and the returned list is
    // new and empty.
    return new ArrayList();
  }//end-test_()
  
  
  public ArrayList getContentRoots() {
    
    // Never returns null: before any extractPageInstances call it returns a new empty list, and
    // afterwards the field itself, so changes made by the caller affect the stored list until the
    // next extractPageInstances replaces it.
    return null == contentRoots ? new ArrayList() : contentRoots;
  }
  

  
  /**
   * Builds the same page and portlet descriptor string pairs as
   * getPageInstanceToPortletDescriptorMap, one per link record in findAll order, but prints
   * nothing.
   */
  public ArrayList test_getPageInstancePortletDescriptor() throws Exception {
    
    ArrayList list = new ArrayList();  
    PageInstancePortletDescriptorInfo info = null;
    LinkPageInstanceToPortletDescriptor[] links = LinkPageInstanceToPortletDescriptor.findAll();
    
    for ( int i = 0; i < links.length; i++ ) {
    
      info = new PageInstancePortletDescriptorInfo();      
      info.setPageInstanceObjectID(links[i].getPageInstanceObjectID().toString());
      info.setPortletDescriptorObjectID(links[i].getPortletDescriptorObjectID().toString());
      list.add(info);
    }
    
    return list;
  }//end-test-getPageInstancePortletDescriptor()  
}

/*
 * Walks the XML portal descriptors of one exploded web archive and builds two parallel trees from
 * them: a BEAPortal* description tree and a GUI model tree of Portal, Desktop, Book, Page, Layout,
 * PlaceHolder, Portlet, Header and Footer objects. createFromPortalXML calls processPortalXML,
 * which scans the archive directory first. Every .portlet file is parsed on the spot and
 * registered with the web app description, while .portal paths are only collected, so every
 * portlet definition exists before a portal file looks one up by content URI. Each portal file
 * then descends from processDocument through desktop, shell, body, book or page, layout and
 * placeholder down to portlet instances, and each level gets its parent's description container
 * and model container. Where the schema allows several element kinds at one spot, a method guesses
 * by reparsing the same XML text with one XMLBeans document factory after another and keeping the
 * first that does not throw.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.ContentContainer;
import com.renvolin.admin.portal.data.Desktop;
import com.renvolin.admin.portal.data.Footer;
import com.renvolin.admin.portal.data.Header;
import com.renvolin.admin.portal.data.Layout;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.Portal;
import com.renvolin.admin.portal.data.Portlet;
import com.renvolin.bea.portal.BEAPortalConfigurationFactory;
import com.renvolin.bea.portal.PortalConfiguration;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.Recorder;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BodyType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BorderLayoutDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BorderLayoutType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.DesktopType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.FlowLayoutDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.FlowLayoutType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.FooterType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.GridLayoutDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.GridLayoutType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.HeaderType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.JavaPortletDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.JavaPortletType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.JspContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.JspContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.LayoutDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.LayoutType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PageContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PageType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PageflowContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PageflowContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PlaceholderType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PortionContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PortionContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PortletDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PortletInstanceType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.PortletType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.ProxyPortletDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.ProxyPortletType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.ShellType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.StrutsContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.StrutsContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.ThemeType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.WebflowPortletDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.WebflowPortletType;
import com.bea.servers.netuix.xsd.portal.support.x100.RootDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * This factory does parsing of the xml files.
 */

public class BEAPortalDescriptionFactory {

  // file extensions to look for
  public final static String PORTAL_FILE_EXT = ".portal";
  public final static String PORTLET_FILE_EXT = ".portlet";

  /**
   * Gates logging of the XmlExceptions thrown by trial parses, which are expected whenever a
   * guessed element kind does not match. It starts false, so those mismatches stay silent, while
   * failures to read or parse a whole file are always recorded.
   */
  private static boolean _reportParseExceptions = false;

  // private Contstants
  private final static String XPATH_NAMESPACE_NETUIX =
    "declare namespace netuix='http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0'";

  /**
   * XPath expressions for the untyped fallback scan. The namespace declaration is prefixed so the
   * netuix prefix resolves, and "$this/" limits the match to direct children of the node that
   * selectPath runs on, not deeper descendants.
   */
  private final static String XPATH_EXPR_JSPCONTENT =
    XPATH_NAMESPACE_NETUIX +
    " $this/netuix:jspContent";

  private final static String XPATH_EXPR_PAGEFLOWCONTENT =
    XPATH_NAMESPACE_NETUIX +
    " $this/netuix:pageflowContent";

  private final static String XPATH_EXPR_PORTIONCONTENT =
    XPATH_NAMESPACE_NETUIX +
    " $this/netuix:portionContent";

  /**
   * http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0/portletInstance
   * <netuix:portletInstance instanceLabel = java.lang.String instanceId = java.lang.String
   * contentId = java.lang.String contentUri = java.lang.String >
   * </netuix:portletInstance>
   */

  /**
   * http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0/abstractContent
   * Attributes of the jspContent element:
   *   <netuix:jspContent backingFile = java.lang.String contentUri = java.lang.String
   *   errorUri  = java.lang.String isThreadSafe = boolean > </netuix:jspContent>
   */
  private final static String ABSTRACTCONTENT_ATTR_CONTENTURI = "contentUri";
  /**
   * Compared against the local part of each attribute's QName in the untyped scans, so any
   * namespace prefix on an attribute does not affect the match.
   */
  private final static String ABSTRACTCONTENT_ATTR_ERRORURI = "errorUri";
  private final static String ABSTRACTCONTENT_ATTR_BACKINGFILE = "backingFile";
  private final static String ABSTRACTCONTENT_ATTR_ISTHREADSAFE = "isThreadSafe";

  /**
   * http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0/abstractContent
   *   <netuix:pageflowContent action = java.lang.String backingFile = java.lang.String
   *   contentUri = java.lang.String  errorUri = java.lang.String
   *   listenTo = java.lang.String refreshAction = java.lang.String></netuix:pageflowContent>
   */
  private final static String PAGEFLOWCONTENT_ATTR_ACTION = "action";
  /**
   * Attribute names read only by processUntypedPageflowContent, together with the shared
   * contentUri and errorUri names.
   */
  private final static String PAGEFLOWCONTENT_ATTR_LISTENTO = "listenTo";
  private final static String PAGEFLOWCONTENT_ATTR_REFRESHACTION = "refreshAction";


  /**
   * Tag passed with every log line, recorded exception and analysis event in this class.
   */
  private final static String LOG_TAG = "BEAPortalDescriptionFactory";
  /**
   * Numbers every GUI model object as it is created, through _idCounter++. It is static and shared
   * by all methods, and processPortalXML sets it to 0 at the start of each run, so ids are unique
   * within one web app's pass.
   */
  private static int _idCounter;

  /**
   * All members are static, so the class is never instantiated.
   */
  private BEAPortalDescriptionFactory() { }

  /**
   * Prefixes the message with two spaces per indent level, so indent 2 gives four leading spaces.
   * Callers pass indent + 1 when they descend into a child element, so the log mirrors the XML
   * nesting.
   */
  private static void println(int indent, String msg) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < indent; ++i) {
      sb.append("  ");
    }
    sb.append(msg);
    AC.recorder().msg(LOG_TAG, sb.toString());
  }

  /**
   * Builds the portlet definition held in one .portlet file by trying each portlet kind in turn:
   * proxy, plain, Java, then webflow. It returns the first non-null result, or null when the file
   * cannot be read or matches no kind.
   */
  private static BEAPortalAbstractPortlet processPortletContentFile(int indent, String portletRelativePathName,
                                                                    J2EEWebAppDescription webAppDescription) {

    println(indent, "processPortletContentFile: " +
            "portletRelativePathName: " + portletRelativePathName);
    // The relative path from findResourcesRecursive keeps its leading separator, so plain
    // concatenation restores the absolute path. For example, "/apps/web" joined with
    // "/p/a.portlet" gives "/apps/web/p/a.portlet".
    String portletFileName = webAppDescription.getArchiveFile().getPath() +
      portletRelativePathName;
    File portletFile = new File(portletFileName);
    BEAPortalAbstractPortlet portalPortlet = null;
    try {
      // A missing, unreadable or malformed file lands in the outer catches below, which always
      // record the failure and fall through to return null.
      RootDocument rootDocument = RootDocument.Factory.parse(portletFile);
      RootDocument.Root root = rootDocument.getRoot();
      // The root's serialized content is reused as the input for every guess below, so the file is
      // read from disk only once.
      String xmlText = root.xmlText();
      try {
        // A document factory given text whose element belongs to another kind throws XmlException.
        // That exception is the signal to move on to the next kind.
        ProxyPortletDocument proxyPortletDoc = ProxyPortletDocument.Factory.parse(xmlText);
        portalPortlet = processProxyPortlet(indent + 1, proxyPortletDoc, webAppDescription);
      }
      catch (XmlException ex) {
        if (_reportParseExceptions) {
          AC.recorder().recordException(ex, LOG_TAG);
        }
      }
      // Covers both a thrown parse and a process method that returned null. For example,
      // processPortlet returns null when its content element is of no known kind, which lets the
      // Java and webflow guesses still run.
      if (portalPortlet == null) {
        try {
          PortletDocument portletDoc = PortletDocument.Factory.parse(xmlText);
          portalPortlet = processPortlet(indent + 1, portletDoc, webAppDescription);
        }
        catch (XmlException ex) {
          if (_reportParseExceptions) {
            AC.recorder().recordException(ex, LOG_TAG);
          }
        }
      }
      if (portalPortlet == null) {
        try {
          JavaPortletDocument javaPortletDoc = JavaPortletDocument.Factory.parse(xmlText);
          portalPortlet = processJavaPortlet(indent + 1, javaPortletDoc, webAppDescription);
        }
        catch (XmlException ex) {
          if (_reportParseExceptions) {
            AC.recorder().recordException(ex, LOG_TAG);
          }
        }
      }
      if (portalPortlet == null) {
        try {
          WebflowPortletDocument webflowPortletDoc = WebflowPortletDocument.Factory.parse(xmlText);
          portalPortlet = processWebflowPortlet(indent + 1, webflowPortletDoc, webAppDescription);
        }
        catch (XmlException ex) {
          if (_reportParseExceptions) {
            AC.recorder().recordException(ex, LOG_TAG);
          }
        }
      }
      // Records where the definition came from, only when some kind matched.
      if (portalPortlet != null) {
        portalPortlet.setRelativePathName(portletRelativePathName);
      }
    }
    catch (XmlException ex) {
      AC.recorder().recordException(ex, LOG_TAG);
    }
    catch (IOException ex) {
      AC.recorder().recordException(ex, LOG_TAG);
    }
    return portalPortlet;
  }

  /**
   * Places one portlet instance from a placeholder or body into both trees. It looks up the
   * portlet definition registered under the instance's content URI and appends an X node and a
   * Portlet model to the containers passed in.
   */
  private static BEAPortalPortletInstance processPortletInstance(int indent,
                                                                 PortletInstanceType portletInstance,
                                                                 BEAPortalDescription portalDescription,
                                                                 BEAPortalContentContainerX portalContentContainerX,
                                                                 ContentContainer contentContainerModel) {

    String contentURI = portletInstance.getContentUri();
    String instanceId = portletInstance.getInstanceId();
    String instanceLabel = portletInstance.getInstanceLabel();
    // The title is trimmed only when present, so a missing title stays null and is used as the
    // display name as is.
    String title = portletInstance.getTitle() != null ?
      portletInstance.getTitle().trim() : null;

    println(indent, "processPortletContentFile: " +
            "contentURI: " + contentURI +
            " title: " + title +
            " instanceId: " + instanceId +
            " instanceLabel: " + instanceLabel);

    BEAPortalPortletInstance portalPortletInstance = null;
    // This lookup succeeds only because findResourcesRecursive registered every .portlet file
    // before processPortalXML began on the .portal files.
    BEAPortalAbstractPortlet portalPortlet =
      portalDescription.getWebAppDescription().getBEAPortlet(contentURI);
    if (portalPortlet != null) {
      String displayName = title;
      String otherContentURI = portalPortlet.getContentURI();
      // A definition without a content URI gets "n/a", which is passed to both the X node and the
      // Portlet model.
      if (otherContentURI == null) {
        otherContentURI = "n/a";
      }
      String definitionLabel = portalPortlet.getDefinitionLabel();
      // The instance label is appended to keep placements of the same definition apart. For
      // example, definition label "news" and instance label "left1" give "news_left1".
      definitionLabel = definitionLabel + "_" + instanceLabel;
      // The returned instance keeps the placement's own content URI, while the X node and model
      // below carry the definition's URI, held in otherContentURI.
      portalPortletInstance = new BEAPortalPortletInstance(title, contentURI, portalDescription);
      BEAPortalPortletX beaPortlet = new BEAPortalPortletX(definitionLabel, displayName,
                                                           otherContentURI, portalPortlet, portalContentContainerX);
      portalContentContainerX.addContent(beaPortlet);

      // The display name is used both as the model's name and as its label, and the model takes
      // the next id.
      Portlet portletModel = new Portlet(displayName, otherContentURI, displayName,
                                         _idCounter++);
      contentContainerModel.addContent(portletModel);
      beaPortlet.setGUIModelObject(portletModel);
    }
    else {
      // When no definition matches, the code logs a warning, adds nothing to either tree and
      // returns null.
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, "Could not find portlet for contentURI: " + contentURI);
    }
    return portalPortletInstance;
  }

  /**
   * Builds a placeholder, attaches a PlaceHolder model to the layout model when one exists, and
   * processes its books, book contents and portlet instances in that order. Child books and
   * instances use placeholderModel as their model container.
   */
  private static BEAPortalPlaceholder processPlaceholder(int indent,
                                                         PlaceholderType placeholder,
                                                         BEAPortalDescription portalDescription,
                                                         BEAPortalContentContainerX portalContentContainerX,
                                                         Layout layoutModel) {

    println(indent, "placeholder:");
    BEAPortalPlaceholder portalPlaceholder = new BEAPortalPlaceholder(
      portalDescription);
    PlaceHolder placeholderModel = new PlaceHolder();
    // Only a width ending in '%' sets a percentage. For example, "33%" gives 33. "abc%" logs the
    // NumberFormatException, leaves width at 100 and still applies it. A width without a trailing
    // '%' never reaches setWidthPercent and only logs the info message.
    int width = 100;
    String widthString = placeholder.getWidth();
    if ( (widthString != null) && (widthString.length() > 0) && (widthString.charAt(widthString.length() - 1) == '%')) {
      widthString = widthString.substring(0, widthString.length() - 1);
      try {
        width = Integer.parseInt(widthString);
      }
      catch (NumberFormatException ex) {
        AC.recorder();
        Recorder.err.msg(LOG_TAG,
                         "NumberFormatException parsing width string: " + widthString);
      }
      placeholderModel.setWidthPercent(width);
    }
    else {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,
                        "Placeholder width string is null, defaulting to 100");
    }
    // layoutModel is null when the page was processed without a model container. The placeholder
    // model is then built but attached to nothing.
    if (layoutModel != null) {
      layoutModel.addPlaceHolder(placeholderModel);
    }

    // process containers
    BookType[] bookArray = placeholder.getBookArray();
    for (int i = 0; i < bookArray.length; ++i) {
      BEAPortalBook portalBook = processBook(indent + 1, bookArray[i],
                                             portalDescription, portalContentContainerX,
                                             placeholderModel);
      if (portalBook != null) {
        portalPlaceholder.addBook(portalBook);
      }
    }
    BookContentType[] bookContentArray = placeholder.getBookContentArray();
    for (int i = 0; i < bookContentArray.length; ++i) {
      BEAPortalBookContent portalBookContent =
        processBookContent(indent + 1, bookContentArray[i], portalDescription);
      portalPlaceholder.addBookContent(portalBookContent);
    }

    // process portal portlets
    placeholder.getPortionContentArray();
    // Instance X nodes go into the container passed down, which is the page X node, while the
    // model Portlet objects go under this placeholder's model.
    PortletInstanceType[] portletInstanceArray = placeholder.getPortletInstanceArray();
    for (int i = 0; i < portletInstanceArray.length; ++i) {
      BEAPortalPortletInstance portalPortletInstance =
        processPortletInstance(indent + 1, portletInstanceArray[i], portalDescription, portalContentContainerX,
                               placeholderModel);
      portalPlaceholder.addPortletInstance(portalPortletInstance);
    }

    return portalPlaceholder;
  }

  /**
   * Grid layout is the only layout variant that reads a column count: the columns attribute, or 1
   * when it is absent. For example, "3" gives Layout(3). The model Layout is created only when a
   * page model exists.
   */
  private static BEAPortalGridLayout processGridLayout(int indent,
                                                       GridLayoutType gridLayout,
                                                       BEAPortalDescription portalDescription,
                                                       BEAPortalPageX portalPageX,
                                                       Page pageModel) {

    println(indent, "gridLayout:");
    BEAPortalGridLayout portalGridLayout =
      new BEAPortalGridLayout(portalDescription);
    Layout layoutModel = null;
    if (pageModel != null) {
      String columnString = gridLayout.getColumns();
      int columns = 1;
      if (columnString != null) {
        columns = Integer.parseInt(columnString);
      }
      String description = gridLayout.getDescription();
      if (description != null) {
        description = description.trim();
      }
      String title = gridLayout.getTitle();
      if (title != null) {
        title = title.trim();
      }

      layoutModel = new Layout(columns);
      // The page model receives this layout, and the placeholders below attach their PlaceHolder
      // models to it.
      pageModel.setLayout(layoutModel);
    }
    // Placeholders are processed even without a page model, with a null layout model. portalPageX
    // is passed as their container, so any portlet X nodes land on the page node.
    PlaceholderType[] placeholderArray = gridLayout.getPlaceholderArray();
    for (int i = 0; i < placeholderArray.length; ++i) {
      BEAPortalPlaceholder portalPlacedolder =
        processPlaceholder(indent + 1, placeholderArray[i], portalDescription, portalPageX,
                           layoutModel);
      portalGridLayout.addPlaceholder(portalPlacedolder);
    }
    return portalGridLayout;
  }

  /**
   * Same steps as processGridLayout, except that the model Layout always has one column.
   */
  private static BEAPortalFlowLayout processFlowLayout(int indent,
                                                       FlowLayoutType flowLayout,
                                                       BEAPortalDescription portalDescription,
                                                       BEAPortalPageX portalPageX,
                                                       Page pageModel) {

    println(indent, "processFlowLayout:");
    BEAPortalFlowLayout portalFlowLayout =
      new BEAPortalFlowLayout(portalDescription);
    Layout layoutModel = null;
    if (pageModel != null) {
      int columns = 1;
      String description = flowLayout.getDescription();
      if (description != null) {
        description = description.trim();
      }
      String title = flowLayout.getTitle();
      if (title != null) {
        title = title.trim();
      }

      layoutModel = new Layout(columns);
      pageModel.setLayout(layoutModel);
    }
    PlaceholderType[] placeholderArray = flowLayout.getPlaceholderArray();
    for (int i = 0; i < placeholderArray.length; ++i) {
      BEAPortalPlaceholder portalPlacedolder =
        processPlaceholder(indent + 1, placeholderArray[i], portalDescription, portalPageX,
                           layoutModel);
      portalFlowLayout.addPlaceholder(portalPlacedolder);
    }
    return portalFlowLayout;
  }

  /**
   * Same steps as processFlowLayout for a border layout: a one-column model Layout when a page
   * model exists, then every placeholder.
   */
  private static BEAPortalBorderLayout processBorderLayout(int indent,
                                                           BorderLayoutType borderLayout,
                                                           BEAPortalDescription portalDescription,
                                                           BEAPortalPageX portalPageX,
                                                           Page pageModel) {

    println(indent, "borderLayout:");
    BEAPortalBorderLayout portalBorderLayout =
      new BEAPortalBorderLayout(portalDescription);
    Layout layoutModel = null;
    if (pageModel != null) {
      int columns = 1;
      String description = borderLayout.getDescription();
      if (description != null) {
        description = description.trim();
      }
      String title = borderLayout.getTitle();
      if (title != null) {
        title = title.trim();
      }
      layoutModel = new Layout(columns);
      pageModel.setLayout(layoutModel);
    }
    PlaceholderType[] placeholderArray = borderLayout.getPlaceholderArray();
    for (int i = 0; i < placeholderArray.length; ++i) {
      BEAPortalPlaceholder portalPlacedolder =
        processPlaceholder(indent + 1, placeholderArray[i], portalDescription, portalPageX,
                           layoutModel);
      portalBorderLayout.addPlaceholder(portalPlacedolder);
    }
    return portalBorderLayout;
  }

  /**
   * Same steps as the other layout variants for the generic layout element, with one column and
   * placeholders processed in document order.
   */
  private static BEAPortalLayout processLayout(int indent,
                                               LayoutType layout,
                                               BEAPortalDescription portalDescription,
                                               BEAPortalPageX portalPageX,
                                               Page pageModel) {

    println(indent, "layout:");
    BEAPortalLayout portalLayout =
      new BEAPortalLayout(portalDescription);
    Layout layoutModel = null;
    if (pageModel != null) {
      int columns = 1;
      String description = layout.getDescription();
      if (description != null) {
        description = description.trim();
      }
      String title = layout.getTitle();
      if (title != null) {
        title = title.trim();
      }
      layoutModel = new Layout(columns);
      pageModel.setLayout(layoutModel);
    }
    PlaceholderType[] placeholderArray = layout.getPlaceholderArray();
    for (int i = 0; i < placeholderArray.length; ++i) {
      BEAPortalPlaceholder portalPlacedolder =
        processPlaceholder(indent + 1, placeholderArray[i], portalDescription, portalPageX,
                           layoutModel);
      portalLayout.addPlaceholder(portalPlacedolder);
    }
    return portalLayout;
  }

  /**
   * ABSTRACTPAGE: <content>. This is tried as one of these child XML nodes:
   *    <gridLayout>,       GridLayoutDocument
   *    <flowLayuot>        FlowLayoutDocument
   *    <borderLayout>,     BorderLayoutDocument
   *    <layout>,           LayoutDocument
   */
  private static BEAPortalPage processPage(int indent,
                                           PageType page,
                                           BEAPortalDescription portalDescription,
                                           BEAPortalContentContainerX portalContentContainerX,
                                           ContentContainer contentContainerModel) {
    // Both attributes are trimmed when present. The definition label names the X node, and the
    // title names the Page model and the description page.
    String title = page.getTitle();
    if (title != null) {
      title = title.trim();
    }
    String definitionLabel = page.getDefinitionLabel();
    if (definitionLabel != null) {
      definitionLabel = definitionLabel.trim();
    }

    println(indent, "page: title: " + title +
            " defintionLabel: " + definitionLabel);
    BEAPortalPage portalPage = new BEAPortalPage(title, portalDescription);

    // model modifications
    BEAPortalPageX portalPageX = null;
    Page pageModel = null;
    // X and model objects are created only when a container is given. In that case pageModel is
    // non-null, which in turn makes the layout method create a Layout, and contentContainerModel
    // must then be non-null too.
    if (portalContentContainerX != null) {
      portalPageX =
        new BEAPortalPageX(definitionLabel, portalPage.getDisplayName(),
                           portalContentContainerX);
      portalContentContainerX.addContent(portalPageX);

      pageModel = new Page(title, title, _idCounter++);
      contentContainerModel.addContent(pageModel);
      portalPageX.setGUIModelObject(pageModel);
    }

    // process page content
    PageType.Content pageContent = page.getContent();
    // The same content text is reparsed as grid, flow, border and then generic layout, and the
    // first successful parse sets the layout and returns the page. The pre-built page and X node
    // are shared by whichever branch wins.
    try {
      GridLayoutDocument gridLayoutDoc =
        GridLayoutDocument.Factory.parse(pageContent.xmlText());
      GridLayoutType gridLayout = gridLayoutDoc.getGridLayout();
      BEAPortalGridLayout portalGridLayout =
        processGridLayout(indent + 1, gridLayout, portalDescription, portalPageX, pageModel);
      portalPage.setGridLayout(portalGridLayout);
      return portalPage;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      FlowLayoutDocument flowLayoutDoc =
        FlowLayoutDocument.Factory.parse(pageContent.xmlText());
      FlowLayoutType flowLayout = flowLayoutDoc.getFlowLayout();
      BEAPortalFlowLayout portalFlowLayout =
        processFlowLayout(indent + 1, flowLayout, portalDescription, portalPageX, pageModel);
      portalPage.setFlowLayout(portalFlowLayout);
      return portalPage;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      BorderLayoutDocument borderLayoutDoc =
        BorderLayoutDocument.Factory.parse(pageContent.xmlText());
      BorderLayoutType borderLayout = borderLayoutDoc.getBorderLayout();
      BEAPortalBorderLayout portalBorderLayout =
        processBorderLayout(indent + 1, borderLayout, portalDescription, portalPageX,
                            pageModel);
      portalPage.setBorderLayout(portalBorderLayout);
      return portalPage;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      LayoutDocument layoutDoc =
        LayoutDocument.Factory.parse(pageContent.xmlText());
      LayoutType layout = layoutDoc.getLayout();
      BEAPortalLayout portalLayout =
        processLayout(indent + 1, layout, portalDescription, portalPageX, pageModel);
      portalPage.setLayout(portalLayout);
      return portalPage;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    // None of the four kinds matched, so the page is returned with no layout set and the raw
    // content is logged.
    println(indent, "Unable to prcess abstract content. text: " +
            pageContent.xmlText());
    return portalPage;
  }

  /**
   * ABSTRACTPAGE: contentUri
   *               errorUri
   */
  private static BEAPortalPageContent processPageContent(int indent,
                                                         PageContentType pageContent,
                                                         BEAPortalDescription portalDescription) {
    // Unlike processPage, this records only the two URIs on a description object and adds nothing
    // to the X or model trees.
    String contentURI = pageContent.getContentUri();
    String errorURI = pageContent.getErrorUri();
    println(indent, "pageContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI);
    return new BEAPortalPageContent(contentURI, errorURI, portalDescription);
  }

  /**
   * Processes each of the theme's four optional children on its own, so several can be present at
   * once. Books and pages go into the given containers of both trees, while book contents and page
   * contents exist only in the description tree.
   */
  private static BEAPortalBookContentTheme processBook_Content_Theme(int indent,
                                                                     BookType.Content.Theme theme,
                                                                     BEAPortalDescription portalDescription,
                                                                     BEAPortalContentContainerX portalContentContainerX,
                                                                     ContentContainer contentContainerModel) {
    println(indent, "BookType.Content.Theme:");
    BEAPortalBookContentTheme portalBookContentTheme =
      new BEAPortalBookContentTheme(portalDescription);
    BookType book = theme.getBook();
    if (book != null) {
      BEAPortalBook portalBook = processBook(indent + 1, book,
                                             portalDescription, portalContentContainerX,
                                             contentContainerModel);
      if (portalBook != null) {
        portalBookContentTheme.setBook(portalBook);
      }
    }
    BookContentType bookContent = theme.getBookContent();
    if (bookContent != null) {
      BEAPortalBookContent portalBookContent = processBookContent(indent + 1, bookContent,
        portalDescription);
      portalBookContentTheme.setBookContent(portalBookContent);
    }
    PageType page = theme.getPage();
    if (page != null) {
      BEAPortalPage portalPage = processPage(indent + 1, page, portalDescription,
                                             portalContentContainerX, contentContainerModel);
      portalBookContentTheme.setPage(portalPage);
    }
    PageContentType pageContent = theme.getPageContent();
    if (pageContent != null) {
      BEAPortalPageContent portalPageContent =
        processPageContent(indent + 1, pageContent, portalDescription);
      portalBookContentTheme.setPageContent(portalPageContent);
    }
    return portalBookContentTheme;
  }

  /**
   * BookType.Content
   */
  private static BEAPortalBook processBookType_Content(int indent,
                                                       BookType.Content bookContent,
                                                       BEAPortalDescription portalDescription,
                                                       BEAPortalBookX portalBookX,
                                                       Book bookModel) {
    // Processes the book's children by kind: pages, page contents, nested books, book contents,
    // then themes. Pages, books and themes receive portalBookX and bookModel as their containers,
    // so they become children of this book in both trees. A nested book that returns null is
    // skipped.
    println(indent, "bookType.content:");
    BEAPortalBook portalBook = new BEAPortalBook(portalDescription);
    PageType[] pageArray = bookContent.getPageArray();
    for (int i = 0; i < pageArray.length; ++i) {
      BEAPortalPage portalPage = processPage(indent + 1, pageArray[i], portalDescription,
                                             portalBookX, bookModel);
      portalBook.addPage(portalPage);
    }
    PageContentType[] pageContentArray = bookContent.getPageContentArray();
    for (int i = 0; i < pageContentArray.length; ++i) {
      BEAPortalPageContent portalPageContent =
        processPageContent(indent + 1, pageContentArray[i], portalDescription);
      portalBook.addPageContent(portalPageContent);
    }
    BookType[] bookArray = bookContent.getBookArray();
    for (int i = 0; i < bookArray.length; ++i) {
      BEAPortalBook tmpPortalBook = processBook(indent + 1, bookArray[i], portalDescription,
                                                portalBookX, bookModel);
      if (tmpPortalBook != null) {
        portalBook.addBook(tmpPortalBook);
      }
    }
    BookContentType[] bookContentArray = bookContent.getBookContentArray();
    for (int i = 0; i < bookContentArray.length; ++i) {
      BEAPortalBookContent portalBookContent =
        processBookContent(indent + 1, bookContentArray[i], portalDescription);
      portalBook.addBookContent(portalBookContent);
    }
    BookType.Content.Theme[] contentThemeArray = bookContent.getThemeArray();
    for (int i = 0; i < contentThemeArray.length; ++i) {
      BEAPortalBookContentTheme portalBookContentTheme =
        processBook_Content_Theme(indent + 1, contentThemeArray[i], portalDescription,
                                  portalBookX, bookModel);
      portalBook.addBookContentTheme(portalBookContentTheme);
    }

    return portalBook;
  }

  /**
   * BookType: attributes: <definitionLabel, title>
   *    content
   */
  private static BEAPortalBook processBook(int indent,
                                           BookType book,
                                           BEAPortalDescription portalDescription,
                                           BEAPortalContentContainerX portalContentContainerX,
                                           ContentContainer contentContainerModel) {

    // The definition label is trimmed first, because the title falls back to it. For example, a
    // book with no title and label "main" gets the title "main".
    String definitionLabel = book.getDefinitionLabel();
    if (definitionLabel != null) {
      definitionLabel = definitionLabel.trim();
    }
    String title = book.getTitle();
    if (title != null) {
      title = title.trim();
    }
    else {
      title = definitionLabel;
    }
    println(indent, "book: " +
            "title: " + title +
            " definitionLabel: " + definitionLabel);

    // model modifications
    BEAPortalBookX portalBookX = null;
    Book bookModel = null;
    // The X node and Book model are added before the content element is checked. When the book has
    // no content, null is returned, but these entries stay in their containers.
    if (portalContentContainerX != null) {
      portalBookX =
        new BEAPortalBookX(definitionLabel, title, portalContentContainerX);
      portalContentContainerX.addContent(portalBookX);

      bookModel = new Book(title, title, _idCounter++);
      contentContainerModel.addContent(bookModel);
      portalBookX.setGUIModelObject(bookModel);
    }

    // process book content
    BookType.Content bookContent = book.getContent();
    if (bookContent != null) {
      BEAPortalBook portalBook = processBookType_Content(indent + 1, bookContent,
        portalDescription, portalBookX, bookModel);
      // The description book is built inside processBookType_Content, so its name is set here from
      // the resolved title.
      portalBook.setName(title);
      return portalBook;
    }

    println(indent, "processBook could not create BEAPortalBook!");
    return null;

  }

  /* http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0/generalAbstractHeaderType
     <header>
     Typed abstract content is used when present, otherwise the untyped content is read.
   */
  private static BEAPortalHeader processHeader(int indent, HeaderType header,
                                               BEAPortalDescription portalDescription) {
    // Typed abstract content is tried first. If the header has typed entries but none of them
    // parse as a known kind, processAbstractContentArray returns an empty list and the untyped
    // XPath scan over the header element runs as a fallback.
    println(indent, "header:");
    BEAPortalHeader portalHeader = new BEAPortalHeader(portalDescription);

    XmlObject[] abstractContentArray =  header.getAbstractContentArray();
    if ( (abstractContentArray != null) && (abstractContentArray.length > 0)) {
      portalHeader.addAbstractContent(processAbstractContentArray(indent + 1,
        abstractContentArray, portalDescription.getWebAppDescription()));
      if ( (portalHeader.getAbstractContents() == null) ||
          (portalHeader.getAbstractContents().size() == 0)) {
        portalHeader.addAbstractContent(processUntypedAbstractContent(indent + 1, header,
          portalDescription.getWebAppDescription()));
      }
    }
    else {
      portalHeader.addAbstractContent(processUntypedAbstractContent(indent + 1, header,
        portalDescription.getWebAppDescription()));

    }
    return portalHeader;
  }

  /**
   * Mirrors processHeader for the footer element: typed content first, and the untyped scan when
   * there is no typed content or none of it was recognized.
   */
  private static BEAPortalFooter processFooter(int indent, FooterType footer,
                                               BEAPortalDescription portalDescription) {
    println(indent, "footer:");
    BEAPortalFooter portalFooter = new BEAPortalFooter(portalDescription);

    XmlObject[] abstractContentArray =  footer.getAbstractContentArray();
    if ( (abstractContentArray != null) && (abstractContentArray.length > 0)) {
      portalFooter.addAbstractContent(processAbstractContentArray(indent + 1,
        abstractContentArray, portalDescription.getWebAppDescription()));
      if ( (portalFooter.getAbstractContents() == null) ||
          (portalFooter.getAbstractContents().size() == 0)) {
        portalFooter.addAbstractContent(processUntypedAbstractContent(indent + 1, footer,
          portalDescription.getWebAppDescription()));
      }
    }
    else {
      portalFooter.addAbstractContent(processUntypedAbstractContent(indent + 1, footer,
          portalDescription.getWebAppDescription()));
    }
    return portalFooter;
  }

  /**
   * Records only the contentUri and errorUri of a bookContent reference. No X node or model object
   * is created for it.
   */
  private static BEAPortalBookContent processBookContent(int indent,
                                                         BookContentType bookContent,
                                                         BEAPortalDescription portalDescription) {
    String contentURI = bookContent.getContentUri();
    String errorURI = bookContent.getErrorUri();
    println(indent, "bookContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI);
    return new BEAPortalBookContent(contentURI, errorURI, portalDescription);
  }

  /**
   * The content URI is taken from the portlet handle, so contentURI and portletHandle carry the
   * same value. The error URI is read from the nested proxyPortletContent element.
   */
  private static BEAPortalProxyContent processProxyContent(int indent,
                                                           ProxyPortletDocument proxyContentDoc,
                                                           J2EEWebAppDescription webAppDescription) {
    String contentURI =
      proxyContentDoc.getProxyPortlet().getPortletHandle();
    String errorURI =
      proxyContentDoc.getProxyPortlet().getProxyPortletContent().getErrorUri();
    String backingFile = proxyContentDoc.getProxyPortlet().getBackingFile();
    String producerHandle = proxyContentDoc.getProxyPortlet().getProducerHandle();
    String portletHandle = proxyContentDoc.getProxyPortlet().getPortletHandle();
    String groupID = proxyContentDoc.getProxyPortlet().getGroupId();

    println(indent, "proxyContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI +
            " backingFile: " + backingFile +
            " producerHandle: " + producerHandle +
            " portletHandle: " + portletHandle +
            " groupID: " + groupID);
    return new BEAPortalProxyContent(contentURI, errorURI, backingFile, producerHandle,
                                     portletHandle, groupID, webAppDescription);
  }

  /**
   *  xml attributes: content_uri, error_uri, module, action
   */
  private static BEAPortalStrutsContent processStrutsContent(int indent,
                                                             StrutsContentType strutsContent,
                                                             J2EEWebAppDescription webAppDescription) {
    // A missing contentUri is built from module and action. For example, "/admin" and "list.do"
    // give "/admin/list.do". The action reaches the description only through this fallback.
    String contentURI = strutsContent.getContentUri();
    String errorURI = strutsContent.getErrorUri();
    String module = strutsContent.getModule();
    String action = strutsContent.getAction();

    if (contentURI == null) {
      contentURI = module + "/" + action;
    }

    println(indent, "strutsContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI);
    return new BEAPortalStrutsContent(contentURI, errorURI, module, webAppDescription);
  }

  /**
   * The typed path reads the thread-safety flag through getThreadsafe, while the untyped path
   * reads the "isThreadSafe" attribute by name.
   */
  private static BEAPortalJSPContent processJspContent(int indent,
                                                       JspContentType jspContent,
                                                       J2EEWebAppDescription webAppDescription) {
    String contentURI = jspContent.getContentUri();
    String errorURI = jspContent.getErrorUri();
    String backingFile = jspContent.getBackingFile();
    boolean isThreadSafe = jspContent.getThreadsafe();

    println(indent, "jspContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI +
            " backingFile: " + backingFile);
    return new BEAPortalJSPContent(contentURI, errorURI, backingFile,
                                   isThreadSafe, webAppDescription);
  }

  /**
   * Reads the pageflow attributes: action, contentUri, errorUri, listenTo, refreshAction
   */
  private static BEAPortalPageflowContent processPageflowContent(int indent,
                                                                 PageflowContentType pageflow,
                                                                 J2EEWebAppDescription webAppDescription) {
    // All five attributes go to the constructor, though only three of them are logged.
    String action = pageflow.getAction();
    String contentURI = pageflow.getContentUri();
    String errorURI = pageflow.getErrorUri();
    String listenTo = pageflow.getListenTo();
    String refreshAction = pageflow.getRefreshAction();

    println(indent, "pageflowContent: " +
            "action: " + action +
            " contentURI: " + contentURI +
            " errorURI: " + errorURI);
    return new BEAPortalPageflowContent(action, contentURI, errorURI, listenTo, refreshAction,
                                        webAppDescription);
  }

  /**
   * content_uri, error_uri, xmlns:portion
   */
  private static BEAPortalPortionContent processPortionContent(int indent,
                                                               PortionContentType portionContent,
                                                               J2EEWebAppDescription webAppDescription) {
    // Portion content records only the two URIs. The untyped variant below reads the same two
    // attributes.
    String contentURI = portionContent.getContentUri();
    String errorURI = portionContent.getErrorUri();
    println(indent, "portionContent: " +
            "contentURI: " + contentURI +
            " errorURI: " + errorURI);

    return new BEAPortalPortionContent(contentURI, errorURI, webAppDescription);
  }

  /**
   * Selects every direct jspContent child through XPath and builds one BEAPortalJSPContent per
   * element from its attributes. Attributes that are missing leave the matching field null, or
   * false for thread safety. An element with no jspContent children gives an empty list.
   */
  private static List processUntypedJspContent(int indent, XmlObject content,
      J2EEWebAppDescription webAppDescription){

    XmlObject[] jspContentArray =
      content.selectPath(XPATH_EXPR_JSPCONTENT);

    List jspContentList = new ArrayList();

    for (int i = 0; i < jspContentArray.length; ++i) {
      XmlCursor cursor = jspContentArray[i].newCursor();
      // The do-while that follows visits each attribute once, starting from the first one that
      // this call moves to.
      cursor.toFirstAttribute();

      String contentURI = null;
      String errorURI = null;
      String backingFile = null;
      boolean isThreadSafe = false;

      do {
        QName qName = cursor.getName();
        String attributeName = qName.getLocalPart();
        String value = cursor.getTextValue();

        if (ABSTRACTCONTENT_ATTR_CONTENTURI.equals(attributeName)) {
          println(indent, "jspContent: contentUri: " + value);
          contentURI = value;
        }
        else if (ABSTRACTCONTENT_ATTR_ERRORURI.equals(attributeName)) {
          println(indent, "jspContent: errorUri: " + value);
          errorURI = value;
        }
        else if (ABSTRACTCONTENT_ATTR_BACKINGFILE.equals(attributeName)) {
          println(indent, "jspContent: backingFile: " + value);
          backingFile = value;
        }
        else if (ABSTRACTCONTENT_ATTR_ISTHREADSAFE.equals(attributeName)) {
          println(indent, "jspContent: isThreadSafe: " + value);
          // Boolean.valueOf is case-insensitive for "true" and false for anything else, so "TRUE"
          // gives true and "yes" gives false.
          isThreadSafe = Boolean.valueOf(value).booleanValue();
        }
        else {
          // An unknown attribute is logged and skipped, and it does not stop the element from
          // producing content.
          AC.recorder().msg(LOG_TAG,
              "Unexpected content attribute: " + attributeName);
        }

      }
      while (cursor.toNextAttribute());
      // The cursor is released after each element, before the next one gets its own cursor.
      cursor.dispose();
      jspContentList.add(new BEAPortalJSPContent(contentURI, errorURI, backingFile,
        isThreadSafe, webAppDescription));
    }
    return jspContentList;

  }

  /**
   * Same shape as processUntypedJspContent for pageflowContent children, reading action, listenTo
   * and refreshAction in addition to the two URIs. Its log lines keep the "jspContent" label.
   */
  private static List processUntypedPageflowContent(int indent, XmlObject content,
      J2EEWebAppDescription webAppDescription){

    XmlObject[] jspContentArray =
      content.selectPath(XPATH_EXPR_PAGEFLOWCONTENT);

    List pageflowContentList = new ArrayList();

    for (int i = 0; i < jspContentArray.length; ++i) {
      XmlCursor cursor = jspContentArray[i].newCursor();
      cursor.toFirstAttribute();

      String action = null;
      String contentURI = null;
      String errorURI = null;
      String listenTo = null;
      String refreshAction = null;

      do {
        QName qName = cursor.getName();
        String attributeName = qName.getLocalPart();
        String value = cursor.getTextValue();

        if (ABSTRACTCONTENT_ATTR_CONTENTURI.equals(attributeName)) {
          println(indent, "jspContent: contentUri: " + value);
          contentURI = value;
        }
        else if (ABSTRACTCONTENT_ATTR_ERRORURI.equals(attributeName)) {
          println(indent, "jspContent: errorUri: " + value);
          errorURI = value;
        }
        else if (PAGEFLOWCONTENT_ATTR_ACTION.equals(attributeName)) {
          println(indent, "jspContent: action: " + value);
          action = value;
        }
        else if (PAGEFLOWCONTENT_ATTR_LISTENTO.equals(attributeName)) {
          println(indent, "jspContent: listenTo: " + value);
          listenTo = value;
        }
        else if (PAGEFLOWCONTENT_ATTR_REFRESHACTION.equals(attributeName)) {
          println(indent, "jspContent: refreshAction: " + value);
          refreshAction = value;
        }
        else {
          AC.recorder().msg(LOG_TAG,
              "Unexpected content attribute: " + attributeName);
        }

      }
      while (cursor.toNextAttribute());
      cursor.dispose();
      pageflowContentList.add(new BEAPortalPageflowContent(action, contentURI, errorURI,
        listenTo, refreshAction, webAppDescription));
    }
    return pageflowContentList;
  }

  /**
   * Same scan for portionContent children, reading only contentUri and errorUri. Any other
   * attribute is ignored without a log line.
   */
  private static List processUntypedPortionContent(int indent, XmlObject content,
      J2EEWebAppDescription webAppDescription){

    XmlObject[] portionContentArray =
        content.selectPath(XPATH_EXPR_PORTIONCONTENT);

    List portionContentList = new ArrayList();

    for (int i = 0; i < portionContentArray.length; ++i) {
      XmlCursor cursor = portionContentArray[i].newCursor();
      cursor.toFirstAttribute();

      String contentURI = null;
      String errorURI = null;

      do {
        QName qName = cursor.getName();
        String attributeName = qName.getLocalPart();
        String value = cursor.getTextValue();
        if (ABSTRACTCONTENT_ATTR_CONTENTURI.equals(attributeName)) {
          println(indent, "portionContent: contentUri: " + value);
          contentURI = value;
        }
        else if (ABSTRACTCONTENT_ATTR_ERRORURI.equals(attributeName)) {
          println(indent, "portionContent: errorUri: " + value);
          errorURI = value;
        }
      }
      while (cursor.toNextAttribute());
      cursor.dispose();
      portionContentList.add(new BEAPortalPortionContent(contentURI, errorURI, webAppDescription));
    }
    return portionContentList;
  }

  /**
   * Concatenates the results by kind: all JSP entries, then pageflow, then portion, whatever the
   * document order. If pageflow precedes JSP in the XML, the JSP entry still comes first.
   * processBody takes element 0 as the header or footer URI, so this order decides which URI wins.
   * Struts content is not scanned here.
   */
  private static List processUntypedAbstractContent(int indent, XmlObject content,
                                                    J2EEWebAppDescription webAppDescription) {
    List abstractContentList = new ArrayList();

    List jspContentList = processUntypedJspContent(indent, content, webAppDescription);
    abstractContentList.addAll(jspContentList);

    List pageflowContentList = processUntypedPageflowContent(indent, content, webAppDescription);
    abstractContentList.addAll(pageflowContentList);

    List portionContentList = processUntypedPortionContent(indent, content, webAppDescription);
    abstractContentList.addAll(portionContentList);

    return abstractContentList;

  }

  /**
   * Reparses the text of one content element as JSP, pageflow, Struts and then portion content,
   * and returns the first kind that parses. It returns null when none fits, which processPortlet
   * and processAbstractContentArray treat as unrecognized.
   */
  private static BEAPortalAbstractContent processAbstractContent(int indent,
                                                                 String text,
                                                                 J2EEWebAppDescription webAppDescription) {

    try {
      JspContentDocument jspContentDoc = JspContentDocument.Factory.parse(text);
      JspContentType jspContent = jspContentDoc.getJspContent();
      BEAPortalJSPContent portalJSPContent = processJspContent(indent + 1, jspContent, webAppDescription);
      return portalJSPContent;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      PageflowContentDocument pageflowContentDoc = PageflowContentDocument.Factory.parse(text);
      PageflowContentType pageflowContent = pageflowContentDoc.getPageflowContent();
      BEAPortalPageflowContent portalPageflowContent =
        processPageflowContent(indent + 1, pageflowContent, webAppDescription);
      return portalPageflowContent;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      StrutsContentDocument strutsContentDoc = StrutsContentDocument.Factory.parse(text);
      StrutsContentType strutsContent = strutsContentDoc.getStrutsContent();
      BEAPortalStrutsContent portalStrutsContent =
        processStrutsContent(indent + 1, strutsContent, webAppDescription);
      return portalStrutsContent;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      PortionContentDocument portionContentDoc = PortionContentDocument.Factory.parse(text);
      PortionContentType portionContent = portionContentDoc.getPortionContent();
      BEAPortalPortionContent portalPortionContent =
        processPortionContent(indent + 1, portionContent, webAppDescription);
      return portalPortionContent;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    println(indent, "Unable to prcess abstract content. text: " + text);
    return null;

  }

  /**
   * Nulls from processAbstractContent are left out, so the list holds only recognized items. An
   * empty list is what sends the header and footer to the untyped fallback.
   */
  private static List processAbstractContentArray(int indent,
                                                  XmlObject[] abstractContentArray,
                                                  J2EEWebAppDescription webAppDescription) {
    List abstractContentList = new ArrayList();
    for (int i = 0; i < abstractContentArray.length; ++i) {
      BEAPortalAbstractContent portalAbstractContent =
        processAbstractContent(indent, abstractContentArray[i].xmlText(), webAppDescription);
      if (portalAbstractContent != null) {
        abstractContentList.add(portalAbstractContent);
      }
    }
    return abstractContentList;
  }

  /**
   * Logs the theme attributes, then tries the theme text both as a book and as book content. The
   * two attempts are independent, so either or both can succeed. Any Exception from either attempt
   * is always recorded, not gated like the other trial parses. A book found here is added to the
   * desktop containers.
   */
  private static BEAPortalTheme processTheme(int indent, ThemeType theme,
                                             BEAPortalDescription portalDescription,
                                             BEAPortalDesktop portalDesktop,
                                             Desktop desktopModel) {
    String name = theme.getName();
    String title = theme.getTitle();
    String description = theme.getDescription();
    String markupName = theme.getMarkupName();
    ThemeType.MarkupType.Enum en = theme.getMarkupType();
    println(indent, "Name: " +  name +
            " title: " + title +
            " description: " + description +
            " markupName: " + markupName +
            " enum: " + en.toString());

    String text = theme.xmlText();

    BEAPortalTheme portalTheme = new BEAPortalTheme(portalDescription);
    try {
      BookDocument bookDoc = BookDocument.Factory.parse(text);
      BookType book = bookDoc.getBook();
      BEAPortalBook portalBook = processBook(indent + 1, book, portalDescription,
                                             portalDesktop, desktopModel);
      if (portalBook != null) {
        portalTheme.setBook(portalBook);
      }
    }
    catch (Exception ex) {
      AC.recorder().recordException(ex, LOG_TAG);
    }

    try {
      BookContentDocument bookContentDoc = BookContentDocument.Factory.parse(text);
      BookContentType bookContent = bookContentDoc.getBookContent();
      BEAPortalBookContent portalBookContent =
        processBookContent(indent + 1, bookContent, portalDescription);
      if (portalBookContent != null) {
        portalTheme.setBookContent(portalBookContent);
      }
    }
    catch (Exception ex) {
      AC.recorder().recordException(ex, LOG_TAG);
    }

    // This line is logged whether or not either parse succeeded.
    println(indent, "theme: no metadata used." + text);
    return portalTheme;
  }

  /**
   * BODY:
   *  Describes the content in the body of the Portal .
   *  <book>               BookType
   *  <bookContent>        BookContentType
   *  <theme>              ThemeType
   *  <abstractContent>
   */
  private static BEAPortalBody processBody(int indent, BodyType body,
                                           BEAPortalShell portalShell,
                                           BEAPortalDesktop portalDesktop,
                                           Desktop desktopModel) {
    // The description is reached through shell, desktop and portal, so the shell must already be
    // linked to its desktop and the desktop to its portal. Their constructors do this in
    // processShell and processDesktop. The children are then handled in this order: header,
    // footer, book, book content, theme, abstract content, portlet instances.
    println(indent, "body: ");
    BEAPortalDescription portalDescription = portalShell.getDesktop().getPortal().
      getPortalDescription();

    BEAPortalBody portalBody = new BEAPortalBody(portalShell);

    HeaderType header = body.getHeader();
    if (header != null) {
      BEAPortalHeader portalHeader = processHeader(indent + 1, header, portalDescription);
      portalBody.setHeader(portalHeader);
      List headerContent = portalHeader.getAbstractContents();
      if ( (headerContent != null) && (headerContent.size() > 0)) {
        // Only the first abstract content becomes the header's X node and model. Its URI serves as
        // both the model's name and its label. For example, JSP content "/hdr.jsp" gives
        // Header("/hdr.jsp", "/hdr.jsp", id).
        BEAPortalAbstractContent portalAbstractContent =
          (BEAPortalAbstractContent) portalHeader.getAbstractContents().get(0);
        String contentURI = portalAbstractContent.getContentURI();
        BEAPortalHeaderX portalHeaderX =
          new BEAPortalHeaderX(contentURI, "Header", portalDesktop);
        portalDesktop.addContent(portalHeaderX);

        Header headerModel = new Header(contentURI, contentURI, _idCounter++);
        desktopModel.setHeader(headerModel);
        portalHeaderX.setGUIModelObject(headerModel);
      }
    }

    FooterType footer = body.getFooter();
    if (footer != null) {
      BEAPortalFooter portalFooter = processFooter(indent + 1, footer, portalDescription);
      portalBody.setFooter(portalFooter);
      List footerContent = portalFooter.getAbstractContents();
      if ( (footerContent != null) && (footerContent.size() > 0)) {
        // Same as the header: the first footer content's URI names both the X node and the Footer
        // model attached to the desktop model.
        BEAPortalAbstractContent portalAbstractContent =
          (BEAPortalAbstractContent) portalFooter.getAbstractContents().get(0);
        String contentURI = portalAbstractContent.getContentURI();
        BEAPortalFooterX portalFooterX =
          new BEAPortalFooterX(contentURI, "Footer", portalDesktop);
        portalDesktop.addContent(portalFooterX);

        Footer footerModel = new Footer(contentURI, contentURI, _idCounter++);
        desktopModel.setFooter(footerModel);
        portalFooterX.setGUIModelObject(footerModel);

      }
    }

    BookType book = body.getBook();
    if (book != null) {
      BEAPortalBook portalBook = processBook(indent + 1, book, portalDescription,
                                             portalDesktop, desktopModel);
      if (portalBook != null) {
        portalBody.setBook(portalBook);
      }
    }

    BookContentType bookContent = body.getBookContent();
    if (bookContent != null) {
      BEAPortalBookContent portalBookContent =
        processBookContent(indent + 1, bookContent, portalDescription);
      portalBody.setBookContent(portalBookContent);
    }

    ThemeType theme = body.getTheme();
    if (theme != null) {
      BEAPortalTheme portalTheme = processTheme(indent + 1, theme, portalDescription,
                                                portalDesktop, desktopModel);
      portalBody.setTheme(portalTheme);
    }

    // Unlike the header and footer, the body does not fall back to the untyped scan when typed
    // entries exist but none parse.
    XmlObject[] abstractContent = body.getAbstractContentArray();
    if ( (abstractContent != null) && (abstractContent.length > 0)) {
      portalBody.addAbstractContent(processAbstractContentArray(indent + 1,
        abstractContent, portalDescription.getWebAppDescription()));
    }
    else {
      portalBody.addAbstractContent(processUntypedAbstractContent(indent + 1,
        body, portalDescription.getWebAppDescription()));
    }

    // Adding portlet instances
    PortletInstanceType[] portletInstanceArray = body.getPortletInstanceArray();
    // Body-level instances go straight onto the desktop X node and desktop model, since no page or
    // placeholder wraps them.
    for (int i = 0; i < portletInstanceArray.length; ++i) {
      BEAPortalPortletInstance portalPortletInstance =
        processPortletInstance(indent + 1, portletInstanceArray[i], portalDescription, portalDesktop,
                               desktopModel);
      portalBody.addPortletInstance(portalPortletInstance);
    }

    return portalBody;
  }

  /**
   * SHELL:
   *  Child elements: <body>
   */
  private static BEAPortalShell processShell(int indent, ShellType shell,
                                             BEAPortalDesktop portalDesktop,
                                             Desktop desktopModel) {
    // A shell holds at most one body. Without a body element the shell is returned empty.
    println(indent, "shell:");

    BEAPortalShell portalShell = new BEAPortalShell(portalDesktop);

    BodyType body = shell.getBody();
    if (body != null) {
      BEAPortalBody portalBody = processBody(indent + 1, body, portalShell,
                                             portalDesktop, desktopModel);
      portalShell.setBody(portalBody);
    }
    return portalShell;

  }

  /**
   * DESKTOP:
   *  Entry piont to the portal site content.
   *  child: <shell>
   *  attributes: <definition_label, title>
   */
  private static BEAPortalDesktop processDesktop(int indent,
                                                 DesktopType desktop,
                                                 BEAPortal beaPortal,
                                                 Portal portalModel) {
    // The X node is named after the portal's name rather than the desktop title, while the Desktop
    // model uses the trimmed title for both name and label.
    String title = desktop.getTitle();
    if (title != null) {
      title = title.trim();
    }
    String definitionLabel = desktop.getDefinitionLabel();
    if (definitionLabel != null) {
      definitionLabel = definitionLabel.trim();
    }

    println(indent, "Desktop: " +
            "title: " + title +
            " defintionLabel: " + definitionLabel);

    // portal tree modifiction
    BEAPortalDesktop portalDesktop = new BEAPortalDesktop(beaPortal.getName(), beaPortal);

    // model modification
    Desktop desktopModel = new Desktop(title, title, _idCounter++);
    // Links the desktop model to its X node, makes it the portal model's desktop, and hands the
    // portal model to the desktop X node. All of this happens before the shell and its descendants
    // are processed.
    portalDesktop.setGUIModelObject(desktopModel);
    portalModel.setDesktop(desktopModel);
    portalDesktop.setGUIModel(portalModel);

    ShellType shell = desktop.getShell();
    if (shell != null) {
      BEAPortalShell portalShell =
        processShell(indent + 1, shell, portalDesktop, desktopModel);
      portalDesktop.setShell(portalShell);
    }

    return portalDesktop;
  }

  /**
   * PROXYPORTLET:
   *   Child: <proxyPortletContent>,
   *   Attributes: <definition_label, fork_render, forkable, group_id,
   *   portlet_handle, producer_handle, title>
   */
  private static BEAPortalProxyPortlet processProxyPortlet(int indent,
                                                           ProxyPortletDocument proxyPortletDoc,
                                                           J2EEWebAppDescription webAppDescription) {
    // Reads every proxy portlet attribute into a BEAPortalProxyPortlet. offered is always false
    // here, as in the other portlet kinds, and the title is trimmed only when present.
    ProxyPortletType proxyPortlet = proxyPortletDoc.getProxyPortlet();

    String title = proxyPortlet.getTitle() != null ?
      proxyPortlet.getTitle().trim() : null;
    String definitionLabel = proxyPortlet.getDefinitionLabel();

    boolean forkable = proxyPortlet.getForkable();
    boolean forkRender = proxyPortlet.getForkRender();
    boolean offered = false;

    String producerHandler = proxyPortlet.getProducerHandle();
    String portletHandle = proxyPortlet.getPortletHandle();
    String backingFile = proxyPortlet.getBackingFile();
    String description = proxyPortlet.getDescription();

    String groupID = proxyPortlet.getGroupId();

    println(indent, "proxy portlet: " +
            "title: " + title +
            " producerHandler: " + producerHandler +
            " portletHandle: " + portletHandle +
            " groupID: " + groupID +
            " definitionLabel: " + definitionLabel +
            " backingFile: " + backingFile +
            " producerOffered: " + offered +
            " description: " + description);

    ProxyPortletType.ProxyPortletContent content = proxyPortlet.getProxyPortletContent();
    content.getErrorUri();

    BEAPortalProxyPortlet portalProxyPortlet = new BEAPortalProxyPortlet(title, definitionLabel,
      forkable, forkRender, offered,
      producerHandler, portletHandle,
      groupID, webAppDescription);
    portalProxyPortlet.setBackingFile(backingFile);
    portalProxyPortlet.setDescription(description);

    return portalProxyPortlet;
  }

  /**
   * PORTLET
   *  Legal chiled nodes: <abstractContent> and <description>
   *  Legal attributes: <backing_file, contentId, content_uri, definition_label, forkRender,
   *  forkable, offered, title, version>
   *
   */
  private static BEAPortalAbstractPortlet processPortlet(int indent, PortletDocument portletDoc,
                                                         J2EEWebAppDescription webAppDescription) {
    // The concrete portlet class comes from the content element: processAbstractContent recognizes
    // its kind, and that object's createPortlet builds the matching portlet. When the content is
    // of no known kind, null is returned and the caller may try the next portlet kind.
    PortletType portlet = portletDoc.getPortlet();

    String title = portlet.getTitle() != null ? portlet.getTitle().trim() : null;
    String definitionLabel = portlet.getDefinitionLabel();
    boolean forkable = portlet.getForkable();
    boolean forkRender = portlet.getForkRender();
    boolean offered = false;
    String backingFile = portlet.getBackingFile();
    String description = portlet.getDescription();

    println(indent, "portlet: " +
            "title: " + title +
            " definitionLabel: " + definitionLabel +
            " forkable: " + forkable +
            " forkRender: " + forkRender +
            " offered: " + offered +
            " backingFile: " + backingFile +
            " description: " + description);

    PortletType.Content content = portlet.getContent();
    BEAPortalAbstractContent portalAbstractContent =
      processAbstractContent(indent + 1, content.xmlText(), webAppDescription);
    BEAPortalAbstractPortlet portalPortlet = null;
    if (portalAbstractContent != null) {
      portalPortlet = portalAbstractContent.createPortlet(title, definitionLabel,
        forkable, forkRender, offered);
      portalPortlet.setBackingFile(backingFile);
      portalPortlet.setDescription(description);
    }

    return portalPortlet;

  }

  /**
   * Parses the javaPortlet element
   */
  private static BEAPortalAbstractPortlet processJavaPortlet(int indent,
                                                             JavaPortletDocument javaPortletDoc,
                                                             J2EEWebAppDescription webAppDescription) {
    // Builds a JSR168 portlet and pairs it with the web app's J2EEPortlet whose name equals the
    // definition label. If no J2EEPortlet matches, it falls back to "n/a" as the class name.
    JavaPortletType javaPortlet = javaPortletDoc.getJavaPortlet();

    String title = javaPortlet.getTitle() != null ? javaPortlet.getTitle().trim() : null;
    String definitionLabel = javaPortlet.getDefinitionLabel();
    boolean forkable = javaPortlet.getForkable();
    boolean forkRender = javaPortlet.getForkRender();
    boolean offered = false;
    String backingFile = javaPortlet.getBackingFile();
    String description = javaPortlet.getDescription();

    println(indent, "javaPortlet(JSR168): " +
            "title: " + title +
            " definitionLabel: " + definitionLabel +
            " forkable: " + forkable +
            " forkRender: " + forkRender +
            " offered: " + offered +
            " backingFile: " + backingFile +
            " description: " + description);

    J2EEWebApp j2eeWebApp = (J2EEWebApp)webAppDescription.getComponent().getJar();
    J2EEPortlet j2eePortlet = null;
    // j2eePortlet is reset to null after every mismatch, so after the loop it holds either the
    // first match or null.
    Iterator iterI = j2eeWebApp.getPortlets().iterator();
    while (iterI.hasNext()) {
      j2eePortlet = (J2EEPortlet)iterI.next();
      if (definitionLabel.equals(j2eePortlet.getName())) {
        break;
      }
      j2eePortlet = null;
    }

    if (j2eePortlet == null) {
      AC.recorder();
      Recorder.info.msg(LOG_TAG, "Could not find j2ee portlet");
    }

    // The title falls back to the definition label only after the search, which always uses the
    // label itself.
    if (title == null) {
      title = definitionLabel;
    }

    // The definition label is passed twice. The class name is the matched portlet's or "n/a", and
    // setJ2EEPortlet below stores the match, which may be null.
    BEAPortalJavaPortlet portalJavaPortlet =
      new BEAPortalJavaPortlet(title, definitionLabel, forkable, forkRender,
                               "BEA.Portal.Portlet.Content.JSR168", definitionLabel,
                               j2eePortlet != null ? j2eePortlet.getClassName() : "n/a",
                               offered, webAppDescription);
    portalJavaPortlet.setBackingFile(backingFile);
    portalJavaPortlet.setDescription(description);
    portalJavaPortlet.setJ2EEPortlet(j2eePortlet);

    return portalJavaPortlet;
  }

  /**
   * <webflowPortlet> processing
   * Legal Attributes: <backing_file, contentId, content_uri, definition_label, fooer_uri,
   * fork_render, forkable, header_uri, offered, title, version>
   */
  private static BEAPortalWebflowPortlet processWebflowPortlet(int indent,
                                                               WebflowPortletDocument webflowPortletDoc,
                                                               J2EEWebAppDescription webAppDescription) {
    // Webflow portlets carry their own content, header and footer URIs as attributes, so no
    // content element is parsed. offered is always false.
    WebflowPortletType webflowPortlet = webflowPortletDoc.getWebflowPortlet();
    String title = webflowPortlet.getTitle() != null ? webflowPortlet.getTitle().trim() :
      null;
    String definitionLabel = webflowPortlet.getDefinitionLabel();
    boolean forkable = webflowPortlet.getForkable();
    boolean forkRender = webflowPortlet.getForkRender();
    boolean offered = false;
    String backingFile = webflowPortlet.getBackingFile();
    String description = webflowPortlet.getDescription();
    String contentURI = webflowPortlet.getContentUri();
    String footerURI = webflowPortlet.getFooterUri();
    String headerURI = webflowPortlet.getHeaderUri();
    println(indent, "WebflowPortlet: " +
            "title: " + title +
            " definitionLabel: " + definitionLabel +
            " forkable: " + forkable +
            " forkRender: " + forkRender +
            " backingFile: " + backingFile +
            " description: " + description +
            " contentURI: " + contentURI +
            " footerURI: " + footerURI +
            " headerURI: " + headerURI);

    BEAPortalWebflowPortlet portalWebflowPortlet =
      new BEAPortalWebflowPortlet(title, definitionLabel, forkable, forkRender, offered,
                                  contentURI,
                                  headerURI, footerURI, webAppDescription);
    portalWebflowPortlet.setBackingFile(backingFile);
    portalWebflowPortlet.setDescription(description);

    return portalWebflowPortlet;
  }

  /**
   * ROOT:
   *   Represents the root node in a portal.xml or portlet.xml
   *   File. The following types are handled for this XMLBeans node:
   *   DesktopType
   *   BookType
   *   PageType
   *   PortletType
   *   JavaPortletType
   *   WebflowPortletType
   */
  private static BEAPortal processDocument(int indent, RootDocument rootDocument,
                                           BEAPortalDescription portalDescription) {
    // Builds the portal object and its Portal model, then fills them from the first kind the root
    // holds. The order is desktop, book, page, and then the plain, Java and webflow portlet kinds.
    // It returns null only when nothing matches, and processPortalXML drops that portal.
    RootDocument.Root root = rootDocument.getRoot();

    BEAPortal portal = new BEAPortal(portalDescription);

    // model modification: make a portal onject for tree.
    String name = portalDescription.getDisplayName();
    String webAppName = portalDescription.getRelativePath();
    String uri = portalDescription.getRelativeName();
    // The portal display name serves as both the model's name and its label. The relative path and
    // relative name supply the web app name and URI, and the model takes the next id.
    Portal portalModel = new Portal(name, webAppName, uri, name, _idCounter++);
    portal.setGUIModelObject(portalModel);

    // The root may hold a desktop, a book, a page, or one of the kinds of portlets.
    // If a desktop element is found, the code processes the desktop and returns.
    // If found a book or a page - they get processed as well. Otherwise the root is
    // parsed as a portlet descriptor.
    DesktopType desktop = root.getDesktop();
    BookType book = root.getBook();
    PageType page = root.getPage();

    if (desktop != null) {
      BEAPortalDesktop portalDesktop = processDesktop(indent + 1, desktop, portal, portalModel);
      portal.addDesktop(portalDesktop);
      return portal;
    }
    else if (book != null) {
      BEAPortalBook portalBook = processBook(indent + 1, book, portalDescription,
                                             portal, portalModel);
      if (portalBook != null) {
        // The portal name uses the book's raw title attribute, not the trimmed or label-defaulted
        // title that processBook resolves.
        portal.setName(book.getTitle());
        portal.setBook(portalBook);
      }
      return portal;
    }
    else if (page != null) {
      BEAPortalPage portalPage = processPage(indent + 1, page, portalDescription,
                                             portal, portalModel);
      portal.setName(portalPage.getName());
      portal.setPage(portalPage);
      return portal;
    }

    // The root is not a top level element. We can assume it could represent a portlet.
    try {
      // Unlike processPortletContentFile, this fallback never tries the proxy portlet kind. The
      // order here is plain, Java, then webflow.
      PortletDocument portletDoc =
        PortletDocument.Factory.parse(root.xmlText());
      BEAPortalAbstractPortlet portalPortlet =
        processPortlet(indent + 1, portletDoc, portalDescription.getWebAppDescription());
      if (portalPortlet != null) {
        portal.setAbstractPortlet(portalPortlet);
        portal.setName(portalPortlet.getName());
        return portal;
      }
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      JavaPortletDocument javaPortletDoc =
        JavaPortletDocument.Factory.parse(root.xmlText());
      BEAPortalAbstractPortlet portalJavaPortlet =
        processJavaPortlet(indent + 1, javaPortletDoc, portalDescription.getWebAppDescription());
      portal.setAbstractPortlet(portalJavaPortlet);
      portal.setName(portalJavaPortlet.getName());
      return portal;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    try {
      WebflowPortletDocument webflowPortletDoc =
        WebflowPortletDocument.Factory.parse(root.xmlText());
      BEAPortalWebflowPortlet portalWebflowPortlet =
        processWebflowPortlet(indent + 1, webflowPortletDoc,
                              portalDescription.getWebAppDescription());
      portal.setAbstractPortlet(portalWebflowPortlet);
      portal.setName(portalWebflowPortlet.getName());
      return portal;
    }
    catch (XmlException ex) {
      if (_reportParseExceptions) {
        AC.recorder().recordException(ex, LOG_TAG);
      }
    }

    println(indent,
            "Unable to process abstract content. text: " + root.xmlText());
    // Returning null tells processPortalXML to keep no description for this file.
    return null;
  }

  /**
   * Goes through the portal resources: portlet definition files are processed and
   * registered with the web app, and the paths of the portal definition files are
   * added to the list.
   */
  private static void findResourcesRecursive(J2EEWebAppDescription webAppDescription,
                                             File file, List portalList) {
    // Depth-first walk of the archive directory. A path that does not exist contributes nothing.
    // Portlet files are parsed as soon as they are met, while portal files are only recorded for
    // later.
    if (file.exists()) {
      if (file.isDirectory()) {
        File[] children = file.listFiles();
        for (int i = 0; i < children.length; ++i) {
          findResourcesRecursive(webAppDescription, children[i], portalList);
        }
      }
      else { // It is a file.Test its name. If it is what we are looking for, handle it
        String fileName = file.getName();
        // Check the names.
        if (fileName.endsWith(PORTLET_FILE_EXT) || fileName.endsWith(PORTAL_FILE_EXT)) {
          // The archive path's length is cut off the front and backslashes become forward slashes.
          // For example, "C:\\web" and "C:\\web\\p\\a.portlet" give "/p/a.portlet".
          int baseIndex = webAppDescription.getArchiveFile().getPath().length();
          String absolutePath = file.getPath();
          String relativePathName = absolutePath.substring(baseIndex, absolutePath.length());
          relativePathName = relativePathName.replace('\\', '/');

          if (fileName.endsWith(PORTLET_FILE_EXT)) {
            BEAPortalAbstractPortlet portalPortlet =
              processPortletContentFile(0, relativePathName, webAppDescription);
            // A null result (no kind matched) is not registered.
            if (portalPortlet != null) {
              webAppDescription.addBEAPortlet(portalPortlet);
            }
          }
          else if (fileName.endsWith(PORTAL_FILE_EXT)) {
            portalList.add(relativePathName);
          }
        }
      }
    }
  }

  /**
   * Looks for the portal configuration files that will be analysed.
   * The accepted file extensions are .portal and .portlet
   */
  private static List findResources(J2EEWebAppDescription webAppDescription) {
    // Starts the walk at the archive root. The returned list holds relative portal paths in the
    // order the directory listings produced them.
    String rootPath = webAppDescription.getArchiveFile().getPath();
    List portalList = new ArrayList();
    File rootDir = new File(rootPath);
    findResourcesRecursive(webAppDescription, rootDir, portalList);
    return portalList;
  }

  /**
   * Processes the .portal files found in the web app.
   * If there are none but portlets were found, a single WSRP container portal
   * holding those portlets is built instead.
   */
  private static List processPortalXML(J2EEWebAppDescription webAppDescription) throws IOException {
    // Resets the shared id counter, so model ids start at 0 for each web app processed.
    _idCounter = 0;
    String baseDirString = webAppDescription.getArchiveFile().getPath();

    // findResources registers every portlet file before this method looks at the portal list,
    // which the portlet-instance lookups inside the portal files depend on.
    List portalList = findResources(webAppDescription);
    List portalDescriptionList = new ArrayList();
    // With no .portal file but at least one portlet, the code builds one synthetic portal named
    // "WSRPContainer" under "/" that holds every registered portlet. With no portlets either, an
    // empty list is returned.
    if (portalList.size() == 0 && webAppDescription.getBEAPortlets().size() > 0) {
      String displayName = "WSRPContainer";
      String relativePathName = "/";
      String relativeName = "$WSRPContainer$";
      BEAPortalDescription portalDescription = new BEAPortalDescription(displayName,
        relativePathName, relativeName, webAppDescription);
      portalDescription.setURI(relativeName);
      portalDescriptionList.add(portalDescription);
      BEAPortal portal = new BEAPortal(portalDescription);
      portalDescription.setPortal(portal);

      // model modification: make a portal onject for tree.
      String name = portalDescription.getDisplayName();
      String webAppName = portalDescription.getRelativePath();
      String uri = portalDescription.getRelativeName();
      Portal portalModel = new Portal(name, webAppName, uri, name, _idCounter++);
      portal.setGUIModelObject(portalModel);
      Map portlets = webAppDescription.getBEAPortlets();
      Iterator iterI = portlets.values().iterator();
      while (iterI.hasNext()) {
        BEAPortalAbstractPortlet portlet = (BEAPortalAbstractPortlet)iterI.next();
        String type = portlet.getType();
        // Portlets whose type marks them as page or book portlets are expanded through processPage
        // and processBook, with the synthetic portal as their container, so their layouts and
        // contents enter both trees.
        if (type.equals("BEA.Portal.Portlet.Content.Page")) {
          BEAPortalPagePortlet pagePortlet = (BEAPortalPagePortlet)portlet;
          processPage(0, pagePortlet.getPageType(), portalDescription,
            portal, portalModel);
        }
        else if (type.equals("BEA.Portal.Portlet.Content.Book")) {
          BEAPortalBookPortlet bookPortlet = (BEAPortalBookPortlet)portlet;
          processBook(0, bookPortlet.getBookType(), portalDescription,
                      portal, portalModel);
        }
        else {
          // Every other portlet gets an X node on the portal only. No Portlet model object is
          // created for it here, unlike in processPortletInstance.
          BEAPortalPortletX portletX = new BEAPortalPortletX(portlet.getDefinitionLabel(),
              portlet.getName(), portlet.getContentURI(), portlet, portal);
          portal.addContent(portletX);
        }
      }
    }
    else {
      for (int i = 0; i < portalList.size(); ++i) {
        String relativePathName = (String) portalList.get(i);
        try {
          // parse the portal file and process the document
          String absolutePathName = baseDirString +
            webAppDescription.getArchiveFile().getFileSeparator() + relativePathName;
          File targetFile = new File(absolutePathName);
          RootDocument rootDocument = RootDocument.Factory.parse(targetFile);
          String relativeName = webAppDescription.getDisplayName();
          // The display name drops the leading separator. For example, "/portals/main.portal"
          // gives "portals/main.portal".
          String displayName = relativePathName.substring(1, relativePathName.length());
          BEAPortalDescription portalDescription = new BEAPortalDescription(displayName,
            relativePathName, relativeName, webAppDescription);
          // The URI and the relative name both come from the web app display name, so every portal
          // of one web app shares them.
          portalDescription.setURI(relativeName);
          BEAPortal portal = processDocument(0, rootDocument, portalDescription);
          // Only portals that produced a tree are linked and returned.
          if (portal != null) {
            portalDescription.setPortal(portal);
            portalDescriptionList.add(portalDescription);
          }
        }
        catch (XmlException ex) {
          AC.recorder().recordException(ex, LOG_TAG);
        }
      }
    }
    return portalDescriptionList;
  }

  /**
   * Parses the portal modules in this webApp and creates the portal descriptions
   * associated with them.
   */
  public static List createFromPortalXML(J2EEWebAppDescription webAppDescription) throws IOException {
    List portalDescriptionList = null;

    // Brackets the whole XML analysis with a begin event and an end event that share the same
    // event name.
    AC.event().beginEvent(LOG_TAG, "Event.Analysis.PortalXML", null, "processPortalXML");
    portalDescriptionList = processPortalXML(webAppDescription);
    AC.event().endEvent(LOG_TAG, "Event.Analysis.PortalXML", null, "Completed");
    return portalDescriptionList;
  }

  /**
   * Creates the portal configuration for the application, processes the portal
   * database and returns the PortalConfiguration object
   */
  public static PortalConfiguration createFromPortalDB(Map portalWebAppDescriptionMap,
                                                       Map baseIDMap, J2EEContainer j2eeContainer) {
    // The application id is read from baseIDMap under "applicationID". The configuration is
    // created with it and the web app map, and processPortalDB runs before the configuration is
    // returned, so callers always receive a processed configuration.
    String appName = (String)baseIDMap.get("applicationID");
    PortalConfiguration portalConf = BEAPortalConfigurationFactory.getInstance("8.1.3",
      appName, portalWebAppDescriptionMap, j2eeContainer);
    portalConf.processPortalDB();
    return portalConf;
  }

}

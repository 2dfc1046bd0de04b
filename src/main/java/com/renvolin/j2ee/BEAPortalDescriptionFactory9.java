/*
 * Builds an in-memory description of the WebLogic Portal setup inside an exploded web application.
 * It walks the archive directory, parses every .portlet, .page and .book descriptor with XmlBeans
 * and registers each result on the web app description, then parses each .portal file into a tree
 * of portal, desktop, shell, body, book, page, layout, placeholder and portlet-instance nodes.
 * Next to each node it builds a matching GUI model object and links the two through
 * setGUIModelObject. Because an element's kind is not known in advance, most steps try one typed
 * XmlBeans parse after another and keep the first that succeeds. The directory scan finishes
 * before any .portal file is parsed, so content-URI lookups made while walking a portal see every
 * registered definition.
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
import com.renvolin.admin.portal.data.PortalLayoutBase;
import com.renvolin.admin.portal.data.Portlet;
import com.renvolin.bea.portal.BEAPortalConfigurationFactory;
import com.renvolin.bea.portal.PortalConfiguration;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BodyType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookContentType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BookType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BorderLayoutDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.BorderLayoutType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.DesktopType;
import com.bea.servers.netuix.xsd.controls.netuix.x100.FacesContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.FacesContentType;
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
import com.bea.servers.netuix.xsd.controls.netuix.x100.PageDocument;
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
import com.bea.servers.netuix.xsd.controls.netuix.x100.UriContentDocument;
import com.bea.servers.netuix.xsd.controls.netuix.x100.UriContentType;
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
 * Instantiates the Portal description model from the WebLogic Portal descriptor files.
 */
public class BEAPortalDescriptionFactory9
{
    /**
     * File name suffixes the directory scan matches: .portal files are queued for full parsing
     * after the scan, while the other three are parsed at once and registered on the web app
     * description.
     */
    public static final String PORTAL_FILE_EXT=".portal";
    public static final String PORTLET_FILE_EXT=".portlet";
    public static final String PAGE_FILE_EXT=".page";
    public static final String BOOK_FILE_EXT=".book";

    /**
     * When false, the XmlException from each failed trial parse is dropped without a log entry;
     * the trial-parse cascades rely on these failures to tell element kinds apart, so most of them
     * are expected rather than real errors.
     */
    private static boolean _reportParseExceptions=false;
    /**
     * Declares the netuix prefix inside the expression string itself, which is how XmlBeans
     * selectPath binds a prefix; the three content expressions below are built on it.
     */
    private static final String XPATH_NAMESPACE_NETUIX="declare namespace netuix='http://www.bea.com/servers/netuix/xsd/controls/netuix/1.0.0'";
    /**
     * Selects only the direct jspContent children of the queried object ($this), not deeper
     * descendants; the pageflow and portion expressions follow the same pattern.
     */
    private static final String XPATH_EXPR_JSPCONTENT=XPATH_NAMESPACE_NETUIX + " $this/netuix:jspContent";
    private static final String XPATH_EXPR_PAGEFLOWCONTENT=XPATH_NAMESPACE_NETUIX + " $this/netuix:pageflowContent";
    private static final String XPATH_EXPR_PORTIONCONTENT=XPATH_NAMESPACE_NETUIX + " $this/netuix:portionContent";
    /**
     * Attribute local names recognised by the untyped content scans; they are compared with
     * QName.getLocalPart, so any namespace on an attribute is ignored.
     */
    private static final String ABSTRACTCONTENT_ATTR_CONTENTURI="contentUri";
    private static final String ABSTRACTCONTENT_ATTR_ERRORURI="errorUri";
    private static final String ABSTRACTCONTENT_ATTR_BACKINGFILE="backingFile";
    private static final String ABSTRACTCONTENT_ATTR_ISTHREADSAFE="isThreadSafe";
    /**
     * Extra attribute names accepted only by the untyped pageflow scan.
     */
    private static final String PAGEFLOWCONTENT_ATTR_ACTION="action";
    private static final String PAGEFLOWCONTENT_ATTR_LISTENTO="listenTo";
    private static final String PAGEFLOWCONTENT_ATTR_REFRESHACTION="refreshAction";
    private static final String LOG_TAG="BEAPortalDescriptionFactory9";
    /**
     * Sequential id handed to every GUI model object as it is created (Portal, Desktop, Book,
     * Page, Header, Footer, Portlet). It is static, so the numbering runs across all portals of
     * one run, and it is reset to 0 only in processPortalXML.
     */
    private static int _idCounter=0;
    /**
     * Delimiters used by removePortalDirectives to find the first directive tag in serialized
     * descriptor XML.
     */
    private static String PORTALDIRECTIVE_BEGIN_TAG="<portal:directive.";
    private static String PORTALDIRECTIVE_END_TAG1="/>";

    /**
     * All members are static, so the class is used only through its static factory methods.
     */
    private BEAPortalDescriptionFactory9(){}

    /**
     * Logs msg through the recorder, prefixed with two spaces per indent level, so indent 3 gives
     * six leading spaces; callers pass indent+1 when they descend, so the log mirrors the nesting
     * of the descriptor tree.
     */
    private static void println(int indent,String msg)
    {
            StringBuffer sb=new StringBuffer();
            for(int i=0;i<indent;i++)
            {
                    sb.append("  ");
            }
            sb.append(msg);
            AC.recorder().msg(LOG_TAG,sb.toString());
    }

    /**
     * Reads a standalone .page file and wraps its PageType in a BEAPortalPagePortlet typed
     * "BEA.Portal.Portlet.Content.Page", the same string processPortalXML later tests before
     * expanding the page. The file is first parsed as a generic RootDocument, its root is
     * serialized and stripped of a portal directive, and only then is the text reparsed as a typed
     * PageDocument.
     */
    private static BEAPortalAbstractPortlet processPageContentFile(int indent,String portletRelativePathName,J2EEWebAppDescription webAppDescription)
    {
        println(indent,"processPageContentFile: portletRelativePathName: " + portletRelativePathName);
        // The relative path begins with a separator, because the directory scan cuts it from the
        // absolute path right after the archive path, so plain concatenation rebuilds the absolute
        // file name, e.g. /apps/web plus /pages/home.page.
        String portletFileName=webAppDescription.getArchiveFile().getPath() + portletRelativePathName;

        File portletFile=new File(portletFileName);
        PageType page=null;

        try
        {
            RootDocument rootDocument=RootDocument.Factory.parse(portletFile);
            RootDocument.Root root=rootDocument.getRoot();
            String xmlText=root.xmlText();
            // The typed parse runs on the cleaned text rather than on the file, so a portal
            // directive tag never reaches the typed PageDocument parser.
            String xmlTextCleaned=removePortalDirectives(xmlText);

            try
            {
                PageDocument pageDoc=PageDocument.Factory.parse(xmlTextCleaned);
                page=pageDoc.getPage();
            }
            catch(XmlException ex)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }
        catch(XmlException ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }
        catch(IOException ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }

        if(page==null)
        {
            return null;
        }

        // The wrapper keeps the PageType itself, so processPageContent and processPortalXML can
        // walk the page again wherever it is referenced.
        String definitionLabel=page.getDefinitionLabel();
        String title=page.getTitle();
        boolean offered=page.getOfferRemote();
        BEAPortalPagePortlet pagePortletContent=new BEAPortalPagePortlet(title,definitionLabel,offered,"BEA.Portal.Portlet.Content.Page",portletRelativePathName,webAppDescription,page);
        pagePortletContent.setRelativePathName(portletRelativePathName);
        return pagePortletContent;
    }

    /**
     * Same flow as processPageContentFile for a .book file: generic parse, directive removal,
     * typed BookDocument reparse, then a BEAPortalBookPortlet typed
     * "BEA.Portal.Portlet.Content.Book" that holds the BookType for later expansion by
     * processBookContent, processBookType_Content and processPortalXML.
     */
    private static BEAPortalAbstractPortlet processBookContentFile(int indent,String portletRelativePathName,J2EEWebAppDescription webAppDescription)
    {
        println(indent,"processBookContentFile: portletRelativePathName: " + portletRelativePathName);
        String portletFileName=webAppDescription.getArchiveFile().getPath() + portletRelativePathName;

        File portletFile=new File(portletFileName);
        BookType book=null;

        try
        {
            RootDocument rootDocument=RootDocument.Factory.parse(portletFile);
            RootDocument.Root root=rootDocument.getRoot();
            String xmlText=root.xmlText();
            String xmlTextCleaned=removePortalDirectives(xmlText);

            try
            {
                BookDocument bookDoc=BookDocument.Factory.parse(xmlTextCleaned);
                book=bookDoc.getBook();
            }
            catch(XmlException ex)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }
        catch(XmlException ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }
        catch(IOException ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }

        if(book==null)
        {
            return null;
        }

        String definitionLabel=book.getDefinitionLabel();
        String title=book.getTitle();
        boolean offered=book.getOfferRemote();
        BEAPortalBookPortlet bookPortletContent=new BEAPortalBookPortlet(title,definitionLabel,offered,"BEA.Portal.Portlet.Content.Book",portletRelativePathName,webAppDescription,book);
        bookPortletContent.setRelativePathName(portletRelativePathName);
        return bookPortletContent;
    }

    /**
     * Parses a .portlet file whose root kind is unknown by trying proxy, plain, Java (JSR168) and
     * webflow portlet documents in that order. A typed parse throws XmlException when the root
     * does not match, and that is skipped quietly unless _reportParseExceptions is set. A plain
     * portlet whose content is not recognised makes processPortlet return null, so the cascade
     * also moves on in that case. The first portlet built gets the relative path name and goes
     * back to the directory scan, which registers it.
     */
    public static BEAPortalAbstractPortlet processPortletContentFile(int indent,String portletRelativePathName,J2EEWebAppDescription webAppDescription)
    {
        println(indent,"processPortletContentFile: portletRelativePathName: " + portletRelativePathName);
        String portletFileName=webAppDescription.getArchiveFile().getPath() + portletRelativePathName;

        File portletFile=new File(portletFileName);
        BEAPortalAbstractPortlet portalPortlet=null;

        try
        {
            RootDocument rootDocument=RootDocument.Factory.parse(portletFile);
            RootDocument.Root root=rootDocument.getRoot();
            String xmlText=root.xmlText();
            String xmlTextCleaned=removePortalDirectives(xmlText);

            try
            {
                ProxyPortletDocument proxyPortletDoc=ProxyPortletDocument.Factory.parse(xmlTextCleaned);
                portalPortlet=processProxyPortlet(indent+1,proxyPortletDoc,webAppDescription);
            }
            catch(XmlException ex)
            {
                if(_reportParseExceptions)
                {
                    AC.recorder().recordException(ex,LOG_TAG);
                }
            }

            // Each later attempt runs only while no earlier step has produced a portlet, so the
            // first matching kind wins.
            if(portalPortlet==null)
            {
                try
                {
                    PortletDocument portletDoc=PortletDocument.Factory.parse(xmlTextCleaned);
                    portalPortlet=processPortlet(indent+1,portletDoc,webAppDescription);
                }
                catch(XmlException ex)
                {
                    if(_reportParseExceptions)
                    {
                        AC.recorder().recordException(ex,LOG_TAG);
                    }
                }
            }

            if(portalPortlet==null)
            {
                try
                {
                    JavaPortletDocument javaPortletDoc=JavaPortletDocument.Factory.parse(xmlTextCleaned);
                    portalPortlet=processJavaPortlet(indent+1,javaPortletDoc,webAppDescription);
                }
                catch(XmlException ex)
                {
                    if(_reportParseExceptions)
                    {
                        AC.recorder().recordException(ex,LOG_TAG);
                    }
                }
            }

            if(portalPortlet==null)
            {
                try
                {
                    WebflowPortletDocument webflowPortletDoc=WebflowPortletDocument.Factory.parse(xmlTextCleaned);
                    portalPortlet=processWebflowPortlet(indent+1,webflowPortletDoc,webAppDescription);
                }
                catch(XmlException ex)
                {
                    if(_reportParseExceptions)
                    {
                        AC.recorder().recordException(ex,LOG_TAG);
                    }
                }
            }

            if(portalPortlet!=null)
            {
                portalPortlet.setRelativePathName(portletRelativePathName);
            }
        }
        catch(XmlException ex)
        {
            // Errors while reading the file or parsing the generic RootDocument are always
            // recorded, unlike the trial parses above, and the method then returns null.
            AC.recorder().recordException(ex,LOG_TAG);
        }
        catch(IOException ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }

        return portalPortlet;
    }

    /**
     * Places one portletInstance into both trees. It looks up the portlet definition registered
     * under the instance's contentUri, then adds a BEAPortalPortletX to the content container and
     * a Portlet model to the model container. The X object's label joins the definition label and
     * the instance label, e.g. "search" and "inst2" give "search_inst2", which keeps several
     * instances of one definition apart. When no definition is registered for the URI, only a
     * warning is logged, nothing is added and null is returned.
     */
    private static BEAPortalPortletInstance processPortletInstance(int indent,PortletInstanceType portletInstance,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        String contentURI=portletInstance.getContentUri();
        String instanceLabel=portletInstance.getInstanceLabel();
        // The trimmed instance title becomes both the display name and the model's name; the
        // returned BEAPortalPortletInstance keeps the instance's own contentUri.
        String title=(portletInstance.getTitle()!=null?portletInstance.getTitle().trim():null);
        println(indent,"processPortletContentFile: contentURI: " + contentURI + " title: " + title + " instanceLabel: " + instanceLabel);

        BEAPortalPortletInstance portalPortletInstance=null;
        BEAPortalAbstractPortlet portalPortlet=portalDescription.getWebAppDescription().getBEAPortlet(contentURI);

        if(portalPortlet!=null)
        {
            String displayName=title;
            // The X object and the model carry the definition's content URI rather than the
            // instance's; a definition without one gets the literal "n/a".
            String otherContentURI=portalPortlet.getContentURI();
            if(otherContentURI==null)
            {
                otherContentURI="n/a";
            }
            String definitionLabel=portalPortlet.getDefinitionLabel();
            definitionLabel=definitionLabel + "_" + instanceLabel;
            portalPortletInstance=new BEAPortalPortletInstance(title,contentURI,portalDescription);
            BEAPortalPortletX beaPortlet=new BEAPortalPortletX(definitionLabel,displayName,otherContentURI,portalPortlet,portalContentContainerX);
            portalContentContainerX.addContent(beaPortlet);

            // The model id is read from the shared counter before the increment, so ids follow
            // creation order across the whole run.
            Portlet portletModel=new Portlet(displayName,otherContentURI,displayName,_idCounter++);
            contentContainerModel.addContent(portletModel);
            beaPortlet.setGUIModelObject(portletModel);
            AC.recorder().info.msg(LOG_TAG,"Created portlet model. displayName=" + displayName + " otherContentURI=" + otherContentURI);
        }
        else
        {
            AC.recorder().warn.msg(LOG_TAG,"Could not find portlet for contentURI: " + contentURI);
        }

        return portalPortletInstance;
    }

    /**
     * Builds a placeholder node and its PlaceHolder model, adds the model to layoutModel when
     * there is one, and then walks the children in a fixed order: books, book references, portlet
     * instances, then theme wrappers. Nested books and instances get placeholderModel as their
     * model container, so the GUI tree nests content under the placeholder, while the X content
     * container passes through unchanged from the enclosing page.
     */
    private static BEAPortalPlaceholder processPlaceholder(int indent,PlaceholderType placeholder,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,Layout layoutModel)
    {
        println(indent,"placeholder:");
        J2EEWebAppDescription webAppDescription=portalDescription.getWebAppDescription();
        BEAPortalPlaceholder portalPlaceholder=new BEAPortalPlaceholder(portalDescription);

        PlaceHolder placeholderModel=new PlaceHolder();
        // Width is read only from a value ending in '%': "25%" sets widthPercent 25, and "abc%"
        // logs the parse failure and still sets the default 100. A null width, or one without a
        // trailing '%' such as "300px", leaves widthPercent unset and takes the else branch, whose
        // message names only the null case.
        int width=100;
        String widthString=placeholder.getWidth();
        if(widthString!=null && widthString.length()>0 && widthString.charAt(widthString.length()-1)=='%')
        {
            widthString=widthString.substring(0,widthString.length()-1);

            try
            {
                width=Integer.parseInt(widthString);
            }
            catch(NumberFormatException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"NumberFormatException parsing width string: " + widthString);
            }

            placeholderModel.setWidthPercent(width);
        }
        else
        {
            AC.recorder().info.msg(LOG_TAG,"Placeholder width string is null, defaulting to 100");
        }

        // layoutModel is null when the enclosing layout was processed without a GUI model parent;
        // the placeholder model is then built but attached to no layout.
        if(layoutModel!=null)
        {
            layoutModel.addPlaceHolder(placeholderModel);
        }

        // Books placed directly in the placeholder come first; a null result, from a book without
        // a content element, is not added.
        BookType[] bookArray=placeholder.getBookArray();

        for(int i=0;i<bookArray.length;i++)
        {
            BEAPortalBook portalBook=processBook(indent+1,bookArray[i],portalDescription,portalContentContainerX,placeholderModel);

            if(portalBook!=null)
            {
                portalPlaceholder.addBook(portalBook);
            }
        }

        // Book references are resolved through the web app description's registry; a reference
        // with no registered book yields null and is left out.
        BookContentType[] bookContentArray=placeholder.getBookContentArray();

        for(int i=0;i<bookContentArray.length;i++)
        {
            BEAPortalBook portalBook=processBookContent(indent+1,bookContentArray[i],portalDescription,portalContentContainerX,placeholderModel);

            if(portalBook!=null)
            {
                portalPlaceholder.addBook(portalBook);
            }
        }

        PortletInstanceType[] portletInstanceArray=placeholder.getPortletInstanceArray();

        for(int i=0;i<portletInstanceArray.length;i++)
        {
            BEAPortalPortletInstance portalPortletInstance=processPortletInstance(indent+1,portletInstanceArray[i],portalDescription,portalContentContainerX,placeholderModel);
            portalPlaceholder.addPortletInstance(portalPortletInstance);
        }

        // Each theme wrapper is checked for every child kind on its own, so one theme can
        // contribute an instance, a portlet definition and a book at the same time.
        PlaceholderType.Theme[] themeArray=placeholder.getThemeArray();

        for(int i=0;i<themeArray.length;i++)
        {
            PlaceholderType.Theme theme=themeArray[i];
            PortletInstanceType portletInstanceType=theme.getPortletInstance();

            if(null!=portletInstanceType)
            {
                BEAPortalPortletInstance portalPortletInstance=processPortletInstance(indent+1,portletInstanceType,portalDescription,portalContentContainerX,placeholderModel);
                portalPlaceholder.addPortletInstance(portalPortletInstance);
            }

            // Portlet definitions found inside a theme are not placed in the layout; they are only
            // parsed and registered on the web app description, like definitions from .portlet
            // files. These calls keep the current indent instead of indent+1.
            PortletType portletType=theme.getPortlet();

            if(null!=portletType)
            {
                BEAPortalAbstractPortlet abstractPortlet=processPortlet(indent,portletType,webAppDescription);
                webAppDescription.addBEAPortlet(abstractPortlet);
            }

            JavaPortletType javaPortletType=theme.getJavaPortlet();

            if(null!=javaPortletType)
            {
                BEAPortalJavaPortlet portalJavaPortlet=processJavaPortlet(indent,javaPortletType,webAppDescription);
                webAppDescription.addBEAPortlet(portalJavaPortlet);
            }

            ProxyPortletType proxyPortletType=theme.getProxyPortlet();

            if(null!=proxyPortletType)
            {
                BEAPortalProxyPortlet portalProxyPortlet=processProxyPortlet(indent,proxyPortletType,webAppDescription);
                webAppDescription.addBEAPortlet(portalProxyPortlet);
            }

            BookType bookType=theme.getBook();

            if(null!=bookType)
            {
                BEAPortalBook portalBook=processBook(indent+1,bookType,portalDescription,portalContentContainerX,placeholderModel);

                if(portalBook!=null)
                {
                    portalPlaceholder.addBook(portalBook);
                }
            }

            BookContentType bookContentType=theme.getBookContent();

            if(null!=bookContentType)
            {
                BEAPortalBook portalBook=processBookContent(indent+1,bookContentType,portalDescription,portalContentContainerX,placeholderModel);

                if(portalBook!=null)
                {
                    portalPlaceholder.addBook(portalBook);
                }
            }
        }

        return portalPlaceholder;
    }

    /**
     * Handles a gridLayout. When a GUI model parent exists it creates a Layout with the column
     * count from the columns attribute (1 when absent, e.g. columns="3" gives new Layout(3)) and
     * sets it on that parent. It then turns each placeholder into a BEAPortalPlaceholder attached
     * to the returned node. The flow, border and generic layout methods below have the same shape
     * but always use one column.
     */
    private static BEAPortalGridLayout processGridLayout(int indent,GridLayoutType gridLayout,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentX,PortalLayoutBase portalModel)
    {
        println(indent,"gridLayout:");
        BEAPortalGridLayout portalGridLayout=new BEAPortalGridLayout(portalDescription);
        Layout layoutModel=null;

        // portalModel is null when the enclosing page was reached without an X container;
        // placeholders are then processed with a null layoutModel.
        if(portalModel!=null)
        {
            String columnString=gridLayout.getColumns();
            int columns=1;

            if(columnString!=null)
            {
                columns=Integer.parseInt(columnString);
            }

            String description=gridLayout.getDescription();
            if(description!=null)
            {
                description=description.trim();
            }

            String title=gridLayout.getTitle();
            if(title!=null)
            {
                title=title.trim();
            }

            layoutModel=new Layout(columns);
            portalModel.setLayout(layoutModel);
        }

        PlaceholderType[] placeholderArray=gridLayout.getPlaceholderArray();

        for(int i=0;i<placeholderArray.length;i++)
        {
            BEAPortalPlaceholder portalPlacedolder=processPlaceholder(indent+1,placeholderArray[i],portalDescription,portalContentX,layoutModel);
            portalGridLayout.addPlaceholder(portalPlacedolder);
        }

        return portalGridLayout;
    }

    /**
     * Flow layout counterpart of processGridLayout; no column attribute is read, so the Layout
     * model always has one column.
     */
    private static BEAPortalFlowLayout processFlowLayout(int indent,FlowLayoutType flowLayout,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentX,PortalLayoutBase portalModel)
    {
        println(indent,"processFlowLayout:");
        BEAPortalFlowLayout portalFlowLayout=new BEAPortalFlowLayout(portalDescription);
        Layout layoutModel=null;

        if(portalModel!=null)
        {
            int columns=1;
            String description=flowLayout.getDescription();
            if(description!=null)
            {
                description=description.trim();
            }

            String title=flowLayout.getTitle();
            if(title!=null)
            {
                title=title.trim();
            }

            layoutModel=new Layout(columns);
            portalModel.setLayout(layoutModel);
        }

        PlaceholderType[] placeholderArray=flowLayout.getPlaceholderArray();

        for(int i=0;i<placeholderArray.length;i++)
        {
            BEAPortalPlaceholder portalPlacedolder=processPlaceholder(indent+1,placeholderArray[i],portalDescription,portalContentX,layoutModel);
            portalFlowLayout.addPlaceholder(portalPlacedolder);
        }

        return portalFlowLayout;
    }

    /**
     * Border layout counterpart of processFlowLayout; the Layout model likewise gets one column.
     */
    private static BEAPortalBorderLayout processBorderLayout(int indent,BorderLayoutType borderLayout,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentX,PortalLayoutBase portalModel)
    {
        println(indent,"borderLayout:");
        BEAPortalBorderLayout portalBorderLayout=new BEAPortalBorderLayout(portalDescription);
        Layout layoutModel=null;

        if(portalModel!=null)
        {
            int columns=1;
            String description=borderLayout.getDescription();
            if(description!=null)
            {
                description=description.trim();
            }

            String title=borderLayout.getTitle();
            if(title!=null)
            {
                title=title.trim();
            }

            layoutModel=new Layout(columns);
            portalModel.setLayout(layoutModel);
        }

        PlaceholderType[] placeholderArray=borderLayout.getPlaceholderArray();

        for(int i=0;i<placeholderArray.length;i++)
        {
            BEAPortalPlaceholder portalPlacedolder=processPlaceholder(indent+1,placeholderArray[i],portalDescription,portalContentX,layoutModel);
            portalBorderLayout.addPlaceholder(portalPlacedolder);
        }

        return portalBorderLayout;
    }

    /**
     * Generic layout counterpart: a one-column Layout model and the same placeholder walk.
     */
    private static BEAPortalLayout processLayout(int indent,LayoutType layout,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentX,PortalLayoutBase portalModel)
    {
        println(indent,"layout:");
        BEAPortalLayout portalLayout=new BEAPortalLayout(portalDescription);
        Layout layoutModel=null;

        if(portalModel!=null)
        {
            int columns=1;
            String description=layout.getDescription();
            if(description!=null)
            {
                description=description.trim();
            }

            String title=layout.getTitle();
            if(title!=null)
            {
                title=title.trim();
            }

            layoutModel=new Layout(columns);
            portalModel.setLayout(layoutModel);
        }

        PlaceholderType[] placeholderArray=layout.getPlaceholderArray();

        for(int i=0;i<placeholderArray.length;i++)
        {
            BEAPortalPlaceholder portalPlacedolder=processPlaceholder(indent+1,placeholderArray[i],portalDescription,portalContentX,layoutModel);
            portalLayout.addPlaceholder(portalPlacedolder);
        }

        return portalLayout;
    }

    /**
     * Builds a BEAPortalPage for a page element and, when an X container is given, a matching
     * BEAPortalPageX and Page model attached to the containers. The page's content element is then
     * serialized and handed to the layout cascade, which attaches the layout it recognises to the
     * page node and builds the Layout model under pageModel. A missing content element or an
     * unrecognised layout is logged, and the page is still returned without a layout.
     */
    private static BEAPortalPage processPage(int indent,PageType page,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        String title=page.getTitle();
        if(title!=null)
        {
            title=title.trim();
        }

        String definitionLabel=page.getDefinitionLabel();
        if(definitionLabel!=null)
        {
            definitionLabel=definitionLabel.trim();
        }

        boolean offered=page.getOfferRemote();
        println(indent,"page: title: " + title + " defintionLabel: " + definitionLabel + " offered: " + offered);
        BEAPortalPage portalPage=new BEAPortalPage(title,portalDescription);
        BEAPortalPageX portalPageX=null;
        Page pageModel=null;

        // Without an X container no X object or Page model is created and pageModel stays null,
        // which in turn makes the layout methods skip their Layout model.
        if(portalContentContainerX!=null)
        {
            // The X node takes the trimmed definition label and the page's display name; the Page
            // model uses the trimmed title for both of its name arguments.
            portalPageX=new BEAPortalPageX(definitionLabel,portalPage.getDisplayName(),portalContentContainerX);
            portalContentContainerX.addContent(portalPageX);

            pageModel=new Page(title,title,_idCounter++);
            contentContainerModel.addContent(pageModel);
            portalPageX.setGUIModelObject(pageModel);
        }

        PageType.Content pageContent=page.getContent();

        if(null==pageContent)
        {
            AC.recorder().warn.msg(LOG_TAG,"Page Content is null. Content node may be missing for page: title: " + title + " defintionLabel: " + definitionLabel + " offered: " + offered);
            return portalPage;
        }

        String xmlText=pageContent.xmlText();

        if(processLayout(indent,portalDescription,portalPage,portalPageX,pageModel,xmlText))
        {            
            return portalPage;
        }

        println(indent,"Unable to prcess abstract content. text: " + xmlText);
        return portalPage;
    }

    /**
     * Tries the layout kinds in the order grid, flow, border, generic. The first typed parse that
     * accepts xmlText is processed, stored on portalLayoutNode through the matching setter, and
     * true is returned; when no kind matches, false is returned and nothing is attached. Pages,
     * headers and footers all go through this method, which is why the node is typed as
     * BEAPortalLayoutNode and the model as PortalLayoutBase.
     */
    private static boolean processLayout(int indent,BEAPortalDescription portalDescription,BEAPortalLayoutNode portalLayoutNode,BEAPortalContentContainerX portalContentX,PortalLayoutBase portalModel,String xmlText)
    {
        try
        {
            GridLayoutDocument gridLayoutDoc=GridLayoutDocument.Factory.parse(xmlText);
            GridLayoutType gridLayout=gridLayoutDoc.getGridLayout();
            BEAPortalGridLayout portalGridLayout=processGridLayout(indent+1,gridLayout,portalDescription,portalContentX,portalModel);
            portalLayoutNode.setGridLayout(portalGridLayout);
            return true;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            FlowLayoutDocument flowLayoutDoc=FlowLayoutDocument.Factory.parse(xmlText);
            FlowLayoutType flowLayout=flowLayoutDoc.getFlowLayout();
            BEAPortalFlowLayout portalFlowLayout=processFlowLayout(indent+1,flowLayout,portalDescription,portalContentX,portalModel);
            portalLayoutNode.setFlowLayout(portalFlowLayout);
            return true;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            BorderLayoutDocument borderLayoutDoc=BorderLayoutDocument.Factory.parse(xmlText);
            BorderLayoutType borderLayout=borderLayoutDoc.getBorderLayout();
            BEAPortalBorderLayout portalBorderLayout=processBorderLayout(indent+1,borderLayout,portalDescription,portalContentX,portalModel);
            portalLayoutNode.setBorderLayout(portalBorderLayout);
            return true;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            LayoutDocument layoutDoc=LayoutDocument.Factory.parse(xmlText);
            LayoutType layout=layoutDoc.getLayout();
            BEAPortalLayout portalLayout=processLayout(indent+1,layout,portalDescription,portalContentX,portalModel);
            portalLayoutNode.setLayout(portalLayout);
            return true;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        return false;
    }

    /**
     * Resolves a pageContent reference by its contentUri to the page definition registered from a
     * .page file and walks that stored PageType as if it were inline, so a shared .page file is
     * expanded once per reference. Returns null, with an error logged, when nothing is registered
     * under the URI.
     */
    private static BEAPortalPage processPageContent(int indent,PageContentType pageContent,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        String contentURI=pageContent.getContentUri();
        String errorURI=pageContent.getErrorUri();
        println(indent,"pageContent: contentURI: " + contentURI + " errorURI: " + errorURI);

        BEAPortalPagePortlet portalPagePortlet=(BEAPortalPagePortlet)portalDescription.getWebAppDescription().getBEAPortlet(contentURI);

        if(portalPagePortlet==null)
        {
            AC.recorder().err.msg(LOG_TAG,"No page content found for: " + contentURI);
            return null;
        }

        return processPage(indent+1,portalPagePortlet.getPageType(),portalDescription,portalContentContainerX,contentContainerModel);
    }

    /**
     * Handles a theme wrapper inside book content, which may hold a book, a book reference, a page
     * or a page reference. Each child present is processed into the same containers as the book's
     * other content. If both a book and a book reference are present, the reference is processed
     * second and its result replaces the book on the returned node; a page reference likewise
     * replaces an inline page.
     */
    private static BEAPortalBookContentTheme processBook_Content_Theme(int indent,BookType.Content.Theme theme,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        println(indent,"BookType.Content.Theme:");
        BEAPortalBookContentTheme portalBookContentTheme=new BEAPortalBookContentTheme(portalDescription);

        BookType book=theme.getBook();
        
        if(book!=null)
        {
            BEAPortalBook portalBook=processBook(indent+1,book,portalDescription,portalContentContainerX,contentContainerModel);

            if(portalBook!=null)
            {
                portalBookContentTheme.setBook(portalBook);
            }
        }
        
        BookContentType bookContent=theme.getBookContent();

        if(bookContent!=null)
        {
            BEAPortalBook portalBook=processBookContent(indent+1,bookContent,portalDescription,portalContentContainerX,contentContainerModel);

            if(portalBook!=null)
            {
                portalBookContentTheme.setBook(portalBook);
            }
        }

        PageType page=theme.getPage();
        
        if(page!=null)
        {
            BEAPortalPage portalPage=processPage(indent+1,page,portalDescription,portalContentContainerX,contentContainerModel);
            portalBookContentTheme.setPage(portalPage);
        }
        
        PageContentType pageContent=theme.getPageContent();
        
        if(pageContent!=null)
        {
            BEAPortalPage portalPage=processPageContent(indent+1,pageContent,portalDescription,portalContentContainerX,contentContainerModel);
            portalBookContentTheme.setPage(portalPage);
        }

        return portalBookContentTheme;
    }

    /**
     * Walks a book's content in a fixed order: inline pages, page references, inline books, book
     * references, then theme wrappers, adding the results to a new BEAPortalBook. All children get
     * portalBookX and bookModel as their containers, so the X and model trees nest under this
     * book.
     */
    private static BEAPortalBook processBookType_Content(int indent,BookType.Content bookContent,BEAPortalDescription portalDescription,BEAPortalBookX portalBookX,Book bookModel)
    {
        println(indent,"bookType.content:");
        BEAPortalBook portalBook=new BEAPortalBook(portalDescription);
        PageType[] pageArray=bookContent.getPageArray();

        for(int i=0;i<pageArray.length;i++)
        {
            BEAPortalPage portalPage=processPage(indent+1,pageArray[i],portalDescription,portalBookX,bookModel);
            portalBook.addPage(portalPage);
        }

        PageContentType[] pageContentArray=bookContent.getPageContentArray();

        for(int i=0;i<pageContentArray.length;i++)
        {
            //Note: the page content type can actually be a book content type or an abstract portlet
            BEAPortalAbstractPortlet abstractPortlet=portalDescription.getWebAppDescription().getBEAPortlet(pageContentArray[i].getContentUri());

            // The entry registered under the reference's URI decides the handling: a page
            // definition is expanded as a page, a book definition as a nested book, and any other
            // portlet kind is skipped here, as is a URI with no registration.
            if(null!=abstractPortlet)
            {
                if(abstractPortlet instanceof BEAPortalPagePortlet)
                {
                    BEAPortalPage portalPage=processPageContent(indent+1,pageContentArray[i],portalDescription,portalBookX,bookModel);

                    if(null!=portalPage)
                    {
                        portalBook.addPage(portalPage);
                    }
                }
                else if(abstractPortlet instanceof BEAPortalBookPortlet)
                {
                    BEAPortalBookPortlet portalBookPortlet=(BEAPortalBookPortlet)abstractPortlet;
                    BookType book=portalBookPortlet.getBookType();
                    // The BookType comes straight from the book portlet already checked above, so
                    // no second lookup is needed.
                    BEAPortalBook tmpPortalBook=processBook(indent+1,book,portalDescription,portalBookX,bookModel);

                    if(tmpPortalBook!=null)
                    {
                        portalBook.addBook(tmpPortalBook);
                    }
                }
            }
        }
        
        BookType[] bookArray=bookContent.getBookArray();
        
        for(int i=0;i<bookArray.length;i++)
        {
            BEAPortalBook tmpPortalBook=processBook(indent+1,bookArray[i],portalDescription,portalBookX,bookModel);

            if(tmpPortalBook!=null)
            {
                portalBook.addBook(tmpPortalBook);
            }
        }
        
        BookContentType[] bookContentArray=bookContent.getBookContentArray();
        
        for(int i=0;i<bookContentArray.length;i++)
        {
            BEAPortalBook tmpPortalBook=processBookContent(indent+1,bookContentArray[i],portalDescription,portalBookX,bookModel);

            if(tmpPortalBook!=null)
            {
                portalBook.addBook(tmpPortalBook);
            }
        }
        
        BookType.Content.Theme[] contentThemeArray=bookContent.getThemeArray();

        for(int i=0;i<contentThemeArray.length;i++)
        {
            BEAPortalBookContentTheme portalBookContentTheme=processBook_Content_Theme(indent+1,contentThemeArray[i],portalDescription,portalBookX,bookModel);
            portalBook.addBookContentTheme(portalBookContentTheme);
        }

        return portalBook;
    }

    /**
     * Creates the X node and Book model for a book, attaches them to the given containers when an
     * X container exists, and then processes the book's content into a BEAPortalBook named after
     * the title. The title falls back to the trimmed definition label when absent, e.g. no title
     * and label " main " give "main". Returns null when the book has no content element; the X
     * node and model created before that stay attached to their containers.
     */
    private static BEAPortalBook processBook(int indent,BookType book,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        String definitionLabel=book.getDefinitionLabel();
        if(definitionLabel!=null)
        {
            definitionLabel=definitionLabel.trim();
        }

        String title=book.getTitle();
        if(title!=null)
        {
            title=title.trim();
        }
        else
        {
            title=definitionLabel;
        }

        boolean offered=book.getOfferRemote();
        println(indent,"book: title: " + title + " definitionLabel: " + definitionLabel + " offered: " + offered);
        BEAPortalBookX portalBookX=null;
        Book bookModel=null;

        if(portalContentContainerX!=null)
        {
              portalBookX=new BEAPortalBookX(definitionLabel,title,portalContentContainerX);
              portalContentContainerX.addContent(portalBookX);

              bookModel=new Book(title,title,_idCounter++);
              contentContainerModel.addContent(bookModel);
              portalBookX.setGUIModelObject(bookModel);
        }

        BookType.Content bookContent=book.getContent();

        if(bookContent!=null)
        {
            BEAPortalBook portalBook=processBookType_Content(indent+1,bookContent,portalDescription,portalBookX,bookModel);
            portalBook.setName(title);
            return portalBook;
        }

        println(indent,"processBook could not create BEAPortalBook!");
        return null;
    }

    /**
     * Builds the header node's abstract contents. Typed content elements are tried first through
     * processAbstractContentArray; when there are none, or none of them is recognised, the XPath
     * scan for jspContent, pageflowContent and portionContent children is used instead.
     */
    private static BEAPortalHeader processHeader(int indent,HeaderType header,BEAPortalDescription portalDescription)
    {
        println(indent,"header:");
        BEAPortalHeader portalHeader=new BEAPortalHeader(portalDescription);

        XmlObject[] abstractContentArray=header.getAbstractContentArray();

        if(abstractContentArray!=null && abstractContentArray.length>0)
        {
            portalHeader.addAbstractContent(processAbstractContentArray(indent+1,abstractContentArray,portalDescription.getWebAppDescription()));

            if(portalHeader.getAbstractContents()==null || portalHeader.getAbstractContents().size()==0)
            {
                //If the abstract content is not typed, then do workaround scan
                portalHeader.addAbstractContent(processUntypedAbstractContent(indent+1,header,portalDescription.getWebAppDescription()));
            }
        }
        else
        {
            portalHeader.addAbstractContent(processUntypedAbstractContent(indent+1,header,portalDescription.getWebAppDescription()));
        }

        return portalHeader;
    }

    /**
     * Footer counterpart of processHeader, with the same typed-then-untyped fallback.
     */
    private static BEAPortalFooter processFooter(int indent,FooterType footer,BEAPortalDescription portalDescription)
    {
        println(indent,"footer:");
        BEAPortalFooter portalFooter=new BEAPortalFooter(portalDescription);
        XmlObject[] abstractContentArray=footer.getAbstractContentArray();

        if(abstractContentArray!=null && abstractContentArray.length>0)
        {
            portalFooter.addAbstractContent(processAbstractContentArray(indent+1,abstractContentArray,portalDescription.getWebAppDescription()));

            if(portalFooter.getAbstractContents()==null || portalFooter.getAbstractContents().size()==0)
            {
                //If the abstract content is not typed, then do workaround scan
                portalFooter.addAbstractContent(processUntypedAbstractContent(indent+1,footer,portalDescription.getWebAppDescription()));
            }
        }
        else
        {
            portalFooter.addAbstractContent(processUntypedAbstractContent(indent+1,footer,portalDescription.getWebAppDescription()));
        }

        return portalFooter;
    }

    /**
     * Resolves a bookContent reference through the web app description to the BookType read from a
     * .book file and processes it as an inline book in the given containers. Returns null, with an
     * error logged, when no definition is registered for the URI.
     */
    private static BEAPortalBook processBookContent(int indent,BookContentType bookContent,BEAPortalDescription portalDescription,BEAPortalContentContainerX portalContentContainerX,ContentContainer contentContainerModel)
    {
        String contentURI=bookContent.getContentUri();
        String errorURI=bookContent.getErrorUri();
        println(indent,"bookContent: contentURI: " + contentURI + " errorURI: " + errorURI);
        BEAPortalBookPortlet portalBookPortlet=(BEAPortalBookPortlet)portalDescription.getWebAppDescription().getBEAPortlet(contentURI);

        if(portalBookPortlet==null)
        {
            AC.recorder().err.msg(LOG_TAG,"No book content found for: " + contentURI);
            return null;
        }

        BookType book=portalBookPortlet.getBookType();
        return processBook(indent+1,book,portalDescription,portalContentContainerX,contentContainerModel);
    }

    /**
     * Collects the proxy portlet's content fields into a BEAPortalProxyContent; the portlet handle
     * is passed both as the content URI and as the portlet handle.
     */
    private static BEAPortalProxyContent processProxyContent(int indent,ProxyPortletDocument proxyContentDoc,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=proxyContentDoc.getProxyPortlet().getPortletHandle();
        String errorURI=proxyContentDoc.getProxyPortlet().getProxyPortletContent().getErrorUri();
        String backingFile=proxyContentDoc.getProxyPortlet().getBackingFile();
        String producerHandle=proxyContentDoc.getProxyPortlet().getProducerHandle();
        String portletHandle=proxyContentDoc.getProxyPortlet().getPortletHandle();
        String groupID=proxyContentDoc.getProxyPortlet().getGroupId();

        println(indent,"proxyContent: contentURI: " + contentURI + " errorURI: " + errorURI + " backingFile: " + backingFile +
                        " producerHandle: " + producerHandle + " portletHandle: " + portletHandle + " groupID: " + groupID);
        return new BEAPortalProxyContent(contentURI,errorURI,backingFile,producerHandle,portletHandle,groupID,webAppDescription);
    }

    /**
     * Reads the struts content attributes; a missing contentUri is built from module and action,
     * e.g. module "/admin" and action "list.do" give "/admin/list.do". The action itself is not
     * kept on the returned object.
     */
    private static BEAPortalStrutsContent processStrutsContent(int indent,StrutsContentType strutsContent,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=strutsContent.getContentUri();
        String errorURI=strutsContent.getErrorUri();
        String module=strutsContent.getModule();
        String action=strutsContent.getAction();

        if(contentURI==null)
        {
            contentURI=module + "/" + action;
        }

        println(indent,"strutsContent: contentURI: " + contentURI + " errorURI: " + errorURI);
        return new BEAPortalStrutsContent(contentURI,errorURI,module,webAppDescription);
    }

    /**
     * Typed JSP content: the attributes, including the thread-safe flag, are copied into a
     * BEAPortalJSPContent.
     */
    private static BEAPortalJSPContent processJspContent(int indent,JspContentType jspContent,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=jspContent.getContentUri();
        String errorURI=jspContent.getErrorUri();
        String backingFile=jspContent.getBackingFile();
        boolean isThreadSafe=jspContent.getThreadsafe();

        println(indent,"jspContent: contentURI: " + contentURI + " errorURI: " + errorURI + " backingFile: " + backingFile);
        return new BEAPortalJSPContent(contentURI,errorURI,backingFile,isThreadSafe,webAppDescription);
    }
    
    /**
     * Typed pageflow content; all five attributes are passed through unchanged.
     */
    private static BEAPortalBeehivePageflowContent processPageflowContent(int indent,PageflowContentType pageflow,J2EEWebAppDescription webAppDescription)
    {
        String action=pageflow.getAction();
        String contentURI=pageflow.getContentUri();
        String errorURI=pageflow.getErrorUri();
        String listenTo=pageflow.getListenTo();
        String refreshAction=pageflow.getRefreshAction();

        println(indent,"pageflowContent: action: " + action + " contentURI: " + contentURI + " errorURI: " + errorURI);
        return new BEAPortalBeehivePageflowContent(action,contentURI,errorURI,listenTo,refreshAction,webAppDescription);
    }

    /**
     * Typed URI content; only the content and error URIs are kept.
     */
    private static BEAPortalUriContent processUriContent(int indent,UriContentType uriContent,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=uriContent.getContentUri();
        String errorURI=uriContent.getErrorUri();
        println(indent,"uriContent: contentURI: " + contentURI + " errorURI: " + errorURI);
        return new BEAPortalUriContent(contentURI,errorURI,webAppDescription);
    }

    /**
     * Typed faces (JSF) content; only the content and error URIs are kept.
     */
    private static BEAPortalJSFContent processJSFContent(int indent,FacesContentType facesContent,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=facesContent.getContentUri();
        String errorURI=facesContent.getErrorUri();
        println(indent,"facesContent (JSF): contentURI: " + contentURI + " errorURI: " + errorURI);
        return new BEAPortalJSFContent(contentURI,errorURI,webAppDescription);
    }

    /**
     * Typed portion content; only the content and error URIs are kept.
     */
    private static BEAPortalPortionContent processPortionContent(int indent,PortionContentType portionContent,J2EEWebAppDescription webAppDescription)
    {
        String contentURI=portionContent.getContentUri();
        String errorURI=portionContent.getErrorUri();
        println(indent,"portionContent: contentURI: " + contentURI + " errorURI: " + errorURI);
        return new BEAPortalPortionContent(contentURI,errorURI,webAppDescription);
    }    

    /**
     * XPath fallback for JSP content. Each jspContent child is read attribute by attribute with an
     * XmlCursor and turned into a BEAPortalJSPContent; unknown attribute names are logged, and
     * attributes that never appear stay null or false.
     */
    private static List processUntypedJspContent(int indent,XmlObject content,J2EEWebAppDescription webAppDescription)
    {
        XmlObject[] jspContentArray=content.selectPath(XPATH_EXPR_JSPCONTENT);
        List jspContentList=new ArrayList();
        XmlCursor cursor=null;

        for(int i=0;i<jspContentArray.length;i++)
        {
            cursor=jspContentArray[i].newCursor();
            // toFirstAttribute moves onto the first attribute when there is one; on an element
            // without attributes the cursor stays on the element, so the single do-while pass
            // reads the element's own name, which matches nothing and is logged as unexpected.
            cursor.toFirstAttribute();

            BEAPortalJSPContent jspContent=null;
            String contentURI=null;
            String errorURI=null;
            String backingFile=null;
            boolean isThreadSafe=false;
            String value=null;
            String attributeName=null;

            do
            {
                QName qName=cursor.getName();
                attributeName=qName.getLocalPart();
                value=cursor.getTextValue();

                if((ABSTRACTCONTENT_ATTR_CONTENTURI).equals(attributeName))
                {
                    println(indent,"jspContent: contentUri: " + value);
                    contentURI=value;
                }
                else if((ABSTRACTCONTENT_ATTR_ERRORURI).equals(attributeName))
                {
                    println(indent,"jspContent: errorUri: " + value);
                    errorURI=value;
                }
                else if(ABSTRACTCONTENT_ATTR_BACKINGFILE.equals(attributeName))
                {
                    println(indent,"jspContent: backingFile: " + value);
                    backingFile=value;
                }
                else if(ABSTRACTCONTENT_ATTR_ISTHREADSAFE.equals(attributeName))
                {
                    println(indent,"jspContent: isThreadSafe: " + value);
                    // Boolean.valueOf(String) is true only for "true" in any letter case; any
                    // other text, such as "yes", gives false.
                    isThreadSafe=Boolean.valueOf(value);
                }
                else
                {
                    AC.recorder().msg(LOG_TAG,"Unexpected content attribute: " + attributeName);
                }
            }
            while(cursor.toNextAttribute());

            // The cursor is disposed before moving to the next element so XmlBeans can release it;
            // a new one is created for each element.
            cursor.dispose();
            jspContent=new BEAPortalJSPContent(contentURI,errorURI,backingFile,isThreadSafe,webAppDescription);
            jspContentList.add(jspContent);
        }

        return jspContentList;
    }
    
    /**
     * Pageflow counterpart of processUntypedJspContent; besides the shared URI attributes it reads
     * action, listenTo and refreshAction. Its log lines reuse the jspContent label.
     */
    private static List processUntypedPageflowContent(int indent,XmlObject content,J2EEWebAppDescription webAppDescription)
    {
        XmlObject[] jspContentArray=content.selectPath(XPATH_EXPR_PAGEFLOWCONTENT);
        List pageflowContentList=new ArrayList();
        XmlCursor cursor=null;

        for(int i=0;i<jspContentArray.length;i++)
        {
            cursor=jspContentArray[i].newCursor();
            cursor.toFirstAttribute();

            BEAPortalBeehivePageflowContent pageflowContent=null;
            String action=null;
            String contentURI=null;
            String errorURI=null;
            String listenTo=null;
            String refreshAction=null;
            String value=null;
            String attributeName=null;

            do
            {
                QName qName=cursor.getName();
                attributeName=qName.getLocalPart();
                value=cursor.getTextValue();

                if((ABSTRACTCONTENT_ATTR_CONTENTURI).equals(attributeName))
                {
                    println(indent,"jspContent: contentUri: " + value);
                    contentURI=value;
                }
                else if((ABSTRACTCONTENT_ATTR_ERRORURI).equals(attributeName))
                {
                    println(indent,"jspContent: errorUri: " + value);
                    errorURI=value;
                }
                else if(PAGEFLOWCONTENT_ATTR_ACTION.equals(attributeName))
                {
                    println(indent,"jspContent: action: " + value);
                    action=value;
                }
                else if(PAGEFLOWCONTENT_ATTR_LISTENTO.equals(attributeName))
                {
                    println(indent,"jspContent: listenTo: " + value);
                    listenTo=value;
                }
                else if(PAGEFLOWCONTENT_ATTR_REFRESHACTION.equals(attributeName))
                {
                    println(indent,"jspContent: refreshAction: " + value);
                    refreshAction=value;
                }
                else
                {
                    AC.recorder().msg(LOG_TAG,"Unexpected content attribute: " + attributeName);
                }
            }
            while(cursor.toNextAttribute());

            cursor.dispose();
            pageflowContent=new BEAPortalBeehivePageflowContent(action,contentURI,errorURI,listenTo,refreshAction,webAppDescription);
            pageflowContentList.add(pageflowContent);
        }

        return pageflowContentList;
    }

    /**
     * Portion counterpart; only contentUri and errorUri are read, and unlike the other two scans
     * any other attribute is ignored without a log message.
     */
    private static List processUntypedPortionContent(int indent,XmlObject content,J2EEWebAppDescription webAppDescription)
    {
        XmlObject[] portionContentArray=content.selectPath(XPATH_EXPR_PORTIONCONTENT);
        List portionContentList=new ArrayList();
        XmlCursor cursor=null;

        for(int i=0;i<portionContentArray.length;i++)
        {
            cursor=portionContentArray[i].newCursor();
            cursor.toFirstAttribute();

            BEAPortalPortionContent portionContent=null;
            String contentURI=null;
            String errorURI=null;
            String value=null;
            String attributeName=null;

            do
            {
                QName qName=cursor.getName();
                attributeName=qName.getLocalPart();
                value=cursor.getTextValue();

                if((ABSTRACTCONTENT_ATTR_CONTENTURI).equals(attributeName))
                {
                    println(indent,"portionContent: contentUri: " + value);
                    contentURI=value;
                }
                else if((ABSTRACTCONTENT_ATTR_ERRORURI).equals(attributeName))
                {
                    println(indent,"portionContent: errorUri: " + value);
                    errorURI=value; 
                }
            }
            while(cursor.toNextAttribute());

            cursor.dispose();
            portionContent=new BEAPortalPortionContent(contentURI,errorURI,webAppDescription);
            portionContentList.add(portionContent);
        }

        return portionContentList;
    }

    /**
     * Joins the three XPath scans in a fixed order, JSP first, then pageflow, then portion. When
     * this scan supplies a header's or footer's contents, the first entry, which processBody takes
     * the URI from, is therefore a JSP content if one exists.
     */
    private static List processUntypedAbstractContent(int indent,XmlObject content,J2EEWebAppDescription webAppDescription)
    {        
        List abstractContentList=new ArrayList();
        List jspContentList=processUntypedJspContent(indent,content,webAppDescription);        
        abstractContentList.addAll(jspContentList);
        List pageflowContentList=processUntypedPageflowContent(indent,content,webAppDescription);
        abstractContentList.addAll(pageflowContentList);
        List portionContentList=processUntypedPortionContent(indent,content,webAppDescription);
        abstractContentList.addAll(portionContentList);
        return abstractContentList;
    }

    /**
     * Detects the kind of one content element by typed parse attempts in the order JSP, pageflow,
     * struts, portion, URI, faces, and returns the first success converted to a
     * BEAPortalAbstractContent. Returns null and logs the text when no kind matches; callers then
     * drop the element (processAbstractContentArray) or build no portlet (processPortlet).
     */
    private static BEAPortalAbstractContent processAbstractContent(int indent,String text,J2EEWebAppDescription webAppDescription)
    {
        try
        {
            JspContentDocument jspContentDoc=JspContentDocument.Factory.parse(text);
            JspContentType jspContent=jspContentDoc.getJspContent();
            BEAPortalJSPContent portalJSPContent=processJspContent(indent+1,jspContent,webAppDescription);
            return portalJSPContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            PageflowContentDocument pageflowContentDoc=PageflowContentDocument.Factory.parse(text);
            PageflowContentType pageflowContent=pageflowContentDoc.getPageflowContent();
            BEAPortalBeehivePageflowContent portalPageflowContent=processPageflowContent(indent+1,pageflowContent,webAppDescription);
            return portalPageflowContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            StrutsContentDocument strutsContentDoc=StrutsContentDocument.Factory.parse(text);
            StrutsContentType strutsContent=strutsContentDoc.getStrutsContent();
            BEAPortalStrutsContent portalStrutsContent=processStrutsContent(indent+1,strutsContent,webAppDescription);
            return portalStrutsContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            PortionContentDocument portionContentDoc=PortionContentDocument.Factory.parse(text);
            PortionContentType portionContent=portionContentDoc.getPortionContent();
            BEAPortalPortionContent portalPortionContent=processPortionContent(indent+1,portionContent,webAppDescription);
            return portalPortionContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            UriContentDocument uriContentDocument=UriContentDocument.Factory.parse(text);
            UriContentType uriContent=uriContentDocument.getUriContent();
            BEAPortalUriContent portalUriContent=processUriContent(indent+1,uriContent,webAppDescription);
            return portalUriContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            FacesContentDocument facesContentDocument=FacesContentDocument.Factory.parse(text);
            FacesContentType facesContent=facesContentDocument.getFacesContent();
            BEAPortalJSFContent portalJsfContent=processJSFContent(indent+1,facesContent,webAppDescription);
            return portalJsfContent;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        println(indent,"Unable to prcess abstract content. text: " + text);
        return null;
    }

    /**
     * Converts each typed content element through its serialized XML text; unrecognised elements
     * are left out, so the list can be shorter than the array or empty.
     */
    private static List processAbstractContentArray(int indent,XmlObject[] abstractContentArray,J2EEWebAppDescription webAppDescription)
    {
        List abstractContentList=new ArrayList();
        BEAPortalAbstractContent portalAbstractContent=null;

        for(int i=0;i<abstractContentArray.length;i++)
        {
            portalAbstractContent=processAbstractContent(indent,abstractContentArray[i].xmlText(),webAppDescription);

            if(portalAbstractContent!=null)
            {
                abstractContentList.add(portalAbstractContent);
            }
        }

        return abstractContentList;
    }

    /**
     * Handles a theme under the body by parsing its XML text first as a book and then as a book
     * reference. Failures here are always recorded, because these catches do not check
     * _reportParseExceptions. If both parses yield a book, the second replaces the first on the
     * returned theme node, and the closing log line is written in every case.
     */
    private static BEAPortalTheme processTheme(int indent,ThemeType theme,BEAPortalDescription portalDescription,BEAPortalDesktop portalDesktop,Desktop desktopModel)
    {
        String name=theme.getName();
        String title=theme.getTitle();
        String description=theme.getDescription();
        String markupName=theme.getMarkupName();
        ThemeType.MarkupType.Enum markupType=theme.getMarkupType();
        println(indent,"Name: " + name + " title: " + title + " description: " + description + " markupName: " + markupName + " enum: " + markupType.toString());
        String text=theme.xmlText();
        BEAPortalTheme portalTheme=new BEAPortalTheme(portalDescription);
        
        try
        {
            BookDocument bookDoc=BookDocument.Factory.parse(text);
            BookType book=bookDoc.getBook();
            BEAPortalBook portalBook=processBook(indent+1,book,portalDescription,portalDesktop,desktopModel);

            if(portalBook!=null)
            {
                portalTheme.setBook(portalBook);
            }
        }
        catch(Exception ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }

        try
        {
            BookContentDocument bookContentDoc=BookContentDocument.Factory.parse(text);
            BookContentType bookContent=bookContentDoc.getBookContent();
            BEAPortalBook portalBook=processBookContent(indent+1,bookContent,portalDescription,portalDesktop,desktopModel);

            if(portalBook!=null)
            {
                portalTheme.setBook(portalBook);
            }
        }
        catch(Exception ex)
        {
            AC.recorder().recordException(ex,LOG_TAG);
        }

        println(indent,"theme: no metadata used." + text);
        return portalTheme;
    }

    /**
     * Processes the body of the desktop shell: header and footer, an inline or referenced book, a
     * theme, abstract contents and direct portlet instances, all attached to the desktop's X
     * container and model. The portal description is reached through the shell's desktop and
     * portal, so the shell must already be linked to a desktop whose portal holds its description.
     */
    private static BEAPortalBody processBody(int indent,BodyType body,BEAPortalShell portalShell,BEAPortalDesktop portalDesktop,Desktop desktopModel)
    {
        println(indent,"body: ");        
        BEAPortalDescription portalDescription=portalShell.getDesktop().getPortal().getPortalDescription();
        BEAPortalBody portalBody=new BEAPortalBody(portalShell);
        HeaderType header=body.getHeader();

        if(header!=null)
        {
            BEAPortalHeader portalHeader=processHeader(indent+1,header,portalDescription);
            portalBody.setHeader(portalHeader);
            // A header is first given the fixed URI "header"; its X node and model are attached to
            // the desktop only when the header's XML holds a layout that processLayout recognises.
            String contentURI="header";
            BEAPortalHeaderX portalHeaderX=new BEAPortalHeaderX(contentURI,"Header",portalDesktop);
            Header headerModel=new Header(contentURI,contentURI,_idCounter++);
            String xmlText=header.xmlText();

            if(null!=xmlText && 0!=xmlText.length())
            {
                if(processLayout(indent,portalDescription,portalHeader,portalHeaderX,headerModel,xmlText))
                {
                    desktopModel.setHeader(headerModel);
                    portalHeaderX.setGUIModelObject(headerModel);
                    portalDesktop.addContent(portalHeaderX);
                }
            }

            List headerContent=portalHeader.getAbstractContents();

            // When the header has abstract contents, a second X node and Header model are built
            // from the first content's URI; the desktop model's header is replaced by the new one,
            // while the earlier X node, if it was added, stays among the desktop contents.
            if(headerContent!=null && headerContent.size()>0)
            {
                BEAPortalAbstractContent portalAbstractContent=(BEAPortalAbstractContent)portalHeader.getAbstractContents().get(0);
                contentURI=portalAbstractContent.getContentURI();                
                portalHeaderX=new BEAPortalHeaderX(contentURI,"Header",portalDesktop);
                portalDesktop.addContent(portalHeaderX);
                headerModel=new Header(contentURI,contentURI,_idCounter++);
                desktopModel.setHeader(headerModel);
                portalHeaderX.setGUIModelObject(headerModel);
            }
        }

        FooterType footer=body.getFooter();

        if(footer!=null)
        {
            // The footer follows the same two-stage pattern as the header above.
            BEAPortalFooter portalFooter=processFooter(indent+1,footer,portalDescription);
            portalBody.setFooter(portalFooter);
            String contentURI="footer";
            BEAPortalFooterX portalFooterX=new BEAPortalFooterX(contentURI,"Footer",portalDesktop);
            Footer footerModel=new Footer(contentURI,contentURI,_idCounter++);
            String xmlText=footer.xmlText();

            if(null!=xmlText && 0!=xmlText.length())
            {
                if(processLayout(indent,portalDescription,portalFooter,portalFooterX,footerModel,xmlText))
                {
                    portalFooterX.setGUIModelObject(footerModel);
                    portalDesktop.addContent(portalFooterX);
                    desktopModel.setFooter(footerModel);
                }
            }

            List footerContent=portalFooter.getAbstractContents();

            if(footerContent!=null && footerContent.size()>0)
            {
                BEAPortalAbstractContent portalAbstractContent=(BEAPortalAbstractContent)portalFooter.getAbstractContents().get(0);
                contentURI=portalAbstractContent.getContentURI();                
                portalFooterX=new BEAPortalFooterX(contentURI,"Footer",portalDesktop);
                portalDesktop.addContent(portalFooterX);
                footerModel=new Footer(contentURI,contentURI,_idCounter++);
                desktopModel.setFooter(footerModel);
                portalFooterX.setGUIModelObject(footerModel);
            }
        }

        BookType book=body.getBook();

        if(book!=null)
        {
            BEAPortalBook portalBook=processBook(indent+1,book,portalDescription,portalDesktop,desktopModel);

            if(portalBook!=null)
            {
                portalBody.setBook(portalBook);
            }
        }

        // When both an inline book and a book reference are present, the reference is processed
        // second and its result is set on the body after the inline book's.
        BookContentType bookContent=body.getBookContent();

        if(bookContent!=null)
        {
            BEAPortalBook portalBook=processBookContent(indent+1,bookContent,portalDescription,portalDesktop,desktopModel);
            portalBody.setBook(portalBook);
        }

        ThemeType theme=body.getTheme();

        if(theme!=null)
        {
            BEAPortalTheme portalTheme=processTheme(indent+1,theme,portalDescription,portalDesktop,desktopModel);
            portalBody.setTheme(portalTheme);
        }

        // Unlike the header and footer, the body does not fall back to the XPath scan when typed
        // contents exist but none of them is recognised.
        XmlObject[] abstractContentArray=body.getAbstractContentArray();

        if(abstractContentArray!=null && abstractContentArray.length>0)
        {
            portalBody.addAbstractContent(processAbstractContentArray(indent+1,abstractContentArray,portalDescription.getWebAppDescription()));
        }
        else
        {
            portalBody.addAbstractContent(processUntypedAbstractContent(indent+1,body,portalDescription.getWebAppDescription()));
        }

        // Portlet instances placed directly in the body go into the desktop's X container and
        // model rather than into a placeholder.
        PortletInstanceType[] portletInstanceArray=body.getPortletInstanceArray();

        for(int i=0;i<portletInstanceArray.length;i++)
        {
            BEAPortalPortletInstance portalPortletInstance=processPortletInstance(indent+1,portletInstanceArray[i],portalDescription,portalDesktop,desktopModel);
            portalBody.addPortletInstance(portalPortletInstance);
        }

        return portalBody;
    }

    /**
     * Wraps the shell and processes its body when present; the shell node is created first so
     * processBody can reach the portal description through it.
     */
    private static BEAPortalShell processShell(int indent,ShellType shell,BEAPortalDesktop portalDesktop,Desktop desktopModel)
    {
        println(indent,"shell:");
        BEAPortalShell portalShell=new BEAPortalShell(portalDesktop);
        BodyType body=shell.getBody();

        if(body!=null)
        {
            BEAPortalBody portalBody=processBody(indent+1,body,portalShell,portalDesktop,desktopModel);
            portalShell.setBody(portalBody);
        }

        return portalShell;
    }

    /**
     * Builds the desktop node, named after the portal, and a Desktop model titled with the trimmed
     * desktop title. It links the model into the Portal model and registers the Portal model on
     * the desktop node, then descends into the shell.
     */
    private static BEAPortalDesktop processDesktop(int indent,DesktopType desktop,BEAPortal beaPortal,Portal portalModel)
    {
        String title=desktop.getTitle();

        if(title!=null)
        {
            title=title.trim();
        }

        String definitionLabel=desktop.getDefinitionLabel();

        if(definitionLabel!=null)
        {
            definitionLabel=definitionLabel.trim();
        }

        println(indent,"Desktop: title: " + title + " defintionLabel: " + definitionLabel);
        BEAPortalDesktop portalDesktop=new BEAPortalDesktop(beaPortal.getName(),beaPortal);

        Desktop desktopModel=new Desktop(title,title,_idCounter++);
        portalDesktop.setGUIModelObject(desktopModel);
        portalModel.setDesktop(desktopModel);
        portalDesktop.setGUIModel(portalModel);

        ShellType shell=desktop.getShell();

        if(shell!=null)
        {
            BEAPortalShell portalShell=processShell(indent+1,shell,portalDesktop,desktopModel);
            portalDesktop.setShell(portalShell);
        }

        return portalDesktop;
    }

    /**
     * Unwraps the document and hands its element to the ProxyPortletType overload.
     */
    private static BEAPortalProxyPortlet processProxyPortlet(int indent,ProxyPortletDocument proxyPortletDoc,J2EEWebAppDescription webAppDescription)
    {
        ProxyPortletType proxyPortlet=proxyPortletDoc.getProxyPortlet();
        return processProxyPortlet(indent,proxyPortlet,webAppDescription);
    }

    /**
     * Copies the proxy portlet's attributes into a BEAPortalProxyPortlet; the title is trimmed,
     * and the backing file and description are set after construction.
     */
    private static BEAPortalProxyPortlet processProxyPortlet(int indent,ProxyPortletType proxyPortlet,J2EEWebAppDescription webAppDescription)
    {
        String title=(proxyPortlet.getTitle()!=null?proxyPortlet.getTitle().trim():null);
        String definitionLabel=proxyPortlet.getDefinitionLabel();
        boolean forkable=proxyPortlet.getForkable();
        boolean forkRender=proxyPortlet.getForkRender();
        boolean producerOffered=proxyPortlet.getProducerOfferedPortlet();
        String producerHandler=proxyPortlet.getProducerHandle();
        String portletHandle=proxyPortlet.getPortletHandle();
        String backingFile=proxyPortlet.getBackingFile();
        String description=proxyPortlet.getDescription();
        String groupID=proxyPortlet.getGroupId();

        println(indent,"proxy portlet: title: " + title + " producerHandler: " + producerHandler + " portletHandle: " + portletHandle + " groupdID: " + groupID +
                " definitionLabel: " + definitionLabel + " backingFile: " + backingFile + " producerOffered: " + producerOffered + " description: " + description);

        ProxyPortletType.ProxyPortletContent content=proxyPortlet.getProxyPortletContent();
        content.getErrorUri();
        BEAPortalProxyPortlet portalProxyPortlet=new BEAPortalProxyPortlet(title,definitionLabel,forkable,forkRender,producerOffered,producerHandler,portletHandle,groupID,webAppDescription);
        portalProxyPortlet.setBackingFile(backingFile);
        portalProxyPortlet.setDescription(description);

        return portalProxyPortlet;
    }

    private static BEAPortalAbstractPortlet processUriPortlet(int indent,PortletDocument portletDoc,J2EEWebAppDescription webAppDescription)
    {
        PortletType portlet=portletDoc.getPortlet();
        String title=(portlet.getTitle()!=null?portlet.getTitle().trim():null);
        String definitionLabel=portlet.getDefinitionLabel();
        boolean forkable=portlet.getForkable();
        boolean forkRender=portlet.getForkRender();
        boolean offered=portlet.getOfferRemote();
        String backingFile=portlet.getBackingFile();
        String description=portlet.getDescription();

        println(indent,"uri portlet: title: " + title + " definitionLabel: " + definitionLabel + " forkable: " + forkable +
                " forkRender: " + forkRender + " offered: " + offered + " backingFile: " + backingFile + " description: " + description);

        PortletType.Content content=portlet.getContent();
        BEAPortalAbstractPortlet portalPortlet=null;

        BEAPortalAbstractContent portalAbstractContent=processAbstractContent(indent+1,content.xmlText(),webAppDescription);

        if(portalAbstractContent!=null)
        {
            portalPortlet=portalAbstractContent.createPortlet(title,definitionLabel,forkable,forkRender,offered);
            portalPortlet.setBackingFile(backingFile);
            portalPortlet.setDescription(description);
        }

        return portalPortlet;
    }

    /**
     * Unwraps the document and hands its element to the PortletType overload.
     */
    private static BEAPortalAbstractPortlet processPortlet(int indent,PortletDocument portletDoc,J2EEWebAppDescription webAppDescription)
    {
        PortletType portlet=portletDoc.getPortlet();
        return processPortlet(indent,portlet,webAppDescription);
    }

    /**
     * Builds a portlet definition from a plain portlet element: processAbstractContent classifies
     * the element's content, and the resulting content object builds the portlet of its own kind
     * through createPortlet. Returns null when the content kind is not recognised, which
     * processPortletContentFile takes as a signal to try the next document kind.
     */
    private static BEAPortalAbstractPortlet processPortlet(int indent,PortletType portlet,J2EEWebAppDescription webAppDescription)
    {
        String title=(portlet.getTitle()!=null?portlet.getTitle().trim():null);
        String definitionLabel=portlet.getDefinitionLabel();
        boolean forkable=portlet.getForkable();
        boolean forkRender=portlet.getForkRender();
        boolean offered=portlet.getOfferRemote();
        String backingFile=portlet.getBackingFile();
        String description=portlet.getDescription();

        println(indent,"portlet: title: " + title + " definitionLabel: " + definitionLabel + " forkable: " + forkable +
                " forkRender: " + forkRender + " offered: " + offered + " backingFile: " + backingFile + " description: " + description);

        PortletType.Content content=portlet.getContent();
        BEAPortalAbstractPortlet portalPortlet=null;
        BEAPortalAbstractContent portalAbstractContent=processAbstractContent(indent+1,content.xmlText(),webAppDescription);

        if(portalAbstractContent!=null)
        {
            portalPortlet=portalAbstractContent.createPortlet(title,definitionLabel,forkable,forkRender,offered);
            portalPortlet.setBackingFile(backingFile);
            portalPortlet.setDescription(description);
        }

        return portalPortlet;
    }

    private static BEAPortalAbstractPortlet processJavaPortlet(int indent,JavaPortletDocument javaPortletDoc,J2EEWebAppDescription webAppDescription)
    {
        JavaPortletType javaPortlet=javaPortletDoc.getJavaPortlet();
        BEAPortalJavaPortlet portalJavaPortlet=processJavaPortlet(indent,javaPortlet,webAppDescription);
        return portalJavaPortlet;
    }

    /**
     * Builds a JSR168 portlet definition and pairs it with the J2EEPortlet from the web app's
     * portlet list whose name equals either the definition label or the portlet name. A null
     * portlet name is replaced by the empty string so the comparison can run. When nothing
     * matches, the class name passed on is "n/a" and the J2EE portlet is null; the title falls
     * back to the definition label.
     */
    private static BEAPortalJavaPortlet processJavaPortlet(int indent,JavaPortletType javaPortlet,J2EEWebAppDescription webAppDescription)
    {
        String title=(javaPortlet.getTitle()!=null?javaPortlet.getTitle().trim():null);
        String definitionLabel=javaPortlet.getDefinitionLabel();
        boolean forkable=javaPortlet.getForkable();
        boolean forkRender=javaPortlet.getForkRender();
        boolean offered=javaPortlet.getOfferRemote();
        String backingFile=javaPortlet.getBackingFile();
        String description=javaPortlet.getDescription();
        String portletName=javaPortlet.getPortletName();

        if(portletName==null)
        {
            portletName="";
        }

        println(indent,"javaPortlet(JSR168): title: " + title + " definitionLabel: " + definitionLabel + " forkable: " + forkable +
                " forkRender: " + forkRender + " offered: " + offered + " backingFile: " + backingFile + " description: " + description);

        // The web app component's jar is cast to J2EEWebApp to reach its declared portlets.
        J2EEWebApp j2eeWebApp=(J2EEWebApp)webAppDescription.getComponent().getJar();
        J2EEPortlet j2eePortlet=null;
        Iterator iterator=j2eeWebApp.getPortlets().iterator();

        while(iterator.hasNext())
        {
            j2eePortlet=(J2EEPortlet)iterator.next();

            if(definitionLabel.equals(j2eePortlet.getName()) || portletName.equals(j2eePortlet.getName()))
            {
                break;
            }

            // Resetting on each miss keeps j2eePortlet null when the loop ends without a match,
            // instead of leaving the last element examined.
            j2eePortlet=null;
        }

        if(j2eePortlet==null)
        {
            AC.recorder().info.msg(LOG_TAG,"Could not find j2ee portlet");
        }

        if(title==null)
        {
            title=definitionLabel;
        }

        BEAPortalJavaPortlet portalJavaPortlet=new BEAPortalJavaPortlet(title,definitionLabel,forkable,forkRender,"BEA.Portal.Portlet.Content.JSR168",
                                                                        definitionLabel,(j2eePortlet!=null ? j2eePortlet.getClassName() : "n/a"),offered,webAppDescription);

        portalJavaPortlet.setBackingFile(backingFile);
        portalJavaPortlet.setDescription(description);
        portalJavaPortlet.setJ2EEPortlet(j2eePortlet);
        return portalJavaPortlet;
    }

    /**
     * Builds a webflow portlet definition from its attributes; the offered flag is always false
     * for this kind, and the content, header and footer URIs are passed through.
     */
    private static BEAPortalWebflowPortlet processWebflowPortlet(int indent,WebflowPortletDocument webflowPortletDoc,J2EEWebAppDescription webAppDescription)
    {
        WebflowPortletType webflowPortlet=webflowPortletDoc.getWebflowPortlet();
        String title=(webflowPortlet.getTitle()!=null?webflowPortlet.getTitle().trim():null);
        String definitionLabel=webflowPortlet.getDefinitionLabel();
        boolean forkable=webflowPortlet.getForkable();
        boolean forkRender=webflowPortlet.getForkRender();
        boolean offered=false;
        String backingFile=webflowPortlet.getBackingFile();
        String description=webflowPortlet.getDescription();
        String contentURI=webflowPortlet.getContentUri();
        String footerURI=webflowPortlet.getFooterUri();
        String headerURI=webflowPortlet.getHeaderUri();

        println(indent,"WebflowPortlet: title: " + title + " definitionLabel: " + definitionLabel + " forkable: " + forkable +
                " forkRender: " + forkRender + " offered: " + offered + " backingFile: " + backingFile + " description: " + description +
                " contentURI: " + contentURI + " footerURI: " + footerURI + " headerURI: " + headerURI);

        BEAPortalWebflowPortlet portalWebflowPortlet=new BEAPortalWebflowPortlet(title,definitionLabel,forkable,forkRender,offered,contentURI,headerURI,footerURI,webAppDescription);
        portalWebflowPortlet.setBackingFile(backingFile);
        portalWebflowPortlet.setDescription(description);
        return portalWebflowPortlet;
    }

    /**
     * Turns one parsed .portal file into a BEAPortal with its Portal model. A desktop root comes
     * first, then a book root, then a page root; if the root holds none of these, the cleaned text
     * is tried as a plain, Java and webflow portlet document in turn. Returns null when nothing
     * matches, and processPortalXML then leaves the description out of its result.
     */
    private static BEAPortal processDocument(int indent,RootDocument rootDocument,BEAPortalDescription portalDescription)
    {
        RootDocument.Root root=rootDocument.getRoot();
        String xmlText=root.xmlText();
        String xmlTextCleaned=removePortalDirectives(xmlText);

        BEAPortal portal=new BEAPortal(portalDescription);

        String name=portalDescription.getDisplayName();
        String webAppName=portalDescription.getRelativePath();
        String uri=portalDescription.getRelativeName();
        // The Portal model gets the description's display name, relative path and relative name,
        // plus the next shared id.
        Portal portalModel=new Portal(name,webAppName,uri,name,_idCounter++);

        portal.setGUIModelObject(portalModel);

        // Only one root kind is processed; if a root had several, desktop would win over book and
        // book over page.
        DesktopType desktop=root.getDesktop();
        BookType book=root.getBook();
        PageType page=root.getPage();

        if(desktop!=null)
        {
            BEAPortalDesktop portalDesktop=processDesktop(indent+1,desktop,portal,portalModel);
            portal.addDesktop(portalDesktop);
            return portal;
        }
        else if(book!=null)
        {
            // For a book or page root, the BEAPortal itself serves as the X container and the
            // Portal model as the model container.
            BEAPortalBook portalBook=processBook(indent+1,book,portalDescription,portal,portalModel);

            if(portalBook!=null)
            {
                // The book title is used untrimmed here, unlike inside processBook.
                portal.setName(book.getTitle());
                portal.setBook(portalBook);
            }

            return portal;
        }
        else if(page!=null)
        {
            BEAPortalPage portalPage=processPage(indent+1,page,portalDescription,portal,portalModel);
            portal.setName(portalPage.getName());
            portal.setPage(portalPage);
            return portal;
        }

        try
        {
            // The trial parses use the directive-free text, since the root matched none of the
            // desktop, book or page accessors.
            PortletDocument portletDoc=PortletDocument.Factory.parse(xmlTextCleaned);
            BEAPortalAbstractPortlet portalPortlet=processPortlet(indent+1,portletDoc,portalDescription.getWebAppDescription());

            if(portalPortlet!=null)
            {
                portal.setAbstractPortlet(portalPortlet);
                portal.setName(portalPortlet.getName());
                return portal;
            }
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            JavaPortletDocument javaPortletDoc=JavaPortletDocument.Factory.parse(xmlTextCleaned);
            BEAPortalAbstractPortlet portalJavaPortlet=processJavaPortlet(indent+1,javaPortletDoc,portalDescription.getWebAppDescription());
            portal.setAbstractPortlet(portalJavaPortlet);
            portal.setName(portalJavaPortlet.getName());
            return portal;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        try
        {
            WebflowPortletDocument webflowPortletDoc=WebflowPortletDocument.Factory.parse(xmlTextCleaned);
            BEAPortalWebflowPortlet portalWebflowPortlet=processWebflowPortlet(indent+1,webflowPortletDoc,portalDescription.getWebAppDescription());
            portal.setAbstractPortlet(portalWebflowPortlet);
            portal.setName(portalWebflowPortlet.getName());
            return portal;
        }
        catch(XmlException ex)
        {
            if(_reportParseExceptions)
            {
                AC.recorder().recordException(ex,LOG_TAG);
            }
        }

        println(indent,"Unable to process abstract content. text: " + root.xmlText());
        return null;
    }

    /**
     * Depth-first walk over the exploded archive. A matching file's path is made relative by
     * cutting off the archive path and turning backslashes into slashes, e.g. archive C:\app and
     * file C:\app\portlets\a.portlet give /portlets/a.portlet. The .portlet, .page and .book files
     * are parsed and registered at once; .portal files are only collected, because they reference
     * those definitions and are parsed after the whole walk.
     */
    private static void findResourcesRecursive(J2EEWebAppDescription webAppDescription,File file,List portalList)
    {
        if(file.exists())
        {
            if(file.isDirectory())
            {
                File[] children=file.listFiles();

                for(int i=0;i<children.length;i++)
                {
                    findResourcesRecursive(webAppDescription,children[i],portalList);
                }
            }
            else
            {
                String fileName=file.getName();

                if(fileName.endsWith(PORTLET_FILE_EXT) ||
                   fileName.endsWith(PORTAL_FILE_EXT) ||
                   fileName.endsWith(PAGE_FILE_EXT) ||
                   fileName.endsWith(BOOK_FILE_EXT))
                {
                    int baseIndex=webAppDescription.getArchiveFile().getPath().length();
                    String absolutePath=file.getPath();
                    String relativePathName=absolutePath.substring(baseIndex,absolutePath.length());
                    relativePathName=relativePathName.replace('\\','/');

                    if(fileName.endsWith(PORTLET_FILE_EXT))
                    {
                        BEAPortalAbstractPortlet portalPortlet=processPortletContentFile(0,relativePathName,webAppDescription);

                        if(portalPortlet!=null)
                        {
                            webAppDescription.addBEAPortlet(portalPortlet);
                        }
                    }
                    else if(fileName.endsWith(PAGE_FILE_EXT))
                    {
                        BEAPortalAbstractPortlet pagePortletContent=processPageContentFile(0,relativePathName,webAppDescription);

                        if(pagePortletContent!=null)
                        {
                            webAppDescription.addBEAPortlet(pagePortletContent);
                        }
                        AC.recorder().msg(LOG_TAG,"Standalone page: " + relativePathName);
                    }
                    else if(fileName.endsWith(BOOK_FILE_EXT))
                    {
                        BEAPortalAbstractPortlet bookPortletContent=processBookContentFile(0,relativePathName,webAppDescription);

                        if(bookPortletContent!=null)
                        {
                            webAppDescription.addBEAPortlet(bookPortletContent);
                        }
                        AC.recorder().msg(LOG_TAG,"Standalone book: " + relativePathName);
                    }
                    else if(fileName.endsWith(PORTAL_FILE_EXT))
                    {
                        portalList.add(relativePathName);
                    }
                }
            }
        }
    }

    /**
     * Starts the walk at the archive directory and returns the relative paths of the .portal
     * files, registering every other descriptor along the way.
     */
    private static List findResources(J2EEWebAppDescription webAppDescription)
    {
        String rootPath=webAppDescription.getArchiveFile().getPath();
        List portalList=new ArrayList();
        File rootDir=new File(rootPath);

        findResourcesRecursive(webAppDescription,rootDir,portalList);
        return portalList;
    }

    /**
     * Drives the whole analysis: it resets the id counter and scans the archive, then either
     * builds one portal per .portal file or, when the app has portlet definitions but no .portal
     * file, a single synthetic container portal that holds all of them.
     */
    private static List processPortalXML(J2EEWebAppDescription webAppDescription)
    throws IOException
    {
        _idCounter=0;
        String baseDirString=webAppDescription.getArchiveFile().getPath();
        List portalList=findResources(webAppDescription);
        List portalDescriptionList=new ArrayList();

        // The synthetic portal is named "WSRPContainer" with relative name "$WSRPContainer$";
        // pages and books registered from standalone files are expanded into it through
        // processPage and processBook, and every other definition is wrapped in a
        // BEAPortalPortletX and added directly.
        if(portalList.size()==0 && webAppDescription.getBEAPortlets().size()>0)
        {
            //Create a portal from the portlets in the web app
            String displayName="WSRPContainer";
            String relativePathName="/";
            String relativeName="$WSRPContainer$";
            BEAPortalDescription portalDescription=new BEAPortalDescription(displayName,relativePathName,relativeName,webAppDescription);
            portalDescription.setURI(relativeName);
            portalDescriptionList.add(portalDescription);

            BEAPortal portal=new BEAPortal(portalDescription);
            portalDescription.setPortal(portal);
    
            String name=portalDescription.getDisplayName();
            String webAppName=portalDescription.getRelativePath();
            String uri=portalDescription.getRelativeName();
            Portal portalModel=new Portal(name,webAppName,uri,name,_idCounter++);
            portal.setGUIModelObject(portalModel);

            Map portlets=webAppDescription.getBEAPortlets();
            Iterator iterator=portlets.values().iterator();
            BEAPortalAbstractPortlet portlet=null;
            String type=null;

            while(iterator.hasNext())
            {
                portlet=(BEAPortalAbstractPortlet)iterator.next();
                type=portlet.getType();

                // The type strings match the ones assigned in processPageContentFile and
                // processBookContentFile, so the casts below hold for the entries created there.
                if(type.equals("BEA.Portal.Portlet.Content.Page"))
                {
                    BEAPortalPagePortlet pagePortlet=(BEAPortalPagePortlet)portlet;
                    processPage(0,pagePortlet.getPageType(),portalDescription,portal,portalModel);
                }
                else if (type.equals("BEA.Portal.Portlet.Content.Book"))
                {
                    BEAPortalBookPortlet bookPortlet=(BEAPortalBookPortlet)portlet;
                    processBook(0,bookPortlet.getBookType(),portalDescription,portal,portalModel);
                }
                else
                {
                    BEAPortalPortletX portletX=new BEAPortalPortletX(portlet.getDefinitionLabel(),portlet.getName(),portlet.getContentURI(),portlet,portal);
                    portal.addContent(portletX);
                }
            }
        }
        else
        {
            for(int i=0;i<portalList.size();i++)
            {
                String relativePathName=(String)portalList.get(i);

                try
                {    
                    // Each .portal file is parsed as a generic RootDocument; its display name is
                    // the relative path without the leading separator, lowercased, e.g.
                    // /Sample.portal gives sample.portal, and its relative name is the web app's
                    // display name.
                    String absolutePathName=baseDirString + webAppDescription.getArchiveFile().getFileSeparator() + relativePathName;
                    File targetFile=new File(absolutePathName);
                    RootDocument rootDocument=RootDocument.Factory.parse(targetFile);
                    String relativeName=webAppDescription.getDisplayName();
                    String displayName=relativePathName.substring(1,relativePathName.length()).toLowerCase();
                    BEAPortalDescription portalDescription=new BEAPortalDescription(displayName,relativePathName,relativeName,webAppDescription);
                    portalDescription.setURI(relativeName);
                    BEAPortal portal=processDocument(0,rootDocument,portalDescription);

                    if(portal!=null)
                    {
                        portalDescription.setPortal(portal);
                        portalDescriptionList.add(portalDescription);
                    }
                }
                catch(XmlException ex)
                {
                    // A malformed .portal file is recorded and skipped so the remaining files are
                    // still processed; an IOException is not caught here and ends the whole run.
                    AC.recorder().recordException(ex,LOG_TAG);
                }
            }
        }

        return portalDescriptionList;
    }

    /**
     * Factory to create Portal description component
     *
     * @param webAppDescription Web app descriptor POJO model
     * @return List of Portal descriptor POJO models
     * @throws IOException File I/O error propagated
     */
    public static List createFromPortalXML(J2EEWebAppDescription webAppDescription)
    throws IOException
    {
        List portalDescriptionList=null;
        AC.event().beginEvent(LOG_TAG,"Event.Analysis.PortalXML",null,"processPortalXML");
        portalDescriptionList=processPortalXML(webAppDescription);
        AC.event().endEvent(LOG_TAG,"Event.Analysis.PortalXML",null,"Completed");
        return portalDescriptionList;
    }

    /**
     * @param portalWebAppDescriptionMap web app descriptions handed to the portal configuration
     * @param baseIDMap base ids; the "applicationID" entry names the application
     * @param j2eeContainer container handed to the portal configuration
     * @return PortalConfiguration
     */
    public static PortalConfiguration createFromPortalDB(Map portalWebAppDescriptionMap, Map baseIDMap, J2EEContainer j2eeContainer)
    {
        // Only the "applicationID" entry of baseIDMap is read; the other map and the container go
        // straight to the configuration factory.
        String appName=(String)baseIDMap.get("applicationID");

        PortalConfiguration portalConf=BEAPortalConfigurationFactory.getInstance("9.2.0", appName, portalWebAppDescriptionMap, j2eeContainer);
        // The 9.2 flag is set before processPortalDB is called, so it is already in place during
        // that processing.
        portalConf.setIs92(true);
        portalConf.processPortalDB();

        return portalConf;
    }

    /**
     * Removes the first portal directive tag, from "&lt;portal:directive." up to "/&gt;",
     * from the given XML text.
     * @param xmlString XML text
     * @return the XML text without the directive, or the input if none was found
     */
    private static String removePortalDirectives(String xmlString)
    {
        // Null and empty input are returned as they are.
        if (null == xmlString || 0 == xmlString.length())
        {
            return xmlString;
        }
        int beginIndex = xmlString.indexOf(PORTALDIRECTIVE_BEGIN_TAG);
        if (-1 == beginIndex)
        {
            //portal directive not found so no replacement necessary
            return xmlString;
        }
        // The end tag is searched from the start of the directive, so a "/>" earlier in the text
        // is not taken for its end.
        int endIndex = xmlString.indexOf(PORTALDIRECTIVE_END_TAG1, beginIndex);
        if (-1 != endIndex)
        {
            // Trace: with the tag starting at index 10 and "/>" found at 40, endIndex becomes 42,
            // and the result keeps characters 0 to 9 plus everything from 42 on, so only the tag
            // itself is removed. Only the first directive is removed.
            endIndex = endIndex + PORTALDIRECTIVE_END_TAG1.length();
            String xmlPart1 = xmlString.substring(0, beginIndex);
            String xmlPart2 = xmlString.substring(endIndex);
            return new StringBuffer().append(xmlPart1).append(xmlPart2)
                .toString();
        }
        else
        {            
            // When a directive start has no end tag, the error is logged and the input is returned
            // unchanged.
            AC.recorder().err.msg(
                LOG_TAG,
                "Failed to remove portal Directives. Unable to find the portal directive end tag");
        }
        return xmlString;
    }
}

/*
 * Writes the properties of portal definition, view and instance objects to the log through
 * Recorder.info, one static dump overload per framework type. Each overload logs a header line
 * naming the type, then the values read from its getters, then calls the overloads for any
 * non-null child objects. A single call on a page, layout or book view therefore walks the whole
 * nested structure below it, depth first and in a fixed order. No state is kept between calls; the
 * logTag given by the caller is passed unchanged to every nested call, so all lines of one walk
 * share one tag.
 */
package com.renvolin.bea.portal;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.definition.LayoutDefinition;
import com.bea.netuix.application.definition.MarkupDefinition;
import com.bea.netuix.application.definition.MenuDefinition;
import com.bea.netuix.application.definition.NavigableDefinition;
import com.bea.netuix.application.definition.PlaceableDefinition;
import com.bea.netuix.application.definition.PlaceholderDefinition;
import com.bea.netuix.application.definition.PortletDefinition;
import com.bea.netuix.application.instance.NavigableInstance;
import com.bea.netuix.application.instance.PlaceableInstance;
import com.bea.netuix.application.instance.PortletInstance;
import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.localization.view.LocalizationResourceView;
import com.bea.netuix.application.view.BookView;
import com.bea.netuix.application.view.LayoutView;
import com.bea.netuix.application.view.MarkupView;
import com.bea.netuix.application.view.MenuView;
import com.bea.netuix.application.view.NavigableView;
import com.bea.netuix.application.view.PageView;
import com.bea.netuix.application.view.PlaceableView;
import com.bea.netuix.application.view.PlaceholderView;
import com.bea.netuix.application.view.PortletView;
import com.bea.netuix.servlets.controls.layout.Placeholder;

import java.util.Iterator;

/**
 * Outputs fields/properties for Portal Entities to the log
 *
 */
public class BEAEntityACDumper {

	
	/** Dump MarkupView
	 * @param logTag
	 * @param markupView
	 */
	public static void dump(String logTag, MarkupView markupView){
		
        // Every Recorder.info.msg call in this class comes right after its own AC.recorder() call,
        // and new log lines should keep that pairing. Here the begin and end XML of the view are
        // logged on separate lines before the definition is dumped.
        AC.recorder();
        Recorder.info.msg(logTag, "MarkupView:"); 
        String beginXML = markupView.getBeginXml();
        String endXML = markupView.getEndXml();
        AC.recorder();
        Recorder.info.msg(logTag, "beginXML: "+ beginXML);
        AC.recorder();
        Recorder.info.msg(logTag, "endXML: "+ endXML);
        // The getter is called once for the null test and again to fetch the value, so the
        // definition is read twice. Only a non-null definition is passed on, because the
        // definition overload reads from its argument straight away.
        if(markupView.getMarkupDefinition() != null){
            MarkupDefinition markupDef = markupView.getMarkupDefinition();
            dump(logTag, markupDef);
        }
	}
	
	/** dump the markupDefinition
	 * @param logTag
	 * @param markupDef
	 */
	public static void dump(String logTag, MarkupDefinition markupDef){
		
        // This is a leaf of the walk: nothing here calls another dump. Two header lines are
        // written, "MarkupDefinition: " and then "MarkupDef", before the field lines.
        AC.recorder();
        Recorder.info.msg(logTag, "MarkupDefinition: ");
        String beginXML = markupDef.getBeginXml();
        String endXML = markupDef.getEndXml();
        String markupFile = markupDef.getMarkupFile();
        String name = markupDef.getName();
        String type = markupDef.getType();
        AC.recorder();
        Recorder.info.msg(logTag, "MarkupDef");
        AC.recorder();
        Recorder.info.msg(logTag, "beginXML: "+ beginXML);
        AC.recorder();
        Recorder.info.msg(logTag, "endXML: "+ endXML);
        AC.recorder();
        // String concatenation turns a null field into the text "null". For example, a definition
        // with no markup file named "m" of type "t" logs "markupFile: null name: m type: t".
        Recorder.info.msg(logTag, "markupFile: "+ markupFile +
			                   " name: "+ name +
			                   " type: "+ type);
    }
	
	/** dump menuView
	 * @param logTag
	 * @param menuView
	 */
	public static void dump(String logTag, MenuView menuView){
		
        // The menu header is logged, then description, file and title on one line, then the menu
        // definition, then the localization view. Each child is visited only when its getter
        // returns non-null.
        AC.recorder();
        Recorder.info.msg(logTag, "MenuFile: ");
        String description = menuView.getDescription();
        String file = menuView.getMenuFile();
        String title = menuView.getTitle();
        AC.recorder();
        Recorder.info.msg(
                             logTag, "description: " +description 
                             +"file: "+file
		                     +" title: " +title);
        
        // The menu definition reaches its own localization resource, and the view's localization
        // view is dumped next. A menu can therefore log both a LocalizationResource and a
        // LocalizationResourceView.
        if (menuView.getMenuDefinition() !=null){
            dump (logTag, menuView.getMenuDefinition());
        }
        if (menuView.getLocalizationResourceView() != null){
            dump (logTag, menuView.getLocalizationResourceView());
        }       
        
    }

	/** dump the menuDefinition
	 * @param logTag
	 * @param menuDef
	 */
	public static void dump(String logTag, MenuDefinition menuDef){
		
        // After the header, the only further output comes from the localization resource, and only
        // when it is non-null.
        AC.recorder();
        Recorder.info.msg(logTag, "MenuDefinition: ");
        menuDef.getMenuFile();
        if(menuDef.getLocalizationResource() != null){
            dump(logTag, menuDef.getLocalizationResource());
        }
	}
	
	/** Dump localizationResourceView
	 * @param logTag
	 * @param localView
	 */
	public static void dump(String logTag, LocalizationResourceView localView){

        // The description and title values reach the log line here.
        AC.recorder();
        Recorder.info.msg(logTag, "LocalizationResourceView: ");
        String description = localView.getDescription();
        String title = localView.getTitle();
        AC.recorder();
        Recorder.info.msg(logTag, "description: "+ description+
                                 " title: "+title);
		
	}
	
	/** Dump localizationResource
	 * @param logTag
	 * @param localRes
	 */
	public static void dump(String logTag, LocalizationResource localRes){
		
        // This is a leaf. All four resource fields go on one line, and nulls show as "null".
        AC.recorder();
        Recorder.info.msg(logTag, "LocalizationResource: ");
        String application = localRes.getApplication();
        String description = localRes.getDescription();
        String title = localRes.getTitle();
        String type = localRes.getType();
        AC.recorder();
        Recorder.info.msg(logTag, "application: "+ application+
                                 " description: "+ description+
                                 " title: "+ title+
                                 " type: "+ type);
	}
	
	/** dump bookView
	 * @param logTag
	 * @param bookView
	 */
	public static void dump(String logTag, BookView bookView){
		
        // This is the widest branch of a book. The order is markup view, menu view, navigable
        // definition, every navigable view, then navigable instance. Each navigable view then
        // dumps its own definition and instance again, so one book can log the same kind of object
        // more than once.
        AC.recorder();
        Recorder.info.msg(logTag, "BookView: ");
        String definitionLabel = bookView.getDefinitionLabel();
        String description = bookView.getDescription();
        String title = bookView.getTitle();
        AC.recorder();
        Recorder.info.msg(
                             logTag, "definitionLabel: " + definitionLabel 
                             +" description: " + description
		                     +" title: " + title);
		
        // Get the MarkupView
        if(bookView.getMarkupView() != null){
          dump(logTag, bookView.getMarkupView());
        }

        if(bookView.getMenuView() != null){
          dump(logTag, bookView.getMenuView());
        }
        
        
        if(bookView.getNavigableDefinition() != null){
            dump(logTag, bookView.getNavigableDefinition());
          }
        // Get the NavigableViews
        if(bookView.getNavigableViews() != null){
          // The array is fetched a second time after the null test. An empty array passes the test
          // and logs nothing.
          NavigableView[] navViews = bookView.getNavigableViews();
          for( int i =0; i<navViews.length; i++){
            dump(logTag, navViews[i]);
          }
        }
        
        if(bookView.getNavigableInstance() != null){
            dump(logTag, bookView.getNavigableInstance());
          }
	}

	/** Dump navigableInstance
	 * @param logTag
	 * @param navInstance
	 */
	public static void dump(String logTag, NavigableInstance navInstance){
		
        // Only the header line is written for an instance; its definition is read but not dumped.
        AC.recorder();
        Recorder.info.msg(logTag, "NavigableInstance: ");
        navInstance.getNavigableDefinition();
	}
	
	/** Dump navigableDefinition
	 * @param logTag
	 * @param navDef
	 */
	public static void dump(String logTag, NavigableDefinition navDef){
		
        // The definition logs its label, description and title, then goes down into its
        // localization resource when there is one.
        AC.recorder();
        Recorder.info.msg(logTag, "NavigableDefinition: ");
        String definitionLabel = navDef.getDefinitionLabel();
        String description = navDef.getDescription();
        String title = navDef.getTitle();
        AC.recorder();
        Recorder.info.msg(logTag, "definitionLabel: "+ definitionLabel+
                                 " description: "+ description+
                                 " title: "+ title); 
        if(navDef.getLocalizationResource() != null){
          dump(logTag, navDef.getLocalizationResource());
        }
	}
	
	/** Dump navigableView
	 * @param logTag
	 * @param navView
	 */
	public static void dump(String logTag, NavigableView navView){
		
        // The definition and the instance are both visited from here. A book therefore reaches
        // navigable definitions both directly and through each of its navigable views.
        AC.recorder();
        Recorder.info.msg(logTag, "NavigableView: ");
		String definitionLabel = navView.getDefinitionLabel();
		String title = navView.getTitle();
        AC.recorder();
        Recorder.info.msg(logTag, "definitionLabel: "+ definitionLabel+
        		                 " title: "+ title);

        if(navView.getNavigableDefinition() != null){
          dump(logTag, navView.getNavigableDefinition());
        }
        
        if(navView.getNavigableInstance() != null){
            dump(logTag, navView.getNavigableInstance());
          }
	}
	
	/** dump PortletInstance
	 * @param logTag
	 * @param portletInstance
	 */
	public static void dump(String logTag, PortletInstance portletInstance){
        // The header and text fields are logged first, then the localization resource, the
        // placeable definition and the portlet definition, each only when non-null.
        AC.recorder();
        Recorder.info.msg(logTag, "PortletInstance:");
		
        String description = portletInstance.getDescription();
        String title = portletInstance.getTitle();
        AC.recorder();
        Recorder.info.msg(
                             logTag, "description: " + description
		                     +" title: " + title);
        if(portletInstance.getLocalizationResource() !=null ){
          dump(logTag, portletInstance.getLocalizationResource());
        }
		if(portletInstance.getPlaceableDefinition() !=null ){
		  dump(logTag, portletInstance.getPlaceableDefinition());
		}
		if(portletInstance.getPortletDefinition() !=null ){
		  dump(logTag, portletInstance.getPortletDefinition());
		}
	}

	
	/** dump LayoutView
	 * @param logTag
	 * @param layoutView
	 */
	public static void dump(String logTag, LayoutView layoutView){
		
        // The layout's own fields are logged, then its definition, its localization view and its
        // markup view. After those come the placeables, placeholders, portlets and books, in that
        // order. Because books and placeholders contain layouts and views again, the depth of the
        // walk follows the depth of the portal tree.
        AC.recorder();
        Recorder.info.msg(logTag, "LayoutView: ");
        String description = layoutView.getDescription();
        String htmlLayoutURI = layoutView.getHtmlLayoutUri();
        String iconURI = layoutView.getIconUri();
        String layoutFile = layoutView.getLayoutFile();
        AC.recorder();
        Recorder.info.msg(logTag, "description: " + description+
                                 " htmlLayoutURI: " + htmlLayoutURI+
        		                 " iconURI: "+ iconURI +
        		                 " layoutFile: " + layoutFile);
        
        if(layoutView.getLayoutDefinition() != null){
        	dump(logTag, layoutView.getLayoutDefinition());
        }

        if(layoutView.getLocalizationResourceView() != null){
          dump(logTag, layoutView.getLocalizationResourceView());
        }
        
        if(layoutView.getMarkupView() != null){
          dump(logTag, layoutView.getMarkupView());
        }
        
        // PlaceableViews
        if(layoutView.getPlaceableCount() > 0){
        	
            // A positive count is taken as proof that the array exists, so the array is not
            // null-checked. A count of zero skips the getter completely.
            PlaceableView[] placeableViews = layoutView.getPlaceableViews();
            for(int i=0; i<placeableViews.length; i++){
              dump(logTag, placeableViews[i]);
            }
        }
        // PlaceholderViews
        if(layoutView.getPlaceholderCount() > 0){
            PlaceholderView[] placeholderViews = layoutView.getPlaceholderViews();
            for(int i=0; i<placeholderViews.length; i++){
              dump(logTag, placeholderViews[i]);
            }        	
        }

        // PortletViews
        if(layoutView.getPortletCount() > 0){
            PortletView[] portletViews = layoutView.getPortletViews();
            for(int i=0; i<portletViews.length; i++){
              dump(logTag, portletViews[i]);
            }        	
        }
        
        // BookViews
        if(layoutView.getBookCount() > 0){
            BookView[] bookViews = layoutView.getBookViews();
            for(int i=0; i<bookViews.length; i++){
                dump(logTag, bookViews[i]);
            }        	
        }
        
 	}
	
	/** Dump layoutDefinition
	 * @param logTag
	 * @param layoutDef
	 */
	public static void dump(String logTag, LayoutDefinition layoutDef){
		
        // After the header, the layout definition logs only its localization resource and then
        // each placeholder definition. Its URI and file getters are called but add no log lines.
        AC.recorder();
        Recorder.info.msg(logTag, "LayoutDefinition: ");
        layoutDef.getHtmlLayoutUri();
        layoutDef.getIconUri();
        layoutDef.getLayoutFile();
        if(layoutDef.getLocalizationResource() != null){
            dump(logTag, layoutDef.getLocalizationResource());
        }
		
        // Get the PlaceholderDefinitions
        if(layoutDef.getPlaceholderDefinitions() !=null){
            // The array is fetched again after the null test. Each element is dumped as a
            // placeholder definition, which in turn logs only its own localization resource.
            PlaceholderDefinition[] placeholderDefs = layoutDef.getPlaceholderDefinitions();
            for(int i=0; i< placeholderDefs.length; i++){
              dump(logTag, placeholderDefs[i]);
            }
        	
        }
        
	}
	
	/** dump pageView
	 * @param logTag
	 * @param pageView
	 */
	public static void dump(String logTag, PageView pageView){
		
        // The page's label, description and title come first, then its layout view (which goes
        // deep into the tree), then the page's own placeables, placeholders and portlets. The same
        // view can therefore appear twice if the layout lists it as well.
        AC.recorder();
        Recorder.info.msg(logTag, "PageView: ");
		
        String definitionLabel = pageView.getDefinitionLabel();
        String description = pageView.getDescription();
        String title = pageView.getTitle();
        AC.recorder();
        Recorder.info.msg(
        logTag, "definitionLabel: " + definitionLabel 
        +" description: " + description
        +" title: " + title);
		
        // Get the layout view definition
        if(pageView.getLayoutView() !=  null){
            dump(logTag, pageView.getLayoutView());

        }
        
        // Get the placeable view definitions
        if(pageView.getPlaceableCount() > 0){
          PlaceableView[] placeableViews = pageView.getPlaceableViews();
          for(int i =0; i<placeableViews.length; i++){
            dump(logTag, placeableViews[i]);
          }
        }
        
        // Get the placeholderViews
        if(pageView.getPlaceholderCount() > 0){
          PlaceholderView[] placeholders = pageView.getPlaceholderViews();
          // Unlike the other count-guarded loops, this one also null-checks the array. A positive
          // count with a null array then logs nothing here instead of throwing.
          if(placeholders != null){
            for(int i=0; i<placeholders.length;i++){
              dump(logTag, placeholders[i]);
            }
          }          
        }
        
        // Get the portletView
        if(pageView.getPortletCount() > 0){
          PortletView[] portletViews = pageView.getPortletViews();
          for(int i =0; i<portletViews.length; i++){
            dump(logTag, portletViews[i]);
          }
        }
        
	}
	
	/** Dump placeableInstance
	 * @param logTag
	 * @param placeableInstance
	 */
	public static void dump(String logTag, PlaceableInstance placeableInstance){
		
        // Only the placeable definition adds output beyond the header.
        AC.recorder();
        Recorder.info.msg(logTag, "PlaceableInstance: ");
        if (placeableInstance.getPlaceableDefinition() != null){
            dump(logTag, placeableInstance.getPlaceableDefinition());
          }
        
	}
	
	/** Dump placeableDefinition
	 * @param logTag
	 * @param placeableDef
	 */
	public static void dump(String logTag, PlaceableDefinition placeableDef){
		
        // Label, description and title go on one line, then the localization resource is dumped
        // when there is one.
        AC.recorder();
        Recorder.info.msg(logTag, "PlaceableDefinition: ");
        String definitionLabel = placeableDef.getDefinitionLabel();
        String description = placeableDef.getDescription();
        String title = placeableDef.getTitle();
        AC.recorder();
        Recorder.info.msg(logTag, "definitionLabel: "+ definitionLabel+
                                 " description: "+ description+
                                 " title: "+ title);
        if(placeableDef.getLocalizationResource() !=null){
          dump(logTag, placeableDef.getLocalizationResource());
        }
        
	}
	
	/** Dump placeholderView
	 * @param logTag
	 * @param placeholderView
	 */
	public static void dump(String logTag, PlaceholderView placeholderView){
		
        // The order is books, placeables, markup view, portlets, then the placeholder definition.
        // Because the book loop calls back into the book dump, nested books inside placeholders
        // are walked to any depth.
        AC.recorder();
        Recorder.info.msg(logTag, "PlaceholderView: ");
        // BookViews
        if(placeholderView.getBookCount() > 0){
        	BookView[] bookViews = placeholderView.getBookViews();
        	for(int i =0; i<bookViews.length; i++){
        		dump(logTag, bookViews[i]);
        	}
        }
        // PlaceableViews
        if(placeholderView.getPlaceableCount() >0){
          PlaceableView[] placeableViews = placeholderView.getPlaceableViews();
          for(int i=0; i<placeableViews.length; i++){
            dump(logTag, placeableViews[i]);
          }
        }
        
        // Markup View
        if(placeholderView.getMarkupView() !=null){
          dump(logTag, placeholderView.getMarkupView());
        }

        // Portlet Views
        if(placeholderView.getPortletCount() >0){
          PortletView[] portletViews = placeholderView.getPortletViews();
          for(int i=0; i<portletViews.length; i++){
            dump(logTag, portletViews[i]);
          }
        }
        
        // PlaceholderDefinition
        if (placeholderView.getPlaceholderDefinition() != null){
            dump(logTag, placeholderView.getPlaceholderDefinition());
        }
        
	}
	
	/** Dump placeholderDefinition
	 * @param logTag
	 * @param placeholderDef
	 */
	public static void dump(String logTag, PlaceholderDefinition placeholderDef){
		
        // Only the localization resource, when present, is logged below the header.
        AC.recorder();
        Recorder.info.msg(logTag, "PlaceholderDefinition: "); 
		
        if(placeholderDef.getLocalizationResource() != null){
           dump(logTag, placeholderDef.getLocalizationResource());
        }
		
	}
	
	/** Dump portletView
	 * @param logTag
	 * @param portletView
	 */
	public static void dump(String logTag, PortletView portletView){
		
        // The portlet view logs its eight text fields on one line, then its markup view, placeable
        // instance, portlet definition and portlet instance. The portlet instance dumps a portlet
        // definition too, so one portlet view can log two definitions.
        AC.recorder();
        Recorder.info.msg(logTag, "PortletView: ");
        String backingFile = portletView.getBackingFile();
        String contentURI = portletView.getContentUri();
        String definitionLabel = portletView.getDefinitionLabel();
        String description = portletView.getDescription();
        String editURI = portletView.getEditUri();
        String helpURI = portletView.getHelpUri();
        String title = portletView.getTitle();
        
        String portletFile = portletView.getPortletFile();
        
        AC.recorder();
        Recorder.info.msg(
                         logTag, "backingFile: " + backingFile	
		                 +"contentURI: " + contentURI
		                 +" definitionLabel: " + definitionLabel
		                 +" description: " + description
		                 +" editURI: " + editURI
		                 +" helpURI: " + helpURI
		                 +" title: " + title
		                 +" portletFile: " + portletFile
                         );
        if(portletView.getMarkupView() !=null){
            dump(logTag, portletView.getMarkupView());
        }
        if(portletView.getPlaceableInstance() != null){
          dump(logTag, portletView.getPlaceableInstance());
        }
        if (portletView.getPortletDefinition() != null){
            // The portlet definition is passed to the separately named method, not to a dump
            // overload.
            dumpPortletDefinition(logTag, portletView.getPortletDefinition());
        }
        if (portletView.getPortletInstance() != null){
            dump(logTag, portletView.getPortletInstance());
        }
		
	}
	
	/** dumpPortletDefinition
	 * @param logTag
	 * @param portletDef
	 */
	public static void dumpPortletDefinition(String logTag, PortletDefinition portletDef){
		
        // The same eight fields as the portlet view are read, this time from the definition, then
        // its localization resource is dumped when present. No other child is visited.
        AC.recorder();
        Recorder.info.msg(logTag, "PortletDefinition: ");
        String backingFile = portletDef.getBackingFile();
        String contentURI = portletDef.getContentUri();
        String definitionLabel = portletDef.getDefinitionLabel();
        String description = portletDef.getDescription();
        String editURI = portletDef.getEditUri();
        String helpURI = portletDef.getHelpUri();
        String portletFile = portletDef.getPortletFile();
        String title = portletDef.getTitle();

        AC.recorder();
        Recorder.info.msg(
                         logTag, "backingFile: " + backingFile	
		                 +"contentURI: " + contentURI
		                 +" definitionLabel: " + definitionLabel
		                 +" description: " + description
		                 +" editURI: " + editURI
		                 +" helpURI: " + helpURI               
		                 +" title: " + title
		                 +" portletFile: " + portletFile
                         );
 
        if (portletDef.getLocalizationResource() != null){
            dump(logTag, portletDef.getLocalizationResource());
        }
        
 	}
	
	/** Dump placeholder
	 * @param logTag
	 * @param placeholder
	 */
	public static void dump(String logTag, Placeholder placeholder){
		
        // A placeholder logs its label, description and flow, then one "o = " line per child. Each
        // child is shown by its toString, so the format depends on the child's class.
        AC.recorder();
        Recorder.info.msg(logTag, "Placeholder: ");
        String definitionLabel = placeholder.getDefinitionLabel();
        String description = placeholder.getDescription();
        String flow = placeholder.getFlow();
        AC.recorder();
        Recorder.info.msg(logTag, 
                         "definitionLabel: " +definitionLabel
                         +" description: " + description
		                 +" flow: " +flow);
        // getChildren must return a non-null Iterator; an empty one just adds no child lines.
        for (Iterator iterI = placeholder.getChildren(); iterI.hasNext() ; ) {
        	Object o = iterI.next();
        	AC.recorder();
        	Recorder.info.msg(logTag, "o = "+ o);
        }
        
 	}
	
	/** dump PlaceableView
	 * @param logTag
	 * @param placableView
	 */
	public static void dump(String logTag, PlaceableView placableView){
		
        // The placeholder position is an int, so it shows as a number and never as "null". For
        // example, the third slot would log " position: 2" if slots count from zero.
        AC.recorder();
        Recorder.info.msg(logTag, "PlaceableView: ");
        String definitionLabel = placableView.getDefinitionLabel();
        String description = placableView.getDescription();
        int position = placableView.getPlaceholderPosition();
        String title = placableView.getTitle();
        AC.recorder();
        Recorder.info.msg(
                         logTag, "definitionLabel: " + definitionLabel +
                         "description: "+ description+
                         " position: "+position+
			             " title: "+title);
        if(placableView.getLocalizationResourceView() != null){
            dump(logTag, placableView.getLocalizationResourceView());
        }
        if(placableView.getPlaceableInstance() !=null){
            dump(logTag, placableView.getPlaceableInstance());
        }
 	}
	
	/** dump Desktop
	 * @param logTag
	 * @param def
	 */
	public static void dump(String logTag, DesktopDefinition def) {
		
        // The definition id is turned into a string once and then used as the prefix of every
        // line. For example, an id of 7 gives lines such as "Desktop - 7 - TITLE = 'Home'". The id
        // getter must not return null, or toString throws before anything is logged.
        String definitionId = def.getDesktopDefinitionId().toString();
        AC.recorder();
        Recorder.info.msg(logTag, "========== DESKTOP INFO ================");
        AC.recorder();
        Recorder.info.msg(logTag, "Desktop - " + definitionId + " - DEFINITION ID               = " + "'" +  definitionId 
	                          + "'");
        AC.recorder();
        // The localization resource is read twice, once for the title and once for the
        // description. Both reads assume it is non-null, since there is no check here.
        Recorder.info.msg(logTag, "Desktop - " + definitionId + " - TITLE                       = " + "'" 
	                          + def.getLocalizationResource().getTitle() + "'");
        AC.recorder();
        Recorder.info.msg(logTag, "Desktop - " + definitionId + " - DESCRIPTION                 = " + "'" 
        		                  +def.getLocalizationResource().getDescription() + "'");
        AC.recorder();
   	    // The ids that follow are concatenated directly, so a missing id shows as 'null' inside
   	    // the quotes and not as an empty value.
   	    Recorder.info.msg(logTag, "Desktop - " + definitionId + " - BOOK DEFINITION ID  = " + "'" 
   		                  +def.getBookDefinitionId() + "'");
        AC.recorder();
   	    Recorder.info.msg(logTag, "Desktop - " + definitionId + " - BOOK INSTANCE ID    = " + "'" 
   		                  +def.getBookInstanceId() + "'");
        AC.recorder();
   	    Recorder.info.msg(logTag, "Desktop - " + definitionId + " - LOOK AND FEEL DEFINITION ID = " 
                		  +"'" +  def.getLookAndFeelDefinitionId() + "'");
        AC.recorder();
   	    Recorder.info.msg(logTag, "Desktop - " + definitionId + " - MARKUP DEFINITION ID        = " 
          		          +"'" +  def.getMarkupDefinitionId() + "'");
        AC.recorder();
        Recorder.info.msg(logTag, "Desktop - " + definitionId + " - PRIMARY DESKTOP INSTANCE ID = " 
         	                  +"'" +  def.getPrimaryInstanceId() + "'"); 
        AC.recorder();
        Recorder.info.msg(logTag, "Desktop - " + definitionId + " - SHELL DEFINITION ID         = " 
		                  +"'" +  def.getShellDefinitionId() + "'"); 
	}
}

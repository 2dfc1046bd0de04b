/*
 * Bootstraps an applet client from its page parameters, fetches one view description from a
 * servlet and renders it. init reads the parameters, appends a URL-encoded query string to the
 * servlet URL and stores a UserInfo in the shared ReferenceHolder. start then calls showConsole,
 * which fills ReferenceHolder with the applet, data URL and other settings before getAppletData
 * reads them back to send the request. The reply's data must be a KeyValue whose key type picks
 * the rendering path: a ContentView key shows its cell in a scroll pane, and an OrderedMap key
 * runs an operation at once. Both paths first install a one-cell layout pane and register it with
 * ReferenceHolder.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.Operation;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowLayoutColumn;
import com.renvolin.admin.WindowLayoutRow;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Generic applet which requests its view data from the servlet given by the
 * applet parameters and shows either a content view or an operation view.
 *
 * Applet parameters:
 *    Keys of these parameters are described by the constants of this class.
 */
public class GenericApplet extends JApplet {
   // External parameters
   // - server data
   public final static String MANAGER_NAME  = "MANAGER_NAME";
   public final static String HOST_NAME     = "HOST_NAME";
   public final static String PORT          = "PORT";
   public final static String DISABLED      = "DISABLED";
   public final static String DATA_ID       = "DATA_ID";
   // - locale settings
   public final static String LOCALE_LANG    = "LOCALE_LANG";
   public final static String LOCALE_COUNTRY = "LOCALE_COUNTRY";
   // - servlet settings
   public final static String OCAMM_SERVLET_URL = "OCAMM_SERVLET_URL";
   // - session data
   public final static String MANAGER_ID    = "MANAGER_ID";
   public final static String SESSION_ID = "SESSION_ID";
   // - misc parameters
   public final static String GENERIC_DATA_REQUEST   = "GENERIC_DATA_REQUEST";
   public final static String DEBUG                  = "DEBUG";
   // - internal parameters
   protected String dataId;
   protected String managerName;
   protected String hostName;
   protected String port;
   protected String disabled;
   protected String ocammServletUrlStr;

   protected String lang;
   protected String country;
   protected String managerID;
   protected String sessionID;
   protected String clientAddress;

   protected Locale userLocale;

   protected UserInfo userInfo;
   protected boolean progressDialogEnabled = false;

   /**
    * Stays true only if reading the DEBUG parameter throws; otherwise init overwrites it.
    */
   boolean debug = true;

   /**
    * Initial method of applet.
    * Debug output is controlled by the "DEBUG" applet parameter.
    */
   public void init() {
      try {
         // Boolean(String) yields true only for "true" in any letter case, so a missing parameter
         // (null) or a value such as "yes" turns debug output off.
         debug = new Boolean(getParameter(DEBUG)).booleanValue();
      } catch (Throwable t) {}
      SmartJSwing.setLicenseKey("YOUR_SMARTJSWING_LICENSE_KEY");
      SmartJReport.setLicenseKey("YOUR_SMARTJREPORT_LICENSE_KEY");
      SmartJGraph.setLicenseKey("YOUR_SMARTJGRAPH_LICENSE_KEY");
      
      debug("License keys set.");
      
      sessionID = getParameter("SESSION_ID");
      debug("sessionID=" + (sessionID == null ? null : "****"));
      managerID = getParameter("MANAGER_ID");
      debug("managerID=" + managerID);
      clientAddress = getParameter("clientAddress");
      debug("clientAddress=" + clientAddress);
      lang = getParameter("LOCALE_LANG");
      country = getParameter("LOCALE_COUNTRY");
      
      // Locale's constructor throws NullPointerException when either argument is null, so both
      // LOCALE_LANG and LOCALE_COUNTRY must be supplied.
      userLocale = new Locale(lang, country);
      debug("lang=" + lang + ", country=" + country);
      
      boolean isApplet = true;

      String progressDialogSetting = getParameter("PROGRESS_DIALOG_ENABLED");
      // Only a case-insensitive "true" enables it; null or any other text leaves it false.
      progressDialogEnabled = ((progressDialogSetting == null || !progressDialogSetting.equalsIgnoreCase("true")) ? false : true);

      ocammServletUrlStr = getParameter("OCAMM_SERVLET_URL");

      managerName    = getParameter("MANAGER_NAME");
      hostName    = getParameter("HOST_NAME");
      port    = getParameter("PORT");
      disabled    = getParameter("DISABLED");
      debug("Manager name=" + managerName + ", host=" + hostName + ", port=" + port
         + ", diabled=" + disabled);
         
      dataId = getParameter("DATA_ID");
      debug("data_id=" + dataId);
      
      // Must run after all seven fields it reads have been assigned above.
      String qString = createServletQueryString();

      // If OCAMM_SERVLET_URL is missing, string concatenation gives "null?MANAGER_NAME=...", which
      // has no protocol and makes the URL constructor in showConsole throw.
      ocammServletUrlStr = ocammServletUrlStr + "?" + qString;

      // the query string carries the session id, so only the base URL is logged
      debug("ocammServletUrl=" + ocammServletUrlStr.substring(0, ocammServletUrlStr.indexOf('?')));
      
      // getAppletData reads this object back from ReferenceHolder and sends it with the data
      // request.
      userInfo = new UserInfo(
         "dummy",
         sessionID,
         clientAddress,
         isApplet,
         sessionID
      );

      userInfo.setLocale(userLocale);
      ReferenceHolder.getInstance().setUserInfo(userInfo);
   }

   protected void debug(String msg) {
      if (debug) {
         System.out.println(msg);
      }
   }

      /**
       * Builds seven NAME=value pairs joined by '&', in fixed order, e.g.
       * "MANAGER_NAME=m&HOST_NAME=h&PORT=80&...&SESSION_ID=s". Values are URL-encoded, and a
       * null field appears as the text "null".
       */
      private String createServletQueryString() {
         StringBuffer buf = new StringBuffer();
         buf.append(MANAGER_NAME + "=" + encodeValue(managerName));
         buf.append("&");
         buf.append(HOST_NAME + "=" + encodeValue(hostName));
         buf.append("&");
         buf.append(PORT + "=" + encodeValue(port));
         buf.append("&");
         buf.append(DISABLED + "=" + encodeValue(disabled));
         buf.append("&");
         buf.append(DATA_ID + "=" + encodeValue(dataId));
         buf.append("&");
         buf.append(MANAGER_ID + "=" + encodeValue(managerID));
         buf.append("&");
         buf.append(SESSION_ID + "=" + encodeValue(sessionID));

         return buf.toString();
      }

      private static String encodeValue(String value) {
         try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
         } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            throw new RuntimeException(e);
         }
      }

    /**
     * Runs the whole fetch-and-render sequence each time the applet is started, relying on init
     * having built the URL and UserInfo.
     */
    public void start() {
       debug("BEGIN - start()");
       super.start();
       debug("B4 showConsole()");
       showConsole();
       debug("AFTER showConsole()");
       debug("END start()");
    }

    public void stop() {
       debug("stop()");
       super.stop();
    }

    /**
     * The settings must be stored before getAppletData, which takes the data URL and UserInfo from
     * ReferenceHolder rather than from this object's fields.
     */
    protected void showConsole() {
       debug("showConsole()");
       try{
         ReferenceHolder.getInstance().setProgressDialogEnabled(false);
         ReferenceHolder.getInstance().setApplet(this);
         ReferenceHolder.getInstance().setDefaultWindowView("default");
         ReferenceHolder.getInstance().setDelayMap(new HashMap());  
          System.out.println("ReferenceHolder inited.");
          // If the URL is malformed, the catch below prints the trace and the remaining settings
          // are skipped, yet the data request below still proceeds.
          URL ocammServletUrl = new URL(ocammServletUrlStr);
          ReferenceHolder.getInstance().setDataUrl(ocammServletUrl);
          ReferenceHolder.getInstance().setEventUrl(ocammServletUrl);
          ReferenceHolder.getInstance().setManagerJVM(false);
          ReferenceHolder.getInstance().setRunningAsApplet(true);
          System.out.println("Ocamm servlet URL created.");
          ReferenceHolder.getInstance().setMessageManager(MessageManager.getInstance());  
          System.out.println("End ReferenceHolder settings.");
       }catch(Throwable t){
          t.printStackTrace();
       }
       
       // Null when the request threw; see getAppletData.
       HttpReply reply  = getAppletData();

       Object data = null;
       if (reply != null) {
          data = reply.data;
       }
       debug("data=" + data);

       // Nothing is added to the content pane in this case, so the applet stays empty.
       if (data == null) {
          debug("WARNIG: No view data received");
          return;
       }

       // Data that is not a KeyValue throws ClassCastException here, outside any catch.
       KeyValue kv = (KeyValue) data;
       Object key = kv.getKey();
       Object value = kv.getValue();

       // Dispatch depends only on the key's type; the value is read solely for the warning
       // message.
       if (key instanceof ContentView) {
          showContentView(kv);
       } else if (key instanceof OrderedMap) {
          showOperationView(kv);
       } else {
          debug("WARNIG: Unknown view data type (key=" + key + ", value=" + value + ")");
       }
    }

    /**
     * Expects kv.key to be an OrderedMap holding the operation, managed object, time context and
     * view context under the four fixed names read below.
     */
    protected void showOperationView(KeyValue kv) {
       debug("showOperationView()");
       JComponent layoutPane = createLayoutPane();

       Container c = getContentPane();
       c.setLayout(new BorderLayout());
       c.add(layoutPane, BorderLayout.CENTER);
       OrderedMap map = (OrderedMap) kv.key;

       Operation operation = (Operation) map.getValue("OPERATION");
       debug("operation=" + operation);

       Object managedObject = map.getValue("MANAGED_OBJECT");
       debug("mo=" + managedObject);

       TimeContext timeContext = (TimeContext) map.getValue("TIME_CONTEXT");
       debug("tc=" + timeContext);

       ViewContext viewContext = (ViewContext) map.getValue("VIEW_CONTEXT");
       debug("vc=" + viewContext);

       // Casting a wrongly typed map entry to Operation, TimeContext or ViewContext above throws
       // ClassCastException; the managed object is passed on uncast.
       OperationAction opAction = new OperationAction(operation, managedObject, timeContext, viewContext, this);

       // A synthetic ACTION_PERFORMED event sourced from this applet triggers the operation at
       // once with no user input; the same event is handed to setOwner before firing.
       ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "operation");
       opAction.setOwner(evt);
       debug("B4 opAction.actionPerfomed()");
       opAction.actionPerformed(evt);
       debug("operation view - done");
    }

    /**
     * Rebuilds the received ContentView in place so it holds just the delivered ContentCell, wraps
     * its GUI in a white scroll pane and shows it through the applet's layout pane.
     */
    protected void showContentView(KeyValue kv) {
       debug("showContentView()");
       ContentView contentView = (ContentView)kv.key;
       ContentCell cell = (ContentCell) kv.value;
       ContentView cvData = contentView;
       // the view shows only the delivered cell
       cvData.getCells().clear();
       cvData.addCell(cell);

       GuiContentView cvComponent = new GuiContentView(cvData, this);

       JScrollPane cvScroller = new JScrollPane(cvComponent);
       GuiUtil.addMouseWheelListener(cvScroller, 25);
       cvScroller.setBackground(SystemColor.white);
       // The viewport's view is cvComponent itself, so both the scroll pane and the content view
       // get a white background.
       cvScroller
          .getViewport()
          .getView()
          .setBackground(SystemColor.white);

       String targetName = GuiUtil.getTargetViewName(cvComponent.getContentView());

       JComponent layoutPane = createLayoutPane();

       Window window = GuiUtil.getWindowForComponent(this);

       debug("window=" + window);
       debug("targetName=" + targetName);

       boolean trackViewChnages = false;

       // The layout pane goes into the content pane before showComponent is called with this
       // applet's window.
       Container c = getContentPane();
       c.setLayout(new BorderLayout());
       c.add(layoutPane, BorderLayout.CENTER);

       boolean addInSourceWindow = true;

       GuiLayoutPane.showComponent(cvScroller, targetName, window, addInSourceWindow, trackViewChnages);
       // Components were added to a container that may already be showing, so validate lays them
       // out now instead of waiting for the next revalidation.
       c.validate();
    }

   /**
    * Sends a request tagged with the GENERIC_DATA_REQUEST constant and no payload. Any Throwable
    * from the call is caught and logged, leaving null as the result, which showConsole treats as
    * no data.
    */
   HttpReply getAppletData() {
      debug("getReplyData()");
      
       UserInfo userInfo = ReferenceHolder.getInstance().getUserInfo();
      HttpRequest httpReq = new HttpRequest(userInfo, GENERIC_DATA_REQUEST, null);
      
      debug("httpRequest=" + httpReq);

      URL ocammServletUrl = ReferenceHolder.getInstance().getDataUrl();
       
      
      HttpReply reply = null;
      try {
         // the query string carries the session id, so it is left out of the log
         debug("B4 Call for data (DataUrl: "
            + (ocammServletUrl == null ? null : ocammServletUrl.getHost() + ocammServletUrl.getPath()) + ")");
         reply  = GuiUtil.getReplyData(httpReq, ocammServletUrl, this);
         debug("AFTER Call (data=" + reply + ")");
      } catch (Throwable t) {
         debug("ERROR in Applet Reply (error msg: " + t.getMessage() + ")");
      }
      debug("HttpReply reply=" + reply);
      return reply;
   }

    /**
     * Each call builds a fresh layout of one row with a single column named
     * "Default.ContentViewPane1". It also registers a new WindowViewProvider owned by this applet,
     * so repeated calls add further providers to ReferenceHolder.
     */
    protected JComponent createLayoutPane() {
        WindowLayoutColumn col = new WindowLayoutColumn("Default.ContentViewPane1", 1000);
        ArrayList colList = new ArrayList();
        colList.add(col);
        ArrayList layoutData = new ArrayList();
        WindowLayoutRow windowLayoutRow = new WindowLayoutRow(1000, colList);
        layoutData.add(windowLayoutRow);

        JPanel layoutParent = new JPanel(new BorderLayout(0, 0));
        GuiLayoutPane layoutPane = new GuiLayoutPane(layoutData);
        layoutParent.add(layoutPane, BorderLayout.CENTER);

        WindowViewProvider dummyWvp = new WindowViewProvider();
        dummyWvp.setLayoutPane(layoutPane);
        dummyWvp.setOwner(this);
        ReferenceHolder.getInstance().addWindowViewProvider(dummyWvp);
        return layoutParent;
    }
}

/*
 * Applet pane that, on init, derives the logon URL from the codebase and the applet parameters and
 * then calls retry. retry sends two requests to that URL, one for authentication data and one for
 * user info, storing the results in authInfo and userData. It then rebuilds the content pane. A
 * console launch button appears only when both results are non-null; otherwise a retry button
 * appears. Launching the console repeats the parent's background setup of TreeApplet without the
 * label update.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.UiConstants;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public
class RenvolinManagerPortalViewPane
    extends    RenvolinManagerLogonPane
{
    
    /**
     * Marker strings placed in link hrefs; the hyperlink listener finds them in the activated URL
     * with indexOf.
     */
    String LOGIN_LINK = "NEED_TO_LOGON";
    String SHOW_CONSOLE_LINK = "SHOW_CONSOLE";
    
    
    /**
     * Instance initializers run in textual order, so LOGIN_LINK must stay declared above this
     * field, or the link would contain "null".
     */
    String authErrorMsgHtml = 
       
         new StringBuffer()
         .append("<html><body><p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n      <font color='red' face=''> Critical: Manager is not available. </font>      <br>")
         .append("<a href='/")
         .append(LOGIN_LINK)
         .append("'>You must start the manager and try again later.</a>")
         .append("</font></center>")
         .append("</p>\n")
         .append("</body>\n")
         .append("</html>\n")
         .toString();
    ;
 
    /**
     * Used both as the success page and as the launch button's label; it links to
     * SHOW_CONSOLE_LINK.
     */
    String okLinkHtml =
    
         new StringBuffer()
         .append("<html>\n")
         .append("<body>\n")
         .append("<center>\n")
         .append("<a href='/")
         .append(SHOW_CONSOLE_LINK)
         .append("'>Launch a new \"")
         .append(UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL)
         .append("\" Console</a>")
         .append("</center>\n")
         .append("</body>\n")
         .append("<html>\n")
         .toString();  
    ;
    
    
    /**
     * Null when the authentication reply or its data is missing. Together with userData it decides
     * which view createConsoleUI builds.
     */
    AuthenticationResponse authInfo;

     
    public void 
    init()
   {
        
        // The parent's init runs first, then the applet mode is set in both the shared holder and
        // this pane.
        super.init();      
        ReferenceHolder.getInstance().setRunningAsApplet(true);
        setRunningAsApplet(true);
        
        String logonAction = getParameter("logonAction");    
        baseUrl = getCodeBase().toString();
        
        // If the logonAction parameter is absent, getParameter returns null and StringBuffer
        // appends the text "null" to the URL.
        logonUrl = new StringBuffer().append(baseUrl).append("/").append(logonAction).toString();
        
        clientAddress = getParameter("clientAddress");
        
        // retry runs synchronously here, so init does not return until both requests have
        // finished.
        retry();
        
   }
    
    void
    loadPortalInfo()
    {
    
        HttpReply logonReply = getPortalUserAuthenticationInfo();
        AuthenticationResponse resp = null;
        if (logonReply != null) 
        {
            // The cast expects the reply data to be an AuthenticationResponse; any other type
            // throws ClassCastException.
            resp = (AuthenticationResponse)logonReply.data;
        }
        
        if (resp != null)
        {

            long sessionTimeoutPeriod = resp.getSessionTimeout();
            boolean isManagerJVM = false;
            // The session id and timeout are stored only when a response arrived; otherwise
            // whatever the holder already had stays.
            ReferenceHolder.getInstance().setSessionID(resp.getSessionID(), sessionTimeoutPeriod, isManagerJVM);
            ReferenceHolder.getInstance().setDefaultWindowView(resp.getWindowViewName());    
        }
        
        
        // Assigned even when null, so a failed retry clears an earlier success and the error view
        // appears.
        authInfo = resp;
        
        HttpReply userInfoReply = getPortalUserInfo();
                
        // When the reply is null, userData is cleared so the error view is shown.
        userData = null;
        if (userInfoReply != null) 
        {
            userData = (UserInfo)userInfoReply.data;         
        }

       
    }
    
    
    
    /**
     * Both request methods send the same placeholder UserInfo to logonUrl and differ only in the
     * description given to HttpRequest. Here a malformed URL is swallowed and url stays null.
     */
    protected HttpReply
    getPortalUserAuthenticationInfo()
    {

        UserInfo fakeUser = new UserInfo("fakeUser", "fakeSession", "fakeClient", false);
                
        HttpRequest logonRequest =
        new HttpRequest(fakeUser, "Portal User Authentication Infomation", null);
     
        URL url = null;
        
        try {
            url = new URL(logonUrl);
        } catch (Throwable ex) {}
        
        return GuiUtil.getReplyData(logonRequest, url, this);
    }
    
    
    protected HttpReply
    getPortalUserInfo()
    {
        UserInfo fakeUser = new UserInfo("fakeUser", "fakeSession", "fakeClient", false);
    
        HttpRequest logonRequest =
        new HttpRequest(fakeUser, "Portal User Information", null);
        URL url = null;
        
        try {
            url = new URL(logonUrl);
        } catch (Throwable ex) {
            // Unlike the authentication request, a malformed URL here is written to the debug log
            // with its stack trace.
            String stack = GuiUtil.getStackTrace(ex);
            GuiDebug.debug(stack);
        }
       
       
        
        return GuiUtil.getReplyData(logonRequest, url, this);
    }
    
    public void
    initPane()
    {      
    }    
    
    
    void
    createConsoleUI()
    {
        
        
        Container contentPane = getContentPane();
        // Removing the old children lets repeated retries replace the view instead of stacking new
        // panels.
        contentPane.removeAll();
        contentPane.validate();
        
        contentPane.setLayout(new BorderLayout());
        
        JPanel top = new JPanel(new BorderLayout());  
        
        JEditorPane htmlPane = new JEditorPane();   
        htmlPane.setContentType("text/html");
        // Both replies are needed for the success page; either one missing selects the error page.
        if (authInfo != null && userData != null)
        {        
            htmlPane.setText(okLinkHtml);
        }
        else
        {
            htmlPane.setText(authErrorMsgHtml);
        }
        
        HyperlinkListener listener =
        new HyperlinkListener()
        {
         public void hyperlinkUpdate(HyperlinkEvent event) 
           {
               javax.swing.event.HyperlinkEvent.EventType id = event.getEventType();
               // Only a click acts; hover enter and exit events are ignored.
               if (id == HyperlinkEvent.EventType.ACTIVATED)
               {
                    URL url = event.getURL();
                    String urlString = url.toString();
                    if (urlString.indexOf(LOGIN_LINK) >= 0)
                    {
                        retry();
                    }
                    else if (urlString.indexOf(SHOW_CONSOLE_LINK) >= 0)
                    {
                        showManagerConsole();
                    }
               }
           }
         }
        
        ;
        htmlPane.addHyperlinkListener(listener);
        top.setBackground(SystemColor.white);
        
        // Because the label text starts with "<html>", Swing renders the button text as HTML.
        JButton showConsoleButton = new JButton(okLinkHtml);
        showConsoleButton.addActionListener(
                              new ActionListener() 
                              {
                                  public void actionPerformed(ActionEvent evt) 
                                  {
                                      showManagerConsole();
                                  }
                              }
                              );
                           
        JButton logonButton = new JButton("Not logged in, try again!");
        logonButton.addActionListener(
                              new ActionListener() 
                              {
                                  public void actionPerformed(ActionEvent evt) 
                                  {
                                      retry();
                                  }
                              }
                              );
        
                
            
        // The same condition as the page choice above decides which button fills the centre.
        if (authInfo != null && userData != null)
        {
            top.add(showConsoleButton, BorderLayout.CENTER);
        }
        else
        {
            top.add(logonButton, BorderLayout.CENTER);
        }
        
        contentPane.add(top, BorderLayout.CENTER); 
                
        // Validating after the new panel is added recomputes the layout so the replacement
        // appears.
        contentPane.validate();  
    
    }
    
    
    void
    retry()
    {
        // The data must load first, because createConsoleUI reads authInfo and userData to choose
        // the view.
        loadPortalInfo();
        createConsoleUI();
    }
    
    
    void 
    showManagerConsole()
    {
        Runnable task = new Runnable()
        {
            public void
            run()
            {
        
                SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");              
                SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");    
                SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
                TreeApplet applet = new TreeApplet();
                TreeApplet.runningAsApplication = false;
                ReferenceHolder.getInstance().setApplet(logonApplet);  
                UserInfo userInfo = getUserInfo();
                applet.postInit(
                                baseUrl, 
                                logonUrl,
                                logonUrl,
                                logonUrl,
                                userInfo.getUserID(),
                                userInfo.getPassword(),
                                userInfo.getSessionID(),
                                ReferenceHolder.getInstance().getSessionID(), 
                                userInfo.getClientName(),
                                garbageCollectionInterval,
                                ReferenceHolder.getInstance().getDefaultWindowView());
                
            }
        };
        Thread thread = new Thread(task);
        // Every click starts a new thread, so several clicks launch several setups.
        thread.start();       
    }    

}

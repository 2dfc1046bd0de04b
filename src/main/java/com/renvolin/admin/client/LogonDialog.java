/*
 * Hosts a LogonPane in a dialog so that logon can run as a standalone application. main is the
 * entry point for that application. The constructor builds the content around the pane, wires
 * Cancel to close the dialog as not logged on, and centres the dialog. Callers read isLogedOn and
 * getUserInfo once the dialog is hidden. main reads the host, port, optional user, password and
 * interval from its arguments, shows the modal dialog, and exits unless logon succeeded. It then
 * passes the session details to a TreeApplet's postInit.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.net.InetAddress;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class LogonDialog extends JDialog implements Serializable
{
   /**
    * Localised suffix for the window title, loaded once when the class is initialised.
    */
   private static final String LOGON_WINDOW = 
      ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonDialog.LogonWindow");
   protected String logonUrlString;
   protected LogonPane logonPane;

   public LogonDialog(Frame parent, String title, boolean modal, String logonUrlString)
   {
      super(parent, title, modal);
      this.logonUrlString = logonUrlString;
      setupContentPane();
   }

   /**
    * Called from the constructor after logonUrlString is set, because the LogonPane is created
    * here with that URL.
    */
   protected void setupContentPane()
   {
      setBackground(SystemColor.white);
      JPanel top = new JPanel(new GridBagLayout());
      top.setBackground(SystemColor.white);
      // Get the client address for logon authentication.
      InetAddress localHost = null;
      // Falls back to "localhost" if the local address lookup fails. Every Throwable is swallowed,
      // so a failed lookup never stops the dialog from opening.
      String clientAddress = "localhost";
      try
      {
         localHost = InetAddress.getLocalHost();
         clientAddress = localHost.getHostAddress();
      }
      catch(Throwable t)
      {
      }
      logonPane = new LogonPane(logonUrlString, clientAddress);
      // Application mode makes LogonPane send "LogonAsApplication" and hide this dialog on success
      // instead of redirecting a browser. The shared ReferenceHolder gets the same flag.
      logonPane.setRunningAsApplet(false);
      ReferenceHolder.getInstance().setRunningAsApplet(false);
      JPanel centerPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
      centerPane.setBackground(SystemColor.white);
      centerPane.add(logonPane);
      // Add logon pane to main panel.
      top.add(centerPane, 
             new GridBagConstraints(0, 0, 1,1, 0.0,1.0, 
                                    GridBagConstraints.NORTHWEST, 
                                    GridBagConstraints.BOTH,
                                    new Insets(0,5,0,5), 0, 0));
      getContentPane().setBackground(SystemColor.white);
      setContentPane(top);
      // Make sure the cancel button is visible.
      logonPane.setCancelVisible(true);
      // Cancel resets the user's session timer, marks the pane as not logged on and disposes the
      // dialog. For a modal dialog this lets the blocked setVisible call in main return.
      logonPane.getCancelButton().addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent evt)
         {
            SessionTimeoutManager.getInstance().userActionPerformed();
            cancelLogon();
         }
      });
      // The window close button does nothing by itself. main adds a listener that exits the
      // process instead.
      setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      // Pressing Enter anywhere in the dialog triggers Sign in.
      getRootPane().setDefaultButton(logonPane.getOkButton());
      // Each time the dialog is shown, focus returns to the user name, with the caret after any
      // prefilled text so it can be extended.
      addComponentListener(new ComponentAdapter()
      {
         public void componentShown(ComponentEvent e)
         {
            logonPane.userNameField.grabFocus();
            // Set the text cursor carat at the end of the string.
            logonPane.userNameField.setCaretPosition(logonPane.userNameField.getDocument().getLength());
         }
      });
      logonPane.userNameField.grabFocus();
      // pack comes before centring so the dialog's final size is known when its position is
      // computed.
      pack();
      GuiUtil.centerOnScreen(this);
   }

   /**
    * Clears the logged-on flag before closing, so isLogedOn reports false after a cancel.
    */
   private void cancelLogon()
   {
      logonPane.setLogedOn(false);
      setVisible(false);
      dispose();
   }
   public boolean isLogedOn()
   {
      return logonPane.isLogedOn();
   }

   public UserInfo getUserInfo()
   {
      return logonPane.getUserInfo();
   }

   public void setUserName(String userName)
   {
      logonPane.setUserName(userName);
   }

   public void setPassword(String password)
   {
      logonPane.setPassword(password);
   }

   /**
    * Arguments are webHost, port, optional userid, optional password and an optional fifth value
    * for the garbage collection interval.
    */
   public static void main(String[] args)
   {
      SmartJSwing.setLicenseKey("YOUR-SMARTJSWING-LICENSE-KEY");
      SmartJReport.setLicenseKey("YOUR-SMARTJREPORT-LICENSE-KEY");
      SmartJGraph.setLicenseKey("YOUR-SMARTJGRAPH-LICENSE-KEY");
      // The applet is created first and its look and feel is set before the dialog is built, so
      // the dialog's components use that look and feel.
      TreeApplet applet = new TreeApplet();
      // Set up the look and feel.
      applet.setLookAndFeel();
      // With fewer than two arguments, main prints usage and exits with status 1.
      if(args.length < 2)
      {
         System.out.println("Usage: java program webHost port [userid] [password]");
         System.exit(1);
      }
      // Go ahead and try to logon.
      String server = args[0];
      String port = args[1];
      String userName = "";
      if(args.length >= 3)
      {
         userName = args[2];
      }
      String password = "";
      if(args.length >= 4)
      {
         password = args[3];
      }
      String codeBase = "http://" + server + ":" + port + "/qvadmin/";
      String logonUrl = codeBase + "dataServlet";
      // Frame used as the parent of the modal logon dialog.
      final JFrame frame = new JFrame();
      frame.setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
      final LogonDialog logonDialog = new LogonDialog(frame, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - " + LOGON_WINDOW, true, logonUrl);
      // Prefills the form. An omitted user or password stays an empty string.
      logonDialog.setUserName(userName);
      logonDialog.setPassword(password);
      logonDialog.addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent e)
         {
            SessionTimeoutManager.getInstance().userActionPerformed();
            logonDialog.setVisible(false);
            logonDialog.dispose();
            System.exit(0);
         }
      });
      // Display the modal logon dialog.
      logonDialog.setVisible(true);
      // If logon attempt was not successful, then exit.
      if(!logonDialog.isLogedOn())
      {
         // A cancelled or failed logon ends the process with status 0.
         System.exit(0);
      }
      // Set the interval between garbage collection of dead nodes.
      String garbageCollectionStr = null;
      if(args.length >= 5)
      {
         garbageCollectionStr = args[4];
      }
      if(garbageCollectionStr == null)
      {
         // Defaults to 7. A fifth argument that is not a whole number makes parseInt throw
         // NumberFormatException.
         garbageCollectionStr = "7";
      }
      int garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
      // Now get user, session info from successful logon.
      UserInfo userInfo = logonDialog.getUserInfo();
      // postInit receives the user ID, password and session ID from the UserInfo built on the
      // client. It also receives the session ID and default window view that ReferenceHolder
      // stored from the server's response.
      applet.postInit(codeBase, logonUrl, logonUrl, logonUrl, 
                      userInfo.getUserID(), userInfo.getPassword(), userInfo.getSessionID(),
                      ReferenceHolder.getInstance().getSessionID(), userInfo.getClientName(), 
                      garbageCollectionInterval, ReferenceHolder.getInstance().getDefaultWindowView());
   }
}

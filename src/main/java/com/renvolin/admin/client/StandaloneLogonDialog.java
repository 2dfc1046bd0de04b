package com.renvolin.admin.client;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URL;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>
 * This class is login dialog
 * </p>
 */
public class StandaloneLogonDialog extends JDialog implements Serializable {

	protected RenvolinManagerLogonPane logonPane;
	private Window owner;

	/**
	 * Initiate components.
	 */
	public StandaloneLogonDialog(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		this
				.setupContentPane();
		// The dialog itself is the parent window passed to the logon request.
		owner = this;
	}

	protected void setupContentPane() {

		setBackground(SystemColor.white);

		JPanel top = new JPanel(new GridBagLayout());
		top.setBackground(SystemColor.white);

		// create a default panel with the client address
		InetAddress localHost = null;
		// Falls back to "localhost" when the local address cannot be resolved. Any Throwable is
		// ignored.
		String clientAddress = "localhost";
		try {
			localHost = InetAddress.getLocalHost();
			clientAddress = localHost.getHostAddress();
		} catch (Throwable t) { // something WRONG happened...use "localhost"
		}

		logonPane = new RenvolinManagerLogonPane(clientAddress);
		logonPane.setRunningAsApplet(false);
		// Both the pane and the shared ReferenceHolder are marked as not running as an applet.
		ReferenceHolder.getInstance().setRunningAsApplet(false);

		JPanel centerPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		centerPane.setBackground(SystemColor.white);
		centerPane.add(logonPane);			

		top.add(centerPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,
					5, 0, 5), 0, 0));		

		getContentPane().setBackground(SystemColor.white);
		setContentPane(top);

		logonPane.setCancelVisible(true);
		logonPane.getCancelButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// inform session manager that this user is active
				SessionTimeoutManager.getInstance().userActionPerformed();
				cancelLogon();
			}
		});

		// The window close button does nothing. The dialog closes through the cancel button.
		setDefaultCloseOperation(javax.swing.JDialog.DO_NOTHING_ON_CLOSE);

		// select the ok button by default such that if user press enter key, the
		// logon
		// will be triggered if user name and password are not null
		getRootPane().setDefaultButton(logonPane.getOkButton());

		// Focus is set each time the dialog is shown, with the caret placed after any text already
		// in the user name field.
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				logonPane.userNameField.grabFocus();
				logonPane.userNameField.setCaretPosition(logonPane.userNameField
				  .getDocument().getLength());
			}
		});
		logonPane.userNameField.grabFocus();

		// show window
		pack();
		GuiUtil.centerOnScreen(this);
	}

	/**
	 * Clears the logged-on flag before hiding, so isLogedOn reports false after cancel.
	 */
	private void cancelLogon() {
		logonPane.setLogedOn(false);
		this.setVisible(false);
		dispose();
	}
	
	public boolean isLogedOn() {
		return logonPane.isLogedOn();
	}
	
	class RenvolinManagerLogonPane
		extends LogonPane {
			
		public RenvolinManagerLogonPane(String clientAddr) {
			super(null, clientAddr);
		}
		
		/**
		 * This method performs user authentication
		 * 
		 */
		protected boolean logon() {
			// prepare user information data
			try {
				Date currTimeMillis = new Date();
				// The session id is the current time in milliseconds as decimal text.
				String sessionID = String.valueOf(currTimeMillis.getTime());
				String requestName = "LogonAsApplication";
				URL url = null;
				
				userData = new UserInfo(userName, sessionID, clientAddress,
					isRunningAsAnApplet());
				userData.setPassword(password);
				userData.setLocale(ResourceManager.MESSAGE_RESOURCE.getLocale());
				
				HttpRequest logonRequest = new HttpRequest(userData, requestName, null);
				
				// get reply data (validate user)
				HttpReply reply = GuiUtil.getReplyData(logonRequest, url, StandaloneLogonDialog.this.owner);
				
				// Only "FAILED" counts as failure. Any other status goes on and casts the payload
				// to AuthenticationResponse.
				if (reply.status.equals("FAILED")) {
					GuiDebug.debug("[ERROR] Logon FAILED");
					return false;
				}
				
				// update reference holder
				AuthenticationResponse resp = (AuthenticationResponse)reply.data;
				long sessionTimeoutPeriod = resp.getSessionTimeout();
				
				// The console of the manager's JVM (TreeApplet.runFromManager) keeps asking the manager directly.
				boolean isManagerJVM = ReferenceHolder.getInstance().isManagerJVM();
				
				// set user info in reference holder
				ReferenceHolder.getInstance().setUserInfo(userData);
				
				// set session time out info in reference holder 
				ReferenceHolder.getInstance().setSessionID(resp.getSessionID(),
				sessionTimeoutPeriod, isManagerJVM);
				// set default window type in reference holder
				ReferenceHolder.getInstance()
				.setDefaultWindowView(resp.getWindowViewName());
				
				// notify success
				return true;
			} catch (Exception ex) {
				// show error messaage
				Window window = GuiUtil.getWindowForComponent(this);
				GuiUtil
				.showMessageDialog(
						window,
						"Failed to logon.\nError details: "
						+ ex.getMessage(), "Error",
						JOptionPane.ERROR_MESSAGE);
				// cancel logon process
				return false;
			}
		}
	}

}

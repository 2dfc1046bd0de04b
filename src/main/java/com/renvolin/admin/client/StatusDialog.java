/*
 * Builds a small dialog that asks the server for its status and shows whether it is available and
 * when it was last started. Each constructor calls init after super, and init sends the
 * "serverStatus" request through getServerStatus synchronously, so the round trip finishes before
 * the dialog can be shown. The labels are filled once from that single reply and are never
 * refreshed afterwards. The OK button and the window close action both report user activity to
 * SessionTimeoutManager before hiding and disposing the dialog.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.common.ServiceStatus;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <code>StatusDialog</code> shows the status of the server via JDM Manager
 */
public class StatusDialog extends JDialog {

	/**
	 * These texts are looked up from the message resource once for each dialog, during field
	 * initialisation and before init runs.
	 */
	private final String AVAILABLE = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.StatusDialog.Available");

	private final String UNAVAILABLE = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.StatusDialog.Unavailable");

	private final String MANAGER_STATUS = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.StatusDialog.ManagerStatus");

	private final String STATUS = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.StatusDialog.Status");

	private final String LAST_RESTARTED = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.StatusDialog.LastRestarted");

	private DateFormat dateFormater = TimeContextControl.DATE_FORMATER;

	/**
	 * Stays null unless the server replies with SUCCESS, in which case it holds the start time
	 * taken from the returned ServiceStatus.
	 */
	private Date lastRestarted;

	/**
	 * Instanciate. StatusDialog showing the server status and the time it was
	 * last restarted
	 */
	public StatusDialog(String title, Frame owner, boolean modal) {
		super(owner, title, modal);
		init();
	}

	public StatusDialog(String title, Dialog owner, boolean modal) {
		super(owner, title, modal);
		init();
	}

	/**
	 * Initialize
	 */
	private void init() {
		setBackground(SystemColor.white);

		// Overriding getBackground makes the panel report white whatever setBackground is later
		// given, so look-and-feel defaults cannot change it.
		Container c = new JPanel() {
			public Color getBackground() {
				return SystemColor.white;
			}
		};
		c.setBackground(SystemColor.white);
		c.setLayout(new GridBagLayout());

		// Starts in the unavailable state, so a null reply or any status other than "SUCCESS"
		// leaves the label unchanged.
		String status = UNAVAILABLE;
		JLabel statusLabel = new JLabel(status);
		statusLabel.setForeground(GuiStatusView.STATUS_UNAVAILABLE);

		// get status
		HttpReply reply = this.getServerStatus();
		if (reply != null && reply.status.equals("SUCCESS")) {
			statusLabel.setText(AVAILABLE);
			statusLabel.setForeground(GuiStatusView.STATUS_AVAILABLE);
			// get last started
			ServiceStatus serviceStatus = (ServiceStatus) reply.data;
			// On SUCCESS the reply data is cast directly to ServiceStatus, so a successful reply
			// must carry that type.
			lastRestarted = serviceStatus.getStartTime();
		} 

		// When no start time is known, the last-restarted label shows an empty string instead of a
		// date.
		String dateStr = "";
		if (lastRestarted != null) {
			dateStr = dateFormater.format(lastRestarted);
		}

		// create buttons
		JButton okButton = new JButton(UiConstants.OK);
		okButton.setBackground(SystemColor.white);
		okButton.setMnemonic('O');
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// inform session manager that the user is still active
				SessionTimeoutManager.getInstance().userActionPerformed();
				closeWindow();
			}
		});

		// Same white-background override as the outer panel, so the titled status box matches the
		// dialog.
		JPanel managerStatusPane = new JPanel(new GridBagLayout()) {
			public Color getBackground() {
				return SystemColor.white;
			}
		};
		managerStatusPane.setBackground(SystemColor.white);
		managerStatusPane.setBorder(BorderFactory
				.createTitledBorder(MANAGER_STATUS));
		managerStatusPane.add(new JLabel(STATUS + ": "), new GridBagConstraints(
				0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		managerStatusPane.add(statusLabel, new GridBagConstraints(1, 0, 1, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		managerStatusPane.add(new JLabel(LAST_RESTARTED + ": "),
				new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
						GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 5), 0, 0));
		managerStatusPane.add(new JLabel(dateStr), new GridBagConstraints(
				1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		c.add(managerStatusPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 0), 0, 0));

		c.add(okButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
		
		setSize(300, 200);
		setContentPane(c);

		// Because the default close operation is DO_NOTHING_ON_CLOSE, this listener is the only
		// path that closes the dialog from the window frame.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				SessionTimeoutManager.getInstance().userActionPerformed();
				closeWindow();
			}
		});

		setDefaultCloseOperation(javax.swing.JDialog.DO_NOTHING_ON_CLOSE);
		// pack runs after the content pane is set, so the final size comes from the laid-out
		// status panel and button.
		pack();

	}

	/**
	 * Shared by the OK button and the window listener, so both paths hide and dispose the dialog
	 * the same way.
	 */
	protected void closeWindow() {
		setVisible(false);
		dispose();
	}
	
	/**
	 * Do a look up for server status via JDM manager
	 * 
	 * @return
	 */
	private HttpReply getServerStatus() {
		// define a reqeust
		HttpRequest request = new HttpRequest(ReferenceHolder
				.getInstance().getUserInfo(), "serverStatus", null);

		// get root frame
		Frame frame = JOptionPane.getRootFrame();
		// get reply data
		HttpReply status = GuiUtil.getReplyData(request, ReferenceHolder
				.getInstance().getEventUrl(), frame);
		// The reply is returned unchanged, and init treats a null reply as the server being
		// unavailable.
		return status;
	}

}

/*
 * Opens a modal help dialog whose HTML text lists the PDF help documents as plain URLs built from
 * a code base, with steps for opening them in a browser. Each call to actionPerformed builds a
 * fresh dialog, while one HTMLDocViewer frame is created per instance and reused. An activated
 * hyperlink in the dialog hides the dialog and shows the link in that frame. The owner component,
 * set through setOwner, decides which window parents and centers the dialog.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ImageList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows the list of help documents in a dialog.
 */

public class HelpAction implements ActionListener , MenuItemOwner ,
    Serializable {

  /**
   * Used as both the dialog title and the viewer frame title; it must stay declared before
   * htmlFrame so it is set when that frame is built.
   */
  protected String title = "Help";

  protected boolean modal = true;

  /**
   * Document paths are relative and are appended directly to the code base, so the code base needs
   * a trailing slash.
   */
  protected String htmlUserGuide = "docs/qv/html/CAAbout_this_book.htm";

  protected String pdfUserGuide = "docs/Oracle_CAMM_User_Guide.pdf";

  protected String pdfDeploymentGuide = "docs/Oracle_CAMM_Deployment_Guide.pdf";

  protected String pdfConfigGuide = "docs/Oracle_CAMM_Configuration_Guide.pdf";

  protected String pdfReleaseNotes = "docs/Oracle_CAMM_10.2.0.4_Release_Notes.pdf";

  protected String helpDoc = "docs/Oracle_CAMM_User_Guide.pdf";

  protected String localCodeBase = "http://localhost:5559/qvadmin/";

  /**
   * Opening HTML up to the document list; htmlTrailer closes the tags left open here.
   */
  protected String htmlHeader = "<html>\n"+
						"<body>\n"+
						"<font face=\"Helvetica\">\n" +
						"<h2>Help Documents</h2> \n" +
						"<p><b>Steps for Opening the PDF documents: </b><br> \n" + 
						"    1. Open a web browser<br> \n" +
						"    2. Copy the PDF URL in the location field of your browser" +
						" and press ENTER. If your browser has a PDF plug-in most likely" +
						" it will open the PDF in the browser window. However, if it does" +
						" not open the PDF  copy the PDF URL and open it from your PDF viewer" +
						" manually.<p><b>Documents: </b><br> ";
  
  protected String htmlTrailer = "</p>\n</p> </font> \n</body>\n </html>\n";

  /**
   * Component the dialog is parented and centered against; it stays null until setOwner is called.
   */
  protected Component owner;

  /**
   * Created once per HelpAction and reused on every hyperlink activation, so its history and size
   * persist between dialogs.
   */
  protected HTMLDocViewer htmlFrame = new HTMLDocViewer(title);

  public HelpAction() {
  	// closing the viewer window only hides it, see the window listener below
    htmlFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	htmlFrame.setSize(new Dimension(1000, 700));
    htmlFrame.setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
    htmlFrame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        htmlFrame.hide();      
      }
    });
  }

  public void actionPerformed(ActionEvent evt) {
    // Reports the click to the session timeout manager before any UI is built.
    SessionTimeoutManager.getInstance().userActionPerformed();

    boolean runningFromManager = ReferenceHolder.getInstance()
        .isManagerJVM();
    // fall back to the local code base when none is set
    String codeBase = ReferenceHolder.getInstance()
        .getCodeBase();
    // Inside a manager JVM, the local code base replaces any configured one.
    if (runningFromManager) {
      codeBase = localCodeBase;
    }
    if (codeBase == null) {
      codeBase = localCodeBase;
    }

    String htmlUserGuideUrl = new StringBuffer().append(
        "User Guide (HTML) : <a href=\"").append(codeBase).append(htmlUserGuide)
        .append("\">").append(codeBase).append(htmlUserGuide).append(
            "</a><br>").toString();

    // Each line is label, code base and path; for example, code base B/ yields "User Guide (PDF):
    // B/docs/...pdf<br>".
    String pdfUserGuideUrl = new StringBuffer().append(
        "User Guide (PDF): ").append(codeBase).append(pdfUserGuide).append(
        "<br>").toString();

    String pdfDeploymentGuideUrl = new StringBuffer().append(
        "Deployment Guide (PDF): ").append(codeBase).append(pdfDeploymentGuide)
        .append("<br>").toString();

    String pdfConfigGuideUrl = new StringBuffer().append(
        "Configuration Guide (PDF): ").append(codeBase).append(pdfConfigGuide)
        .append("<br>").toString();

    String pdfReleaseNotesUrl = new StringBuffer().append(
        "Release Notes (PDF): ").append(codeBase).append(pdfReleaseNotes)
        .append("<br>").toString();

    // only the PDF documents are listed in the help text
	String helpText = new StringBuffer().append(htmlHeader).append(pdfUserGuideUrl).append(pdfDeploymentGuideUrl)
                .append(pdfConfigGuideUrl).append(pdfReleaseNotesUrl).append(htmlTrailer).toString();			 
	
    // A one-pixel inset on white keeps the scroller off the panel edge.
    InsetPanel cp = new InsetPanel(new Insets(1, 1, 1, 1));
    cp.setBackground(SystemColor.white);
    cp.setLayout(new BorderLayout(0, 0));

    // The content type is given explicitly so the text is rendered as HTML rather than shown raw.
    JEditorPane helpPane = new JEditorPane("text/html", helpText);
    JScrollPane htmlScroller = new JScrollPane(helpPane);
    cp.add(htmlScroller, BorderLayout.CENTER);

    Window window = GuiUtil.getWindowForComponent(owner);
    JDialog dialog = null;

    // The dialog is parented to the owner's frame or dialog so it stays above it; with neither, it
    // gets no owner.
    if (window instanceof Frame) {
      dialog = new JDialog((Frame) window, title, modal);
    } else {
      if (window instanceof Dialog) {
        dialog = new JDialog((Dialog) window, title, modal);
      } else {
        // no owning frame or dialog
        dialog = new JDialog((Frame) null, title, modal);
      }
    }

    // A final copy lets the anonymous listeners below refer to the dialog.
    final JDialog d = dialog;

    Container top = dialog.getContentPane();
    top.setLayout(new BorderLayout(0, 0));
    top.add(cp, BorderLayout.CENTER);

    JButton ok = new JButton(UiConstants.OK);
    ok.setMnemonic('O');
    ok.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        closeWindow(d);
      }
    });

    JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
    buttonPane.add(ok);

    top.add(buttonPane, BorderLayout.SOUTH);

    // The close box routes through closeWindow like OK does, so closing by either path disposes
    // the dialog.
    d.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        closeWindow(d);
      }
    });

    // setVisible comes last because on a modal dialog it blocks until the dialog closes.
    d.setSize(670, 380);
    GuiUtil.centerOnContainer(window, d);
    
   		// Activated links open in the shared viewer; the dialog is only hidden here, not disposed.
   		HyperlinkListener listener = new HyperlinkListener() { 
      		public void hyperlinkUpdate(HyperlinkEvent e) {
      			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
          			URL page = e.getURL();
          			htmlFrame.showDocument(page);
          			d.hide();
          			// Centers the viewer over the owner's window only while it is hidden, so a
          			// visible viewer keeps its place.
          			if (!htmlFrame.isVisible()) {
            			Window window = GuiUtil.getWindowForComponent(owner);
            			GuiUtil.centerOnContainer(window,
                		htmlFrame);
          			}
          				htmlFrame.setVisible(true);
        		}
      		}
    	};
    	helpPane.addHyperlinkListener(listener);
      	// The pane is read-only because an editable JEditorPane does not fire hyperlink activation
      	// events.
      	helpPane.setEditable(false);
    	dialog.setVisible(true);

   }

  /**
   * Hides the window, then disposes it to release its native resources; both OK and the close box
   * call this.
   */
  protected void closeWindow(Window window) {
    window.setVisible(false);
    window.dispose();
  }

  public void setOwner(Component owner) {
    this.owner = owner;
  }

  public Component getOwner() {
    return this.owner;
  }

  /**
   * Builds a menu-item action event and opens the help dialog with no owner set.
   */
  public static void main(String args[]) {
    
    // simulate the help menu
    JMenuItem jm = new JMenuItem("M");
    ActionEvent evt = new ActionEvent(jm,ActionEvent.ACTION_PERFORMED,"help");
    
    // open the help dialog
    new HelpAction().actionPerformed(evt);
  }
}

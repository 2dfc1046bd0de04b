package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.common.Version;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public
class AboutDialog
    extends JDialog
{

    /**
     * Padding in pixels. It sets the content pane's insets on every side and the vertical gap
     * between its north, center and south regions.
     */
    private int INSET = 2;

    /**
     * The image's width and height set the splash pane's preferred size, and its width also sets
     * the dialog width in init.
     */
    private ImageIcon SPLASH_ICON = ImageList.IMAGE_LIST.LOGON_PAGE_ICON;

    private Font licenseInfoFont = new Font("Courier New", Font.PLAIN, 12);

    /**
     * Default text. It stays in place if reading the resource throws, because
     * initCopyrightAndLicenseInfo returns before it reassigns this field.
     */
    private String licenseInfo = Version.MGR_COPYRIGHT ;
    
    /**
     * The message resource text, then a space, then the release level, built once per dialog when
     * the fields are initialized.
     */
    String productVersion =
    
    new StringBuffer()
    .append(ResourceManager.MESSAGE_RESOURCE.getText("CODE.AboutDialog.ProductVersion"))
    .append(" ")
    .append(Version.getInstance().getReleaseLevel())
    .toString();
      
        
    public
    AboutDialog(String title, Frame owner, boolean modal)
    {
        // The text must be loaded before init, because init builds the text area from licenseInfo.
        super(owner, title, modal);
        initCopyrightAndLicenseInfo();
        init();
    }

    public
    AboutDialog(String title, Dialog owner, boolean modal)
    {
        super(owner, title, modal);
        initCopyrightAndLicenseInfo();
        init();
    }
    
    /**
     * Reads the resource one byte at a time, and each byte becomes one char. If the resource is
     * absent, the stream is null, the loop does not run, and licenseInfo is replaced by an empty
     * string.
     */
    public void initCopyrightAndLicenseInfo()
    {
  
        // The leading slash makes getResourceAsStream look from the classpath root rather than
        // from this class's package.
        String copyrightFile = "/" + "COPYRIGHT.txt";
        

        InputStream copyrightIs = this.getClass().getResourceAsStream(copyrightFile);
        StringBuffer buf = new StringBuffer();
        int ch = -1;
        try
        {
            // Testing for null inside the loop condition turns a missing resource into an empty
            // buffer instead of a NullPointerException.
            while (null != copyrightIs && (ch = copyrightIs.read()) != -1)
            {
                buf.append((char)ch);
            }
        }
        catch(Throwable ex)
        {
            // On any failure, an error dialog is shown over the window found for this dialog, and
            // the method returns with licenseInfo unchanged; the finally block still closes the
            // stream.
            Window window = GuiUtil.getWindowForComponent(this);
            String msg = ex.getMessage();
            GuiUtil.showMessageDialog(window, msg, UiConstants.ERROR,  JOptionPane.ERROR_MESSAGE);
            return;
        }
        finally
        {
            if (null != copyrightIs)
            {
                try
                {
                    // A failure to close is ignored, because the text has already been read or
                    // abandoned by then.
                    copyrightIs.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }
        
        licenseInfo = buf.toString();
    }
    
    private void
    init()
    {
        setFont(licenseInfoFont);
        
        JButton okButton = new JButton(UiConstants.OK);
        okButton.setBackground(SystemColor.white);
        okButton.setMnemonic('O');
        okButton.addActionListener(new ActionListener()
                                   {

                                       public void
                                       actionPerformed(ActionEvent evt)
                                       {
                                       
                                           SessionTimeoutManager.getInstance().userActionPerformed();
                                           closeWindow();
                                       }
                                   }
            );

        // Need this to get the top to show white by default!
        JPanel okPane = new JPanel(new GridBagLayout());
        okPane.setBackground(SystemColor.white);
        // Grid row 1 with weights of 1.0 and no fill keeps the button at its preferred size,
        // centred in the white panel.
        okPane.add(okButton,
                   new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.NONE,
                                          new Insets(0,0,0,0),
                                          0, 0));

        // Three rows by seventy columns set the preferred size. Line wrapping, together with the
        // horizontal scrollbar being off, makes long lines wrap to the visible width.
        JTextArea licensePane = new JTextArea(licenseInfo, 3, 70);
        licensePane.setFont(licenseInfoFont);
        licensePane.setBackground(SystemColor.WHITE);
        licensePane.setLineWrap(true);
        licensePane.setEditable(false);
        
        JScrollPane licensePaneScroll =
        new JScrollPane(licensePane,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        SplashPane splashPane = new SplashPane(licensePane.getFont());


        Container contentPane =
            new InsetPanel(new Insets(INSET, INSET, INSET, INSET));

        contentPane.setBackground(SystemColor.white);
        // A vertical gap of INSET pixels between the splash, the text and the button panel.
        contentPane.setLayout(new BorderLayout(0, INSET));
        contentPane.add(splashPane, BorderLayout.NORTH);
        contentPane.add(licensePaneScroll, BorderLayout.CENTER);
        contentPane.add(okPane, BorderLayout.SOUTH);
        
        setContentPane(contentPane);
        
        // Closing from the window frame takes the same path as the OK button, including the
        // session activity notice.
        addWindowListener(new WindowAdapter()
                          {
                              public void windowClosing(WindowEvent evt)
                              {
                                  SessionTimeoutManager.getInstance().userActionPerformed();
                                  closeWindow();
                              }
                          }
                          );

        // Stops Swing from hiding the window on its own, so the listener above and closeWindow are
        // the only close path.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        pack();
        // pack has already set the height from the preferred sizes; only the width is replaced.
        // For example, a 400-pixel-wide icon gives a 412-pixel-wide dialog.
        int width = SPLASH_ICON.getIconWidth() + 12;
        Dimension size = getSize();
        setSize(width, size.height);
    }


    protected void
    closeWindow()
    {
        setVisible(false);
        // Hides the dialog and then disposes it, releasing its native window resources.
        dispose();
    }


    /**
     * A panel whose preferred size is fixed to the splash image size and which paints the image at
     * its top-left corner on a white background.
     */
    class
    SplashPane
        extends InsetPanel
    {

        private Dimension prefSize = new Dimension();

        public
        SplashPane(Font font)
        {
            super(new Insets(0,0,0,0));
            setFont(licenseInfoFont);

            setLayout(new BorderLayout());
            setBackground(SystemColor.white);

            prefSize.width = SPLASH_ICON.getIconWidth();
            prefSize.height = SPLASH_ICON.getIconHeight();

            FontMetrics fm = getFontMetrics(getFont());
            int fh = fm.getHeight();
        }

        /**
         * @see javax.swing.JComponent#getPreferredSize()
         */
        public Dimension
        getPreferredSize()
        {
            // Returns the field itself, so the size depends only on the icon dimensions read at
            // construction.
            return prefSize;
        }

        public void
        paintComponent(Graphics g)
        {
            super.paintComponent(g);
            
            g.setColor(SystemColor.white);

            // Filling the whole component keeps any area beyond the image white when the panel is
            // larger than its preferred size.
            g.fillRect(0, 0, getWidth(), getHeight());

            int imgw = SPLASH_ICON.getIconWidth();
            int imgh = SPLASH_ICON.getIconHeight();

            // The image is drawn at its natural size, and the panel is passed as the image
            // observer so it is repainted if the image finishes loading later.
            g.drawImage(SPLASH_ICON.getImage(), 0, 0, imgw, imgh, this);

            FontMetrics fm = getFontMetrics(getFont());
            int fh = fm.getHeight();

            g.setFont(licenseInfoFont);
            g.setColor(SystemColor.black);
           
            int startX = INSET;
            int startY = SPLASH_ICON.getIconHeight() + fh;
        }


    }

}

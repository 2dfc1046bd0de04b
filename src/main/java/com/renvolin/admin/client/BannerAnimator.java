package com.renvolin.admin.client;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Panel which animates banner messages character by character with a
 * pulse effect.
 */
public class BannerAnimator extends JPanel
  implements Runnable
{
  /**
   * lines which are going to be animated.
   */
  protected String[] lines;
  /**
   * Buffer Width
   */
  protected int iBufferWidth;
  /**
   * Buffer Height.
   */
  protected int iBufferHeight;
  /**
   * Font metrics
   */
  protected FontMetrics metrics;
  /**
   * Image for rendering.
   */
  protected BufferedImage image;
  /**
   * Graphics for the image.
   */
  protected Graphics2D g;
  /**
   * Animation thread.
   */
  protected Thread ticker;
  /**
   * Thread active flag.
   */
  protected volatile boolean tickerActive;
  /**
   * current line index.
   */
  protected int currentLine;
  /**
   * Time ticks.
   */
  protected int ticks;
  /**
   * Running time.
   */
  protected int runningTime;
  /**
   * Line Y offset.
   */
  protected int liney;
  /**
   * lines height.
   */
  protected int lineHeight;
  /**
   * Character widths.
   */
  protected int[] charWidths;
  /**
   * Character offsets.
   */
  protected int[] charOffsets;
  /**
   * Characters.
   */
  protected String[] chars;
  /**
   * Pulse magnitude.
   */
  protected int pulseMagnitude;
  /**
   * Pulse Y offset.
   */
  protected int pulsey;
  /**
   * Char fade colors.
   */
  protected Color[] charFadeColors;
  /**
   * Pulse fade colors.
   */
  protected Color[] pulseFadeColors;
  /**
   * Char ticks specs.
   */
  protected int charsStart_ticks, charsSpeed_ticks, charsFade_ticks;
  /**
   * Pulse speed, fade and start ticks.
   */
  protected int pulseStart_ticks, pulseSpeed_ticks,
    pulseFade_ticks;
  /**
   * Pulse color.
   */
  protected Color pulseColor;
  /**
   * text color
   */
  protected Color textColor;
  /**
   * Bg color.
   */
  protected Color bgColor;
  /**
   * The minimum Height of the Animator
   */
  protected int minHeight=60;

  /**
   * Constructor.
   */
  public BannerAnimator()
  {
    // Removing any child from this panel stops the ticker thread.
    addContainerListener(new ContainerAdapter()
    {
      /**
       * Component Removed Listener.
       *
       * @param e Component Event
       */
      public void componentRemoved(ContainerEvent e)
      {
        stop();
      }
    });
  }

  /**
   * Re initialize the banner
   */
  public synchronized void reInit()
  {
    Rectangle r = getBounds();

    iBufferWidth = r.width;
    iBufferHeight = r.height;

    // Heights below minHeight (60) are raised, so the text and pulse always have vertical room.
    if(iBufferHeight<minHeight) iBufferHeight=minHeight;

    // With no layout yet, a 200 pixel wide buffer is used.
    if (iBufferWidth <= 0)
    {
      iBufferWidth = 200;
    }
    if (iBufferHeight == 0)
    {
      iBufferHeight = 200;
    }
    image = new BufferedImage(iBufferWidth, iBufferHeight, BufferedImage.TYPE_INT_ARGB);
    g = (Graphics2D) image.getGraphics();
    GuiUtil.applyAntiAlias(g);
    // Initialize vars.
    charsStart_ticks = 4;
    charsSpeed_ticks = 1;
    charsFade_ticks = 32;
    pulseStart_ticks = 0;
    pulseSpeed_ticks = 1;
    pulseFade_ticks = 8;
    Color bg1 = new Color(250,250,250,255);
    bgColor = new Color(122,122,250,255);
    // Cyclic gradient spanning half the panel's bounds, so it repeats in each quadrant.
    gradientPaint = new GradientPaint(0, 0, bg1,
                                          r.width / 2, r.height / 2, bgColor, true);

    textColor = GuiUtil.decodeHTMLColor("#663300");
    pulseColor = GuiUtil.decodeHTMLColor("#FFFFFF");
    /* Generate the color array */
    calculateFadeValues();

    // The font is set before metrics are read. Padding, offsets and vertical placement all use
    // these metrics.
    g.setFont(Font.decode("SansSerif-bolditalic-20"));
    metrics = g.getFontMetrics();
    lines = createMessages().clone();
    parsePaddingParameter(); // Set up padded lines.
    lineHeight = metrics.getAscent();
    // Baseline that roughly centres the ascent in the buffer. For example, a height of 60, ascent
    // of 20 and leading plus descent of 6 give 30 + 10 - 3 = 37.
    liney = (iBufferHeight / 2) + (lineHeight / 2) - ((metrics.getLeading() + metrics.getDescent()) / 2);
    pulsey = (iBufferHeight / 2) + (lineHeight / 2);
    pulseMagnitude = metrics.getAscent();

    ticker = null;
    ticks = 0;
    runningTime = 0;
    currentLine = 0;

    initLine();
    // Register the resize listener only once, reInit runs on every resize.
    if (!resizeListenerAdded)
    {
      resizeListenerAdded = true;
      addComponentListener(new ComponentAdapter()
      {
        /**
         * Component Resized Listener.
         *
         * @param e Resize event.
         */
        public void componentResized(ComponentEvent e)
        {
          reInit();
        }
      });
    }
  }

  /**
   * This should be called on a change of textcolor or BG Color if
   * any. Module Specific.
   */
  public void calculateFadeValues()
  {
    charFadeColors = new Color[charsFade_ticks];
    pulseFadeColors = new Color[pulseFade_ticks];
    // Linear blend from text colour at step 0 toward background. For example, with 32 steps at
    // step 16 the red value is (122*16 + 102*16)/32 = 112, halfway between bg 122 and text 0x66 =
    // 102.
    for (int charStep = 0; charStep < charsFade_ticks; charStep++)
    {
      int r = ((bgColor.getRed() * charStep) + (getTextColor().getRed() * (charsFade_ticks - charStep))) /
        charsFade_ticks;
      int gg = ((bgColor.getGreen() * charStep) + (getTextColor().getGreen() * (charsFade_ticks - charStep))) /
        charsFade_ticks;
      int b = ((bgColor.getBlue() * charStep) + (getTextColor().getBlue() * (charsFade_ticks - charStep))) /
        charsFade_ticks;
      charFadeColors[charStep] = new Color(r, gg, b);
    }
    for (int pulseStep = 0; pulseStep < pulseFade_ticks; pulseStep++)
    {
      int r = ((bgColor.getRed() * pulseStep) + (getPulseColor().getRed() * (pulseFade_ticks - pulseStep))) /
        pulseFade_ticks;
      int gg = ((bgColor.getGreen() * pulseStep) + (getPulseColor().getGreen() * (pulseFade_ticks - pulseStep))) /
        pulseFade_ticks;
      int b = ((bgColor.getBlue() * pulseStep) + (getPulseColor().getBlue() * (pulseFade_ticks - pulseStep))) /
        pulseFade_ticks;
      pulseFadeColors[pulseStep] = new Color(r, gg, b);
    }
  }

  /**
   * Initialize Line animation.
   */
  private void initLine()
  {
    charOffsets = new int[lines[currentLine].length()];
    chars = new String[lines[currentLine].length()];
    charWidths = new int[lines[currentLine].length()];
    // Offsets are prefix widths from a centred start, so the characters drawn one by one line up
    // with the whole string.
    int startX = (iBufferWidth / 2) - (metrics.stringWidth(lines[currentLine]) / 2);
    for (int i = 0; i < lines[currentLine].length(); i++)
    {
      charOffsets[i] = startX + metrics.stringWidth(lines[currentLine].substring(0, i));
      chars[i] = lines[currentLine].substring(i, i + 1);
      charWidths[i] = metrics.stringWidth(chars[i]);
    }
    // The line ends when the later of the last character fade and the last pulse fade ends. For
    // example, 30 characters give chars 29+32+4 = 65 and pulse 29+8 = 37, so 65 ticks, about 3.25
    // s at 50 ms.
    int charsEnd = ((lines[currentLine].length() - 1) * charsSpeed_ticks) + charsFade_ticks + charsStart_ticks;
    int pulseEnd = ((lines[currentLine].length() - 1) * pulseSpeed_ticks) + pulseFade_ticks + pulseStart_ticks;
    runningTime = charsEnd > pulseEnd ? charsEnd : pulseEnd;
  }

  public void start()
  {
    ticker = new Thread(this);
    tickerActive = true;
    ticker.start();
  }

  /**
   * Run the Thread.
   */
  public void run()
  {
    while (tickerActive)
    {
      if (isVisible() && (getBounds().height > 0))
      {
        if(image==null)
        {
          reInit();
        }
        // After the last fade, the animation moves to the next line and wraps around at the end of
        // the array.
        synchronized (this)
        {
          if (ticks >= runningTime)
          {
            ticks = 0;
            currentLine++;
            try
            {
              currentLine = currentLine % lines.length;
              initLine();
            }
            catch (Throwable t)
            {
            }
          }
        }
        renderFrame();
        repaint();
        ticks++;
        try
        {
          Thread.sleep(refreshInterval);
        }
        catch (InterruptedException e)
        {
        }
      }
    }
  }
  protected long refreshInterval=50;

  public void setRefreshInterval(long milliSeconds)
  {
    refreshInterval=milliSeconds;
  }

  public long getRefreshInterval()
  {
    return refreshInterval;
  }

  /**
   * This only clears the flag. The thread exits at its next loop check.
   */
  public void stop()
  {
    tickerActive = false;
  }

  /**
   * Returns the Text Color for the Module.
   *
   * @return Text Color for the Module
   */
  public Color getTextColor()
  {
    return textColor;
  }

  /**
   * Returns the Pulse Color for the Module.
   *
   * @return Pulse Color for the Module.
   */
  public Color getPulseColor()
  {
    return pulseColor;
  }

  /**
   * Renders one animation frame.
   */
  public synchronized void renderFrame()
  {


    g.setPaint(gradientPaint);
    g.fillRect(0, 0, iBufferWidth, iBufferHeight);

    // Only characters whose pulse began within the last pulseFade_ticks are drawn. For example, at
    // tick 10, characters 3..10 are drawn, and the fade index is 7 for character 3 and 0 for
    // character 10.
    int pulseFirst = (ticks - pulseStart_ticks - (pulseFade_ticks - pulseSpeed_ticks)) / pulseSpeed_ticks;
    int pulseLast = (ticks - pulseStart_ticks) / pulseSpeed_ticks;
    pulseFirst = pulseFirst >= 0 ? pulseFirst : 0;
    pulseLast = pulseLast < chars.length ? pulseLast : chars.length - 1;
    for (int pulseIndex = pulseFirst; pulseIndex <= pulseLast; pulseIndex++)
    {
      try
      {
        g.setColor(pulseFadeColors[ticks - pulseStart_ticks - (pulseIndex * pulseSpeed_ticks)]);
        // Spaces get a flat pulse at mid height. Other characters peak alternately up at odd
        // indexes and down at even ones.
        int pulseTop =
          chars[pulseIndex].equals(" ")
          ? (pulsey - (pulseMagnitude / 2))
          : pulsey - (pulseMagnitude * (pulseIndex % 2));
        g.
          drawLine(charOffsets[pulseIndex], pulsey - (pulseMagnitude / 2), charOffsets[pulseIndex] +
                   (charWidths[pulseIndex] / 2), pulseTop);
        g.drawLine(charOffsets[pulseIndex] + (charWidths[pulseIndex] / 2),
                   pulseTop, charOffsets[pulseIndex] + charWidths[pulseIndex], pulsey - (pulseMagnitude / 2));
      }
      catch (Exception e)
      {
      }
    }
    // Display Characters.
    try
    {
      // Same window for characters. Once a character's fade index passes charsFade_ticks - 1 it is
      // no longer drawn, so the text fades out toward bgColor.
      pulseFirst = (ticks - charsStart_ticks - (charsFade_ticks - charsSpeed_ticks)) / charsSpeed_ticks;
      pulseLast = (ticks - charsStart_ticks) / charsSpeed_ticks;
      pulseFirst = pulseFirst >= 0 ? pulseFirst : 0;
      pulseLast = pulseLast < chars.length ? pulseLast : chars.length - 1;
    }
    catch (Exception e)
    {
    }
    for (int charIndex = pulseFirst; charIndex <= pulseLast; charIndex++)
    {
      try
      {
        int fadeIndex = ticks - charsStart_ticks - (charIndex * charsSpeed_ticks);
        fadeIndex = fadeIndex < 0 ? 0 : fadeIndex;
        g.setColor(charFadeColors[fadeIndex]);
        g.drawString(chars[charIndex], charOffsets[charIndex], liney);
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Overriden inherited paint method.
   *
   * @param g Graphics.
   */
  public void paint(Graphics g)
  {
    if (!isVisible())
    {
      return;
    }
    // The buffer is built on first paint if the ticker has not done it yet.
    if(image==null)
    {
      reInit();
    }
    g.drawImage(image, 0, 0, this);
  }

  /**
   * Animator message.
   */
  protected String[] animationMessages = new String[]
    {
    "Oracle", "Oracle Enterprise Manager"};
  public void setAnimationMessage(String[] msgs)
  {
    animationMessages = msgs;
  }
  /**
   * Creates the Message
   *
   * @return Animator Message String.
   */
  private String[] createMessages()
  {
    return animationMessages;
  }

  /**
   * Parses the padding parameter as either an Int or "Extents" and pads
   * the lines accordingly.
   */
  public void parsePaddingParameter()
  {
    String s = null;
    int padding = 0;
    boolean extents = false;
    // With no padding parameter, 10 spaces are added on each side.
    if (s == null)
    {
      padding = 10;
    }
    else if (s.equalsIgnoreCase("extents"))
    {
      extents = true;
    }
    else
    {
      try
      {
        padding = Integer.parseInt(s);
      }
      catch (NumberFormatException nfe)
      {
        padding = 10;
      }
    }
    int spaceWidth = metrics.stringWidth(" ");
    for (int i = 0; i < lines.length; i++)
    {
      int lineWidth = metrics.stringWidth(lines[i]);
      int paddingWidth = spaceWidth * padding * 2;
      // Lines at least as wide as the buffer are left unpadded. Padding that would overflow is
      // shrunk to fit. For example, with a buffer of 200, a line of 150 and a space width of 5,
      // the padding is (200-150)/5/2 = 5.
      if (lineWidth < iBufferWidth)
      {
        if (extents || (paddingWidth + lineWidth) > iBufferWidth)
        {
          padding = (iBufferWidth - lineWidth) / spaceWidth / 2;
        }
        lines[i] = insertPadding(padding) + lines[i] + insertPadding(padding);
      }
    }
  }

  /**
   * Returns a String of Insert Padding, given a size.
   *
   * @param size Size
   * @return Padded String.
   */
  public String insertPadding(int size)
  {
    String padding = "";
    // A size of zero or less gives an empty string.
    for (int i = 0; i < size; i++)
    {
      padding += " ";
    }
    return padding;
  }
  private GradientPaint gradientPaint;
  private boolean resizeListenerAdded;
}

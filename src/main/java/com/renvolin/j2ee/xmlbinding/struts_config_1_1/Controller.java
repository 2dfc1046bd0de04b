/*
 * Declares get and set accessors for a controller configuration entry, and every value except
 * setProperty is a String. Sizes, flags and class names such as bufferSize, maxFileSize,
 * memFileSize, debug, nocache, processorClass and multipartClass are all typed as String, so this
 * interface neither parses numbers nor checks flags or class names. The only repeating property,
 * setProperty, is exposed through a getter that returns a raw List and has no matching setter.
 * Callers therefore cannot assign a replacement list through this interface and must cast the
 * elements they read. Nothing here declares defaults, validation or null handling.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * Sizes such as maxFileSize and memFileSize arrive as text. For example, setMaxFileSize("250K")
 * followed by getMaxFileSize() is declared only to deal in Strings, and any code that turns the
 * value into a number must handle null, empty and non-numeric input itself. The same holds for
 * debug and nocache, whose setters accept any String rather than a boolean. Each setter targets
 * one property and the pairs share no declared state, so the order of setter calls carries no
 * meaning at the interface level.
 */
public interface Controller {

    /**
     * Getter method for property contentType.
     * @return Returns the contentType.
     */
    public String getContentType();

    /**
     * Setter method for property contentType.
     * @param contentType The contentType to set.
     */
    public void setContentType( String contentType );

    /**
     * Getter method for property locale.
     * @return Returns the locale.
     */
    public String getLocale();

    /**
     * Setter method for property locale.
     * @param locale The locale to set.
     */
    public void setLocale( String locale );

    /**
     * Getter method for property bufferSize.
     * @return Returns the bufferSize.
     */
    public String getBufferSize();

    /**
     * Setter method for property bufferSize.
     * @param bufferSize The bufferSize to set.
     */
    public void setBufferSize( String bufferSize );

    /**
     * Getter method for property forwardPattern.
     * @return Returns the forwardPattern.
     */
    public String getForwardPattern();

    /**
     * Setter method for property forwardPattern.
     * @param forwardPattern The forwardPattern to set.
     */
    public void setForwardPattern( String forwardPattern );

    /**
     * Getter method for property maxFileSize.
     * @return Returns the maxFileSize.
     */
    public String getMaxFileSize();

    /**
     * Setter method for property maxFileSize.
     * @param maxFileSize The maxFileSize to set.
     */
    public void setMaxFileSize( String maxFileSize );

    /**
     * Getter method for property pagePattern.
     * @return Returns the pagePattern.
     */
    public String getPagePattern();

    /**
     * Setter method for property pagePattern.
     * @param pagePattern The pagePattern to set.
     */
    public void setPagePattern( String pagePattern );

    /**
     * Getter method for property processorClass.
     * @return Returns the processorClass.
     */
    public String getProcessorClass();

    /**
     * Setter method for property processorClass.
     * @param processorClass The processorClass to set.
     */
    public void setProcessorClass( String processorClass );

    /**
     * Getter method for property tempDir.
     * @return Returns the tempDir.
     */
    public String getTempDir();

    /**
     * Setter method for property tempDir.
     * @param tempDir The tempDir to set.
     */
    public void setTempDir( String tempDir );

    /**
     * Getter method for property multipartClass.
     * @return Returns the multipartClass.
     */
    public String getMultipartClass();

    /**
     * Setter method for property multipartClass.
     * @param multipartClass The multipartClass to set.
     */
    public void setMultipartClass( String multipartClass );

    /**
     * Getter method for property memFileSize.
     * @return Returns the memFileSize.
     */
    public String getMemFileSize();

    /**
     * Setter method for property memFileSize.
     * @param memFileSize The memFileSize to set.
     */
    public void setMemFileSize( String memFileSize );

    /**
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

    /**
     * Getter method for property debug.
     * @return Returns the debug.
     */
    public String getDebug();

    /**
     * Setter method for property debug.
     * @param debug The debug to set.
     */
    public void setDebug( String debug );

    /**
     * Getter method for property inputForward.
     * @return Returns the inputForward.
     */
    public String getInputForward();

    /**
     * Setter method for property inputForward.
     * @param inputForward The inputForward to set.
     */
    public void setInputForward( String inputForward );

    /**
     * Getter method for property className.
     * @return Returns the className.
     */
    public String getClassName();

    /**
     * Setter method for property className.
     * @param className The className to set.
     */
    public void setClassName( String className );

    /**
     * Getter method for property nocache.
     * @return Returns the nocache.
     */
    public String getNocache();

    /**
     * Setter method for property nocache.
     * @param nocache The nocache to set.
     */
    public void setNocache( String nocache );

    /**
     * Getter method for property id.
     * @return Returns the id.
     */
    public String getId();

    /**
     * Setter method for property id.
     * @param id The id to set.
     */
    public void setId( String id );
}

package com.renvolin.ejb.Deployer.ibm;

/**
 * Bean for parsed XML product file
 */

public class IBMProduct
{
    private final static String  LOG_TAG        = "IBMProduct";

    /**
     * Every field stays null until its setter runs. The binding sets a field only when the
     * matching element is met, so any getter may return null.
     */
    private String _productName;
    private String _id;
    private String _version;
    private String _buildDate;
    private String _buildLevel;

    /**
     * Get the product name
     * @return Product Name
     */

    public String getProductName()
    {
        return _productName;
    }

    /**
     * Set Product Name
     * @param productName
     */

    public void setProductName(String productName)
    {
        _productName = productName;
    }

    /**
     * Get ID
     * @return Product ID
     */

    public String getID()
    {
        return _id;
    }

    /**
     * Set ID
     * @param id
     */

    public void setID(String id)
    {
        _id = id;
    }

    /**
     * Get Version
     * @return Version
     */

    public String getVersion()
    {
        return _version;
    }

    /**
     * Set Version
     * @param version
     */

    public void setVersion(String version)
    {
        // The binding calls this once for each version element in document order, so with several
        // such elements the last one wins.
        _version = version;
    }

    /**
     * Get Build Date
     * @return Build Date
     */

    public String getBuildDate()
    {
        return _buildDate;
    }

    /**
     * Set BuildDate
     * @param buildDate
     */

    public void setBuildDate(String buildDate)
    {
        _buildDate = buildDate;
    }

    /**
     * Get Build Level
     * @return Build Level
     */

    public String getBuildLevel()
    {
        return _buildLevel;
    }

    /**
     * Set Build Level
     * @param buildLevel
     */

    public void setBuildLevel(String buildLevel)
    {
        _buildLevel = buildLevel;
    }

    /**
     * Get string representation of IBMProduct.
     * @return string representation of IBMProduct.
     */

    public String toString()
    {
        // StringBuffer.append writes "null" for a null String, so an unset field prints as, e.g.,
        // "Version [null]".
        String str = new StringBuffer()
                .append("ProductName [").append(_productName).append("] ")
                .append("ID [").append(_id).append("] ")
                .append("Version [").append(_version).append("] ")
                .append("BuildDate [").append(_buildDate).append("] ")
                .append("BuildLevel [").append(_buildLevel).append("]")
                .toString();

        return str;
    }
}

/*
 * Refers to a named entity cache through an EntityCacheName and carries its own settings beside
 * it; it shares three property types with EntityCache but no common supertype, so code handling
 * both must treat them separately.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * All five properties are binding objects wrapping a String; EstimatedBeanSize, for example, holds
 * its size as text, so arithmetic on it needs the result of getContent parsed first. Getters and
 * setters come in independent pairs with no declared call order.
 */
public interface EntityCacheRef {


    /**
     * ???????????????? get_cachebetweentransactions method
     * @return value
     */

	public CacheBetweenTransactions getCacheBetweenTransactions();

    /**
     * ???????????????? set_cachebetweentransactions method
     * @param value
     */

	public void setCacheBetweenTransactions(CacheBetweenTransactions value);

    /**
     * ???????????????? get_entitycachename method
     * @return value
     */

	public EntityCacheName getEntityCacheName();

    /**
     * ???????????????? set_entitycachename method
     * @param value
     */

	public void setEntityCacheName(EntityCacheName value);

    /**
     * ???????????????? get_concurrencystrategy method
     * @return value
     */

	public ConcurrencyStrategy getConcurrencyStrategy();

    /**
     * ???????????????? set_concurrencystrategy method
     * @param value
     */

	public void setConcurrencyStrategy(ConcurrencyStrategy value);

    /**
     * ???????????????? get_readtimeoutseconds method
     * @return value
     */

	public ReadTimeoutSeconds getReadTimeoutSeconds();

    /**
     * ???????????????? set_readtimeoutseconds method
     * @param value
     */

	public void setReadTimeoutSeconds(ReadTimeoutSeconds value);

    /**
     * ???????????????? get_estimatedbeansize method
     * @return value
     */

	public EstimatedBeanSize getEstimatedBeanSize();

    /**
     * ???????????????? set_estimatedbeansize method
     * @param value
     */

	public void setEstimatedBeanSize(EstimatedBeanSize value);

}

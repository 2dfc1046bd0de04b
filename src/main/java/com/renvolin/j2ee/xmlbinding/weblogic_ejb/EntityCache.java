/*
 * Groups five entity cache settings, each held as a separate binding object that wraps a String.
 * Values whose names suggest numbers, such as the timeouts and the bean count, therefore stay text
 * here, and a caller must parse them itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * Each property has a getter and a setter of the same type, and the pairs are independent; the
 * interface declares no call order, no defaults and no validation, so a setter takes any
 * implementation of its type.
 */
public interface EntityCache {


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
     * ???????????????? get_maxbeansincache method
     * @return value
     */

	public MaxBeansInCache getMaxBeansInCache();

    /**
     * ???????????????? set_maxbeansincache method
     * @param value
     */

	public void setMaxBeansInCache(MaxBeansInCache value);

    /**
     * ???????????????? get_idletimeoutseconds method
     * @return value
     */

	public IdleTimeoutSeconds getIdleTimeoutSeconds();

    /**
     * ???????????????? set_idletimeoutseconds method
     * @param value
     */

	public void setIdleTimeoutSeconds(IdleTimeoutSeconds value);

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

}

/*
 * Holds four clustering settings, each as a separate binding object whose content is a String, so
 * flag-like values and class names alike are kept as text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * HomeCallRouterClassName carries a class name only as a String, and nothing here loads or checks
 * it. Each getter pairs with a setter of the same type, and the pairs do not depend on one
 * another.
 */
public interface EntityClustering {


    /**
     * ???????????????? get_homeloadalgorithm method
     * @return value
     */

	public HomeLoadAlgorithm getHomeLoadAlgorithm();

    /**
     * ???????????????? set_homeloadalgorithm method
     * @param value
     */

	public void setHomeLoadAlgorithm(HomeLoadAlgorithm value);

    /**
     * ???????????????? get_useserversidestubs method
     * @return value
     */

	public UseServersideStubs getUseServersideStubs();

    /**
     * ???????????????? set_useserversidestubs method
     * @param value
     */

	public void setUseServersideStubs(UseServersideStubs value);

    /**
     * ???????????????? get_homeisclusterable method
     * @return value
     */

	public HomeIsClusterable getHomeIsClusterable();

    /**
     * ???????????????? set_homeisclusterable method
     * @param value
     */

	public void setHomeIsClusterable(HomeIsClusterable value);

    /**
     * ???????????????? get_homecallrouterclassname method
     * @return value
     */

	public HomeCallRouterClassName getHomeCallRouterClassName();

    /**
     * ???????????????? set_homecallrouterclassname method
     * @param value
     */

	public void setHomeCallRouterClassName(HomeCallRouterClassName value);

}

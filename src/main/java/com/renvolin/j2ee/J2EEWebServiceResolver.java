package com.renvolin.j2ee;

/**
 *  允许J2EEWebService类用J2EE部署描述信息解析它的资源.
 */
public interface J2EEWebServiceResolver
{
    /**
     * 查找实现J2EE描述和模块一个http服务连接点，它是包含于给定的端口组里.
     * @param portComponent
     * @return The web service context or null if it can't be resolved.
     */
    public J2EEWebServiceContext getWebServiceContext(
            J2EEWebServiceDescriptionValueObject.PortComponent portComponent); // 端口组
}

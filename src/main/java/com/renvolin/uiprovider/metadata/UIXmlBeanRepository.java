package com.renvolin.uiprovider.metadata;

public class UIXmlBeanRepository {
}

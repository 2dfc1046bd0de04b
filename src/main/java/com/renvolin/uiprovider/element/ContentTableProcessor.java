package com.renvolin.uiprovider.element;

public class ContentTableProcessor extends AbstractElementProcessor {
}

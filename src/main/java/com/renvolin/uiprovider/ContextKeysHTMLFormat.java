package com.renvolin.uiprovider;

public class ContextKeysHTMLFormat {
}

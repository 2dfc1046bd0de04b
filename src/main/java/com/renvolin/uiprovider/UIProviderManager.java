package com.renvolin.uiprovider;

public class UIProviderManager {
}

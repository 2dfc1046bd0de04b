package com.renvolin.uiprovider;

public class UIMetadata {
}

package com.renvolin.uiprovider;

public class EventQueryUtil {
}

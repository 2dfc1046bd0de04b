package com.renvolin.uiprovider;

public class ChartUtil {
}

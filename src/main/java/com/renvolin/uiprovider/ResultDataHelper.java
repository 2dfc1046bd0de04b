package com.renvolin.uiprovider;

public class ResultDataHelper {
}

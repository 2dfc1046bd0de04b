package com.renvolin.uiprovider;

public class EntitySelectionModel {
}

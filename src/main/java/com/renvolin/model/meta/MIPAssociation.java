package com.renvolin.model.meta;

import java.util.Map;

/**
 * Associates entities of a second MIP entity kind with entities of a first one whose keys match the
 * given key/value pairs; assign tells what the match assigns.
 */
public class MIPAssociation {

    private final MIPEntity _firstEntity;
    private final MIPEntity _secondEntity;
    private final Map _keyValueMap;
    private final String _assign;

    public MIPAssociation(MIPEntity firstEntity, MIPEntity secondEntity, Map keyValueMap, String assign) {
        _firstEntity = firstEntity;
        _secondEntity = secondEntity;
        _keyValueMap = keyValueMap;
        _assign = assign;
    }
}

package com.renvolin.admin;

import com.renvolin.service.BaseValueObject;

import java.io.Serializable;

/**
 * Input and answer of the "UserData" service: the name of a user's data file and the object
 * stored in it (sent on save, filled in on read).
 */
public class UserDataRequestResponse extends BaseValueObject implements Serializable {

    private String dataName;
    private Object userData;

    public UserDataRequestResponse(String dataName, Object userData) {
        super("UserDataRequestResponse");
        this.dataName = dataName;
        this.userData = userData;
    }

    public String getDataName() {
        return dataName;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}

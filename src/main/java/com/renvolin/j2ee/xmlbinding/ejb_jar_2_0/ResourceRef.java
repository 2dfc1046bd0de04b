/*
 * Gathers five nested values (ResType, Description, ResAuth, ResSharingScope and ResRefName), each
 * read and replaced through its own getter and setter, plus a settable id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface ResourceRef
{
    ResType getResType();

    void setResType(ResType resType);

    Description getDescription();

    void setDescription(Description description);

    ResAuth getResAuth();

    void setResAuth(ResAuth resAuth);

    ResSharingScope getResSharingScope();

    void setResSharingScope(ResSharingScope resSharingScope);

    ResRefName getResRefName();

    void setResRefName(ResRefName resRefName);

    String getId();

    void setId(String id);
}

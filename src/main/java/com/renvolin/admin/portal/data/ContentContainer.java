package com.renvolin.admin.portal.data;

/**
 * A portal element holding contents in order (book, page, place holder).
 */
public interface ContentContainer {

    int getContentCount();

    Content getContentAt(int idx);

    void addContent(Content aContent);

    void removeContent(Content aContent);

    void removeAllContents();
}

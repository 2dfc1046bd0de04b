package com.renvolin.admin.bookmark;

// SKELETON
public class BookmarkContentViewData implements java.io.Serializable {
}

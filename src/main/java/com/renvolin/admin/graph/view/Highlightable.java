package com.renvolin.admin.graph.view;

import com.renvolin.admin.graph.view.Highlighter;

/**
 * A graph object that is highlighted when the mouse is over it; its highlighter keeps how.
 */
public interface Highlightable {

    Highlighter getHighlighter();
}

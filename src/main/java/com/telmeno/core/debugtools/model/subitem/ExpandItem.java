package com.telmeno.core.debugtools.model.subitem;

/** One choice of a debug tool's list (for example a server), and whether it is the selected one. */
public class ExpandItem {
    public boolean isSelect;
    private final String title;

    public ExpandItem(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public String showTitle() {
        return title;
    }
}

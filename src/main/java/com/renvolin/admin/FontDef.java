package com.renvolin.admin;

/**
 * Font of a form column: name, size, color, bold and italic as given in the view definition.
 */
public class FontDef implements java.io.Serializable {

    private String name;
    private int size;
    private String color;
    private boolean bold;
    private boolean italic;

    public FontDef(String name, int size, String color, boolean bold, boolean italic) {
        this.name = name;
        this.size = size;
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

}

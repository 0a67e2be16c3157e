// Stand-in for MPAndroidChart's Description: the text the stand-in LineChart draws in its lower
// right corner.
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Empty by default, where the library starts with "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

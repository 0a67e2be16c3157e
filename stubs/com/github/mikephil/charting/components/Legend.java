// Stand-in for MPAndroidChart's Legend: the stand-in LineChart draws no legend; the settings are
// only kept.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;
    private boolean drawInside;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}

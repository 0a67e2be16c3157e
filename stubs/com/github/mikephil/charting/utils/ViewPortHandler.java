// Stand-in for MPAndroidChart's ViewPortHandler: the chart hands one to value formatters, which
// here ignore it; the stand-in chart neither zooms nor scrolls, so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

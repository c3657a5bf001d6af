// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// what the chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
}

package chart;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart point that carries its own axis label (the period it stands for), so charts can name
 * their points without a separate label list.
 */
public class ChartEntry extends Entry {

    private String label;

    public ChartEntry(float x, float y, String label) {
        super(x, y);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

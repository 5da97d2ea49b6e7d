/*
 * Adds increasing and decreasing candle colors to the raw HighlightStyle contract.
 */
package app.chart;

public interface CandleStyle extends HighlightStyle {
    int getIncreasingColor();

    int getDecreasingColor();
}

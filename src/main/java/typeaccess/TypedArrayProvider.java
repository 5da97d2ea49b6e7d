/*
 * Declares a source that reports a label and creates arrays of a requested element type.
 */
package typeaccess;

public interface TypedArrayProvider {

    String getLabel();

    <T> T[] createArray(Class<T> type);
}

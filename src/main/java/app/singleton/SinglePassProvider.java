package app.singleton;

/**
 * Adds no members to javax.inject.Provider. Only the type itself distinguishes it.
 */
public interface SinglePassProvider<T> extends javax.inject.Provider<T> {
}

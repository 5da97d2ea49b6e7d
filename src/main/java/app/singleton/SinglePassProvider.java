package app.singleton;

/**
 * Adds no members to ur.a_2. Only the type itself distinguishes it.
 */
public interface SinglePassProvider<T> extends ur.a_2<T> {
}

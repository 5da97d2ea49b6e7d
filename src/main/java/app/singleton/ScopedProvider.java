/*
 * Caches the first value its delegate returns and hands it back on every later get(), using
 * double-checked locking around a sentinel.
 */
package app.singleton;

import dagger.internal.Preconditions;

final public class ScopedProvider<T> implements javax.inject.Provider<T> {
	/**
	 * A sentinel rather than null, so a null from the delegate is cached too and not recomputed.
	 */
	private static final Object UNINITIALIZED = new Object();
	
	private volatile javax.inject.Provider<T> delegate;
	
	private volatile Object cachedValue = UNINITIALIZED;
	
	private ScopedProvider(javax.inject.Provider<T> delegate) {
		this.delegate = delegate;
	}
	
	@SuppressWarnings("unchecked")
	
	public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> of(P delegate) {
		Preconditions.checkNotNull(delegate);
		// An existing ScopedProvider is returned as is, avoiding a second layer of locking and
		// caching.
		if (delegate instanceof ScopedProvider) {
			return delegate;
		}
		return new ScopedProvider<T>(delegate);
	}
	
	public static Object assertSameResult(Object result, Object newResult) {
		// A stored value here means the delegate re-entered this provider on the same thread,
		// which the reentrant lock allows; matching results pass, differing ones throw.
		boolean alreadyCalled = result != UNINITIALIZED;
		if (alreadyCalled && result != newResult) {
			throw new IllegalStateException(
					"Scoped provider was invoked recursively returning "
							+ "different results: "
							+ result
							+ " & "
							+ newResult
							+ ". This is likely due to a "
							+ "circular dependency.");
		}
		return newResult;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object result = cachedValue;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = cachedValue;
				if (result == UNINITIALIZED) {
					result = delegate.get();
					cachedValue = assertSameResult(cachedValue, result);
					// Releases the delegate for collection; later calls return the cached value.
					// If delegate.get() throws, nothing is cached and the next call retries.
					delegate = null;
				}
			}
		}
		return (T) result;
	}
}

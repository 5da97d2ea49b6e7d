/*
 * Dagger factory for PropertyTypesRepository, which takes no dependencies, so get() builds a new
 * repository on each call.
 */
package com.talrinia.common.repositories;

import dagger.internal.Factory;

public final class PropertyTypesRepository_Factory implements Factory<PropertyTypesRepository> {
	@Override
	public PropertyTypesRepository get() {
		return newInstance();
	}

	public static PropertyTypesRepository_Factory create() {
		return InstanceHolder.getInstance();
	}

	public static PropertyTypesRepository newInstance() {
		return new PropertyTypesRepository();
	}

	/**
	 * The holder class is initialized on first access, so create() lazily returns one shared
	 * factory.
	 */
	private static final class InstanceHolder {
		private static final PropertyTypesRepository_Factory INSTANCE = new PropertyTypesRepository_Factory();

		static PropertyTypesRepository_Factory getInstance() {
			return INSTANCE;
		}
	}
}

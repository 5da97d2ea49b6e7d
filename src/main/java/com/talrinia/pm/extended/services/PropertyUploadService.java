/*
 * Concrete upload service that hands the base service the receiver class to use and an app-level
 * properties repository, which its members injector stores in the package-visible field below.
 */
package com.talrinia.pm.extended.services;

import com.talrinia.pm.broadcastreceiver.PropertyUploadReceiver;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.service.PropertyUploadServiceBase;

public class PropertyUploadService extends PropertyUploadServiceBase {

	MyPropertiesRepositoryApp myPropertiesRepository;

	@Override
	public Class<? extends PropertyUploadReceiver> getPropertyUploadRecieverClass() {
		return PropertyUploadReceiver.class;
	}

	@Override
	public MyPropertiesRepositoryApp getMyPropertiesRepository() {
		return this.myPropertiesRepository;
	}
}

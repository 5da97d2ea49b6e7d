/*
 * Sets the CommunicationManager field of an InfoDisplayDialog from a Provider, following Dagger's
 * MembersInjector contract. injectMembers asks the provider for one instance on each call and
 * hands it to the static injectCommunicationManager, which writes the package-visible field
 * directly. Any manager the dialog's constructor created is overwritten when injection runs.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import com.talrinia.browselisting.communication.CommunicationManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoDisplayDialog_MembersInjector implements MembersInjector<InfoDisplayDialog> {
    private final Provider<CommunicationManager> communicationManagerProvider;

    public InfoDisplayDialog_MembersInjector(Provider<CommunicationManager> communicationManagerProvider) {
        this.communicationManagerProvider = communicationManagerProvider;
    }

    public static MembersInjector<InfoDisplayDialog> create(Provider<CommunicationManager> communicationManagerProvider) {
        return new InfoDisplayDialog_MembersInjector(communicationManagerProvider);
    }

    public void injectMembers(InfoDisplayDialog dialog) {
        injectCommunicationManager(dialog, this.communicationManagerProvider.get());
    }

    public static void injectCommunicationManager(InfoDisplayDialog dialog, CommunicationManager communicationManager) {
        dialog.communicationManager = communicationManager;
    }
}

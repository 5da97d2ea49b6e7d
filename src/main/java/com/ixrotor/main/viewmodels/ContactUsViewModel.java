/*
 * Keeps one ContactFormModel for a contact screen, building it from the application on first read
 * unless one was set earlier. The remote-config and data accessors return fixed values: false,
 * false and null.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.models.ContactFormModel;
import com.ixrotor.main.repositries.AppDataRepository;

import org.json.JSONObject;

public class ContactUsViewModel extends AppViewModel {
    AppDataRepository generalRepository;


    /**
     * Builds the model only when the field is null, so a model set earlier is kept, and setting
     * null makes the next read build a fresh one.
     */
    public ContactFormModel getContactUsFormModel() {
        if (contactUsFormModel==null)
            contactUsFormModel = new ContactFormModel(getApplication());
        return contactUsFormModel;
    }

    ContactFormModel contactUsFormModel;



    public ContactUsViewModel(Application app) {
        super(app);
    }


    public boolean isContactUsRevision1() {
        return false;
    }

    public boolean fetchDataFromRemoteConfig() {
        return false;
    }

    public JSONObject getContactUsData() {
        return null;
    }

   public void setContactUsFormModel(ContactFormModel contactUsFormModel) {
        this.contactUsFormModel = contactUsFormModel;
    }
}

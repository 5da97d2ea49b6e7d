package com.talrinia.browselisting.communication;

/**
 * One number offered by the call and SMS pickers. Type 1 is a mobile number, any other type a
 * landline.
 */
public class CommunicationModel {

    public static final int TYPE_MOBILE = 1;

    public static final int TYPE_LANDLINE = 2;

    private String number;

    private String title;

    private int type;

    public CommunicationModel(String number, String title, int type) {
        this.number = number;
        this.title = title;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

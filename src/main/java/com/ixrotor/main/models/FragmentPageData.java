/*
 * Pairs a Fragment with an int page title and two strings, fbEventContentType and
 * fbEventInteractedFrom, so a page and its labels travel together. Every other member is a plain
 * getter or setter over these four fields.
 */
package com.ixrotor.main.models;

import androidx.fragment.app.Fragment;

public class FragmentPageData {
    private Fragment fragment;
    private String fbEventContentType;
    private String fbEventInteractedFrom;
    private int pageTitle;

    /**
     * The int title is the second argument, ahead of both strings, so the two string arguments are
     * easy to swap by mistake.
     */
    public FragmentPageData(Fragment fragment, int pageTitle, String fbEventContentType, String fbEventInteractedFrom) {
        this.fragment = fragment;
        this.pageTitle = pageTitle;
        this.fbEventContentType = fbEventContentType;
        this.fbEventInteractedFrom = fbEventInteractedFrom;
    }

    public String getFbEventContentType() {
        return fbEventContentType;
    }

    public String getFbEventInteractedFrom() {
        return fbEventInteractedFrom;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPageTitle() {
        return pageTitle;
    }

    public void setFbEventContentType(String fbEventContentType) {
        this.fbEventContentType = fbEventContentType;
    }

    public void setFbEventInteractedFrom(String fbEventInteractedFrom) {
        this.fbEventInteractedFrom = fbEventInteractedFrom;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPageTitle(int pageTitle) {
        this.pageTitle = pageTitle;
    }
}

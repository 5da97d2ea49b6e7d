package com.talrinia.common.interfaces;

/** The home screen as its fragments see it: go to a section (named by its title string), log out, favourites. */
public interface HomeInterface {
    /** Opens the home section whose title is this string resource (home, new search, ...). */
    void naviagate(int sectionTitleRes);

    void navigateToLogoutDialog();

    void navigateToFavourites();
}

/*
 * Defines the bottom navigation tabs. Each tab ties a remote key to its view id, label string,
 * icon drawable and Lottie animation file name.
 */
package com.ixrotor.main.enums

import com.lamudi.gamoraid.R

/**
 * Every tab sets alternateIcon to -1. PROJECTS and PROFILE both use the remoteId "saved".
 */
enum class BottomNavTab2(val remoteId: String, val id: Int, val nameRes: Int, val icon: Int, val alternateIcon: Int, val lottieFileName: String) {
    HOME("home",R.id.bottom_nav_home_id, R.string.home, R.drawable.bottom_nav_home,-1,"home_interaction.json"),
    SEARCH("search",R.id.bottom_nav_search_id, R.string.STR_SEARCH, R.drawable.bottom_nav_search,-1,"search_interaction.json"),
    PROJECTS("saved",R.id.bottom_nav_projects_id, R.string.lbl_nav_projects, R.drawable.selector_bottom_nav_project,-1,"projects_interaction.json"),
    PROFILE("saved",R.id.bottom_nav_profile_id, R.string.lbl_profile_profile, R.drawable.selector_bottom_nav_profile,-1,"profile_interaction.json"),
    FAVORITES("more",R.id.bottom_nav_fav_id, R.string. STR_FAVOURITES, R.drawable.selector_bottom_nav_favorite,-1,"favorites_interaction.json");
}

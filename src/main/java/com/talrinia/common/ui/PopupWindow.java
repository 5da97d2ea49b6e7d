/*
 * Builds a themed Android PopupMenu of property actions anchored to a view, shows it at once, and
 * routes each tapped item to a PropertyActionsListener. The constructor stores the listener and
 * menu resource, then calls initViews. initViews creates the themed popup, forces icons on through
 * reflection, inflates the menu and recolors the delete entry by publish state. It then wires the
 * click dispatcher and shows the menu. Because the menu is already on screen after construction,
 * hideShowItem changes the visibility of an open menu.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.talrinia.common.interfaces.PropertyActionsListener;

import app.ids.resources.ColorIds;
import resourceids.StringIds;
import app.ids.resources.StyleIds;
import resourceids.ViewIds;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PopupWindow {
    private PopupMenu popup;
    private PropertyActionsListener onMenuItemClickListener;
    private int layoutResource;

    /**
     * menuRes is the menu resource that gets inflated. isPublished picks the delete color and
     * decides whether the delete icon is tinted.
     */
    public PopupWindow(Context context, int menuRes, View anchor, boolean isPublished, PropertyActionsListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        this.layoutResource = menuRes;
        initViews(context,anchor,isPublished);
    }

    /**
     * Init Views and Popup menu
     */
    private void initViews(Context context, View anchor,boolean isPublished) {
        //change text and background color in menu
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, StyleIds.MyPopupMenuTheme);
        popup = new PopupMenu(wrapper, anchor);

        //show icons in menu
        try {
            // Looks for PopupMenu's private mPopup field and calls setForceShowIcon(true) on the
            // object it holds. If the field is absent or any reflective step throws, the exception
            // is printed and the menu is still shown, only without forced icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.getMenuInflater().inflate(layoutResource, popup.getMenu());
        // color the delete item
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem menuItem = popup.getMenu().getItem(i);
            if (menuItem.getTitle().toString().equalsIgnoreCase(context.getResources().getString(StringIds.delete))){
                SpannableString spannableString = new SpannableString(context.getResources().getString(StringIds.delete));
                // The whole title is replaced by a span over the delete string, colored with the
                // published or the unpublished delete color.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(isPublished?ColorIds.publishedDeleteColor:ColorIds.unpublishedDeleteColor)), 0, spannableString.length(), 0);
                menuItem.setTitle(spannableString);
                //delete icon
                deleteEnable(menuItem, context, isPublished);
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each item id maps to exactly one listener callback. With a null listener every
                // tap does nothing.
                int id = item.getItemId();
                if (id == ViewIds.shareItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onShareItemClick();
                    }
                } else if (id == ViewIds.editItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onEditItemClick();
                    }
                } else if (id == ViewIds.deactivateItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onDeActivateItemClick();
                    }
                } else if (id == ViewIds.activateItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onActivateItemClick();
                    }
                } else if (id == ViewIds.uploadItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onUploadItemClick();
                    }
                } else if (id == ViewIds.deleteItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onDeleteItemClick();
                    }
                }else if (id == ViewIds.publishItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onPublishItemClick();
                    }
                }else if (id == ViewIds.hideItem) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onHideItemClick();
                    }
                }
                // Returns true even for ids not listed above, so every tap is reported as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Enable/disable delete item
     */
    public void deleteEnable(MenuItem menuItem, Context context, boolean isPublished) {

        // Only unpublished items get a tinted icon; published ones keep the icon's own color. From
        // API 26 the MenuItem tint list is used; older versions tint the icon drawable itself.
        if (menuItem != null && !isPublished) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                menuItem.setIconTintList(ColorStateList.valueOf(context.getResources().getColor(ColorIds.unpublishedDeleteColor)));
            else
                menuItem.getIcon().setTint(context.getResources().getColor(ColorIds.unpublishedDeleteColor));
        }
    }

    /**
     * Hide/Show item from popup menu
     */
    public void hideShowItem(String menuItemName, boolean isVisible) {
        // Only the first item whose title equals menuItemName, ignoring case, is shown or hidden.
        // A name with no match changes nothing.
        if (popup != null) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                if (popup.getMenu().getItem(i).getTitle().toString().equalsIgnoreCase(menuItemName)) {
                    popup.getMenu().getItem(i).setVisible(isVisible);
                    return;
                }
            }
        }
    }
}

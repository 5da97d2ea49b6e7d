/*
 * Declares what an alert row exposes: fifteen final views, set once through the constructor, and
 * six bindable variables. The variables are two area units, an alert, a language, a context and a
 * currency unit. Each variable has an abstract setter that the concrete binding implements, and a
 * getter here that returns the stored field, or null until it is set. The @Bindable annotations
 * make the data binding build generate BR ids for these properties.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lamudi.gamoraid.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

/**
 * The views and variables of the layout that AlertItemBinding binds, as its screens see them.
 */
public abstract class AlertItemBindingBase extends ViewDataBinding {
    /**
     * The four LinearLayouts and eleven text views below are passed in by the subclass and never
     * reassigned.
     */
    public final LinearLayout llAlertsLayout;

    public final LinearLayout llDetailView;

    public final LinearLayout llParent;

    public final LinearLayout llTitleView;

    public final TextView tvArea;

    public final TextView tvAreaKey;

    public final AppCompatTextView tvArrowIcon;

    public final TextView tvBaths;

    public final TextView tvBathsKey;

    public final TextView tvBeds;

    public final TextView tvBedsKey;

    public final AppCompatTextView tvDeleteIcon;

    public final TextView tvPrice;

    public final TextView tvPriceKey;

    public final TextView tvTitle;

    /**
     * Selected and default area units are kept in separate fields. Both have the type
     * AreaUnitInfo, so the type does not stop one from being passed in place of the other.
     */
    @Bindable
    protected com.talrinia.common.model.api6.AreaUnitInfo mSelectedAreaUnit;

    /**
     * Holds the alert whose details the row shows, read back through getAlertDetail.
     */
    @Bindable
    protected com.talrinia.common.model.api7.Alerts mAlertDetail;

    @Bindable
    protected com.talrinia.common.model.api6.AreaUnitInfo mDefaultAreaUnit;

    /**
     * An enum value, not a string, which limits it to LanguageEnum's constants or null.
     */
    @Bindable
    protected com.talrinia.common.enums.LanguageEnum mLanguage;

    /**
     * Holding a Context here keeps it referenced for as long as the binding is.
     */
    @Bindable
    protected android.content.Context mContext;

    @Bindable
    protected com.talrinia.common.model.api6.CurrencyInfo mSelectedCurrencyUnit;

    /**
     * Arguments arrive in the order the subclass passes them. Each is stored once in its final
     * field, and the superclass takes the root and the count of observed local fields.
     */
    protected AlertItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAlertsLayout, LinearLayout llDetailView, LinearLayout llParent, LinearLayout llTitleView, TextView tvArea, TextView tvAreaKey, AppCompatTextView tvArrowIcon, TextView tvBaths, TextView tvBathsKey, TextView tvBeds, TextView tvBedsKey, AppCompatTextView tvDeleteIcon, TextView tvPrice, TextView tvPriceKey, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAlertsLayout = llAlertsLayout;
        this.llDetailView = llDetailView;
        this.llParent = llParent;
        this.llTitleView = llTitleView;
        this.tvArea = tvArea;
        this.tvAreaKey = tvAreaKey;
        this.tvArrowIcon = tvArrowIcon;
        this.tvBaths = tvBaths;
        this.tvBathsKey = tvBathsKey;
        this.tvBeds = tvBeds;
        this.tvBedsKey = tvBedsKey;
        this.tvDeleteIcon = tvDeleteIcon;
        this.tvPrice = tvPrice;
        this.tvPriceKey = tvPriceKey;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so each concrete binding decides how a new value marks its expressions dirty.
     */
    public abstract void setSelectedAreaUnit(@Nullable com.talrinia.common.model.api6.AreaUnitInfo SelectedAreaUnit);

    /**
     * Returns the value the subclass last stored, or null if the setter was never called.
     */
    @Nullable
    public com.talrinia.common.model.api6.AreaUnitInfo getSelectedAreaUnit() {
        return mSelectedAreaUnit;
    }

    public abstract void setAlertDetail(@Nullable com.talrinia.common.model.api7.Alerts alertDetail);

    @Nullable
    public com.talrinia.common.model.api7.Alerts getAlertDetail() {
        return mAlertDetail;
    }

    public abstract void setDefaultAreaUnit(@Nullable com.talrinia.common.model.api6.AreaUnitInfo defaultAreaUnit);

    @Nullable
    public com.talrinia.common.model.api6.AreaUnitInfo getDefaultAreaUnit() {
        return mDefaultAreaUnit;
    }

    public abstract void setLanguage(@Nullable com.talrinia.common.enums.LanguageEnum language);

    @Nullable
    public com.talrinia.common.enums.LanguageEnum getLanguage() {
        return mLanguage;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    /**
     * Currency is stored apart from the area units, so price and area values each read their own
     * unit.
     */
    public abstract void setSelectedCurrencyUnit(@Nullable com.talrinia.common.model.api6.CurrencyInfo selectedCurrencyUnit);

    @Nullable
    public com.talrinia.common.model.api6.CurrencyInfo getSelectedCurrencyUnit() {
        return mSelectedCurrencyUnit;
    }

}

/*
 * Holds the data behind a mortgage calculator: a lazily built MortgageModel that carries the
 * selected currency's title, a flag choosing the custom calculator, and fixed lists of scheme
 * items that callers filter by tag.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;
import android.content.Context;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.browselisting.detail.model.MortgageModel;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.SchemeItemModel;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

public class MortgageViewModel extends BaseViewModel {
    /**
     * Cache filled by the first getMortgageModel call and reused afterwards; it is protected, so
     * subclasses can read or replace it.
     */
    protected MortgageModel mortgageModel;
    /**
     * Read only when the model is first built, so changing it after that does not alter the cached
     * model.
     */
    private boolean isCustomMortgage = false;

    public MortgageViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a new list of the items whose tag equals i, keeping their input order; with
     * getSchemeSubItems, tag 1 yields the two entries at 12.47 and 13.22, tag 2 yields the three
     * tiers, and any other tag yields an empty list.
     */
    public List<SchemeItemModel> getItemsAgainstId(List<SchemeItemModel> list, int i) {
        ArrayList arrayList = new ArrayList();
        for (SchemeItemModel schemeItemModel : list) {
            if (schemeItemModel.getTag() == i) {
                arrayList.add(schemeItemModel);
            }
        }
        return arrayList;
    }

    public MortgageModel getMortgageModel() {
        if (this.mortgageModel == null) {
            this.mortgageModel = getMortgageModel(getApplication());
        }
        return this.mortgageModel;
    }

    /**
     * Tag 1 marks the employment choices and tag 2 the tiers, which is how getItemsAgainstId
     * splits them into groups.
     */
    public ArrayList<SchemeItemModel> getSchemeSubItems(Context context) {
        ArrayList<SchemeItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SchemeItemModel(1, context.getResources().getString(R.string.txt_scheme_item_salaried_individual), 12.47f));
        arrayList.add(new SchemeItemModel(1, context.getResources().getString(R.string.txt_scheme_item_self_employed), 13.22f));
        arrayList.add(new SchemeItemModel(2, context.getResources().getString(R.string.txt_scheme_tier_1), 3.0f));
        arrayList.add(new SchemeItemModel(2, context.getResources().getString(R.string.txt_scheme_tier_2), 5.0f));
        arrayList.add(new SchemeItemModel(2, context.getResources().getString(R.string.txt_scheme_tier_3), 7.0f));
        return arrayList;
    }

    /**
     * The context argument is ignored and the model is built from getApplication();
     * currencyRepository is read on the first call, so it must already be injected by then.
     */
    public MortgageModel getMortgageModel(Context context) {
        if (this.mortgageModel == null) {
            this.mortgageModel = new MortgageModel(getApplication(), this.isCustomMortgage);
            this.mortgageModel.setPriceUnit(this.currencyRepository.getSelectedCurrencyUnit().getCurrencyTitle(Configuration.getLanguageEnum(getPreferenceHandler())));
        }
        return this.mortgageModel;
    }

    public String getApplyLoanURL() {
        return ADCBConstants.WEB_VIEW_URL;
    }

    public int getCustomMaxLoanPeriod() {
        return ADCBConstants.LOAN_PEROID_MAX;
    }

    public int getMaxDownPayment() {
        return ADCBConstants.DOWNPAYMENT_MAX;
    }

    public boolean isCustomMortgage() {
        return this.isCustomMortgage;
    }

    public void setCustomMortgageCalculator(boolean isCustomMortgage) {
        this.isCustomMortgage = isCustomMortgage;
    }

    public boolean shouldDisableInterestOnCustomMortgage() {
        return true;
    }
}

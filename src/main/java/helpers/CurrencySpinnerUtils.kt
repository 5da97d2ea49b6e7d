package helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingListener
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.CurrencyInfo
import resourceids.LayoutIds2
import resourceids.ViewIds

/**
 * Spinner adapter over the currencies a user can choose for prices, each shown by its title in the
 * app language. The user's currency is stored as the currency's bank code.
 */
class CurrencySpinnerUtils(
    context: Context,
    private val currencies: List<CurrencyInfo>?,
    selectedCurrency: String?,
    private val languageEnum: LanguageEnum
) : ArrayAdapter<CurrencyInfo>(context, LayoutIds2.spinnerItem, ViewIds.txtTitle, currencies ?: emptyList()) {

    /** Index of the currency with this code (bank code, case ignored), or -1. */
    fun getCurrencyPosition(currency: String?): Int {
        if (currency == null) return -1
        return currencies?.indexOfFirst { it.bankCode.equals(currency, ignoreCase = true) } ?: -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { setTitle(it, position) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { setTitle(it, position) }

    private fun setTitle(view: View, position: Int) {
        view.findViewById<TextView>(ViewIds.txtTitle)?.text = getItem(position)?.getCurrencyTitle(languageEnum)
    }

    companion object {
        /** Bank code of the currency selected in a spinner over this adapter, or null. */
        @JvmStatic
        fun getSelectedCurrency(spinner: AppCompatSpinner): String? =
            (spinner.selectedItem as? CurrencyInfo)?.bankCode

        /**
         * Reports each selection of the spinner to the binding's listener, which copies the chosen
         * currency back into the user data; the screen itself selects [selectedCurrency] once its
         * adapter is set.
         */
        @JvmStatic
        fun bindCurrencySelected(spinner: AppCompatSpinner, selectedCurrency: String?, listener: InverseBindingListener?) {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    listener?.onChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}

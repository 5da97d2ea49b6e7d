/*
 * Builds a bottom sheet dialog whose whole content is the item_card layout, inflated through data
 * binding with no parent and not attached, because setContentView attaches its root to the dialog.
 */
package forgotpassword

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import app.databinding.ItemCardBinding
import loginres.LayoutRes

class LoginBottomSheetDialog(context: Context, themeResId: Int) :
    BaseBottomSheetDialog(context, themeResId) {

    private val binding: ItemCardBinding

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.item_card,
            null,
            false
        )

        setContentView(binding.root)
    }
}

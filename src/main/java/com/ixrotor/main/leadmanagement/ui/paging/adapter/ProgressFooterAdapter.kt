/*
 * Supplies the footer row that Paging shows under the lead list, holding a small progress bar that
 * reflects the current load state.
 */
package com.ixrotor.main.leadmanagement.ui.paging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.locations.R

import layout.binding.ProgressbarSmallBinding as ProgressBinding

class ProgressFooterAdapter : LoadStateAdapter<ProgressFooterAdapter.ProgressViewHolder>() {
    /**
     * The bar is visible only during Loading. For an Error state, which LoadStateAdapter also
     * shows as a row by default, the bar is hidden and the footer is left empty.
     */
    override fun onBindViewHolder(holder: ProgressViewHolder, loadState: LoadState) {
        holder.binding?.root?.findViewById<View>(R.id.progressBar)?.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): ProgressViewHolder {

        // The layout is inflated through data binding, but only its root view is passed to the
        // holder, which binds that view again itself.
        val itemBinding: ProgressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.progressbar_small,
            parent,
            false
        )
        return ProgressViewHolder(itemBinding.root)
    }

    class ProgressViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: ProgressBinding? =
            DataBindingUtil.bind<ProgressBinding>(itemView)

    }
}

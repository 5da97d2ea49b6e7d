/*
 * Binds a fixed add-property card. The constructor fills the info text, button label and
 * illustration from resources, and a tap on the main container reports
 * onAddPropertyItemSelected(false) to the listener.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listeners.HomeSectionListener;

import com.ixrotor.main.databinding.AddPropertyCardViewBinding;
import com.lamudi.gamoraid.R;

public class AddPropertyViewHolder extends RecyclerView.ViewHolder {
    AddPropertyCardViewBinding binding;
    public AddPropertyViewHolder(View itemView, HomeSectionListener onHomeScreenActionListener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

        binding.setInfoText(itemView.getContext().getString(R.string.home_msg_add_property));
        binding.setBtnText(itemView.getContext().getString(R.string.lbl_post_an_add));
        binding.setIllustrationIcon(itemView.getContext().getResources().getDrawable(R.drawable.ic_illustration));

        binding.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; a tap then does nothing instead of failing.
                if (onHomeScreenActionListener != null)
                    onHomeScreenActionListener.onAddPropertyItemSelected(false);
            }
        });
    }
}

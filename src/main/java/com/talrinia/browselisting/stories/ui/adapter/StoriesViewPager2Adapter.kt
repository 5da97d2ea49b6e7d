/*
 * Supplies ViewPager2 with one story detail fragment per ad, building each fragment's arguments
 * from the ad at the page index and from flags on the hosting story activity. The page count
 * follows the ads list size, so positions run from 0 to size minus 1.
 */
package com.talrinia.browselisting.stories.ui.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.stories.ui.fragment.StoryAdDetailFragment
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase
import com.talrinia.common.model.ui.AdInfo

class StoriesViewPager2Adapter(
    private val activity: AppCompatActivity,
    val ads: ArrayList<AdInfo>,
) : FragmentStateAdapter(activity) {

    private var fragments = arrayListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelable("AdInfo", ads[position])
        // Whether the stories are the seller's own (just posted), as the story screen was opened.
        (activity as? StoryAdDetailActivity<*>)?.let {
            // With any other host activity, neither flag is put in the bundle.
            bundle.putBoolean(StoryAdDetailFragment.IS_MY_STORY, it.isMyProperty)
            bundle.putBoolean(StoryAdDetailFragment.IS_FROM_STORY_POSTED, it.isFromStoryPostedActivity)
        }
        val fragment: Fragment = StoryAdDetailFragment<StoryAdDetailViewModelBase>()
        fragment.arguments = bundle

        // flip whole fragment including its text
        fragment.view?.rotationY = 180F
        // Dropping destroyed fragments before adding keeps the list from growing as pages are
        // recreated.
        fragments.removeAll { it.lifecycle.currentState == Lifecycle.State.DESTROYED }
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return ads.size
    }
}

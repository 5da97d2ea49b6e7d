/*
 * Binds a fixed list of IntroSlide items to rows of row_intro_slide. onCreateViewHolder inflates a
 * row as wide as the list, and onBindViewHolder fills its picture, title and text from the slide's
 * resource ids.
 */
package introslider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lamudi.gamoraid.R

/** Shows the introduction's slides one page wide each, in a horizontal list snapped per page. */
class IntroSliderAdapter(private val slides: List<IntroSlide>) :
    RecyclerView.Adapter<IntroSliderAdapter.SlideViewHolder>() {

    /**
     * Looks up the three views once per row. The !! makes a row layout that lacks any of these ids
     * fail when the row is created rather than when it is bound.
     */
    class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<ImageView>(R.id.iv_intro_slide)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_intro_slide_title)!!
        val description: TextView = itemView.findViewById<TextView>(R.id.tv_intro_slide_description)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        // Inflated against the parent but not attached, because the RecyclerView adds the row
        // itself. Before the list is laid out its width is 0, so the row falls back to
        // MATCH_PARENT.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_intro_slide, parent, false)
        // Each slide fills the list's width, so one slide shows at a time.
        view.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return SlideViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        // position comes from the RecyclerView and stays below getItemCount, so the index is in
        // range.
        val slide = slides[position]
        holder.image.setImageResource(slide.imageRes)
        holder.title.setText(slide.titleRes)
        holder.description.setText(slide.descriptionRes)
    }

    override fun getItemCount(): Int = slides.size
}

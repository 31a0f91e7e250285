/*
 * Shows an about page with three collapsible sections (started, apart and beliefs), of which at
 * most one is open at a time. onCreate fills in the HTML text and hides every section's content.
 * It then gives each header a click listener that opens its own section and closes the other two.
 * Each listener does this by setting all three arrows, all content views and the beliefs
 * background together.
 */
package dorlelor.app.com.yesmadamservices.module.faq

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The description string resource is parsed as HTML, so its markup renders as styled text
        // rather than raw tags.
        binding.description.text = Html.fromHtml(
            getString(R.string.about_us_description)
        )

        // All section bodies start hidden, so nothing is open until a header is tapped.
        binding.startedLabel.visibility = View.GONE
        // Tapping an already open header runs the same steps again, so the section stays open
        // rather than toggling shut.
        binding.started.setOnClickListener {
            binding.startedArrow.setImageResource(R.drawable.arrow_down)
            binding.apartArrow.setImageResource(R.drawable.right_arrow)
            binding.beliefsArrow.setImageResource(R.drawable.right_arrow)

            binding.startedLabel.visibility = View.VISIBLE
            binding.apartLabel.visibility = View.GONE

            binding.beliefsPointsContainer1.visibility = View.GONE
            binding.beliefsPointsContainer2.visibility = View.GONE

            // The beliefs container is tinted only while beliefs is open, so the other two
            // handlers reset it to white.
            binding.beliefsContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        binding.apartLabel.text = Html.fromHtml(
            getString(R.string.about_us_what_sets_us_apart)
        )
        binding.apartLabel.visibility = View.GONE
        binding.apart.setOnClickListener {
            binding.startedArrow.setImageResource(R.drawable.right_arrow)
            binding.apartArrow.setImageResource(R.drawable.arrow_down)
            binding.beliefsArrow.setImageResource(R.drawable.right_arrow)

            binding.startedLabel.visibility = View.GONE
            binding.apartLabel.visibility = View.VISIBLE

            binding.beliefsPointsContainer1.visibility = View.GONE
            binding.beliefsPointsContainer2.visibility = View.GONE

            binding.beliefsContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // The beliefs body is two point containers, which are always shown and hidden as a pair.
        binding.beliefsPointsContainer1.visibility = View.GONE
        binding.beliefsPointsContainer2.visibility = View.GONE
        binding.beliefs.setOnClickListener {
            binding.startedArrow.setImageResource(R.drawable.right_arrow)
            binding.apartArrow.setImageResource(R.drawable.right_arrow)
            binding.beliefsArrow.setImageResource(R.drawable.arrow_down)

            binding.startedLabel.visibility = View.GONE
            binding.apartLabel.visibility = View.GONE

            binding.beliefsPointsContainer1.visibility = View.VISIBLE
            binding.beliefsPointsContainer2.visibility = View.VISIBLE

            // The tint marks beliefs as the open section, and the started and apart handlers undo
            // it.
            binding.beliefsContainer.setBackgroundColor(Color.parseColor("#FAE9EF"))
        }
    }
}

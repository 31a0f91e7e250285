/*
 * Runs the service search screen: a grid of popular search terms, a search box whose hint types
 * and erases those terms in a loop, and a results list filled from the repository. Typing at least
 * three characters schedules a search that runs 800 ms after the last keystroke, cancels the hint
 * animation, and swaps the popular grid for the results. The companion list popularSearch is
 * shared by every instance and must be filled by setPopularSearch before the screen opens, or
 * onCreate closes it. Tapping a popular term sets the input text and so goes through the same
 * debounced search; tapping a result passes the Service to DeepLink.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.Search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.databinding.ActivitySearchServiceBinding
import dorlelor.app.com.yesmadamservices.databinding.RowPopularSearchBinding
import dorlelor.app.com.yesmadamservices.databinding.RowSearchServiceBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesRepository
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class SearchActivity :  BaseActivity<ActivitySearchServiceBinding>(R.layout.activity_search_service) {

     /**
      * Handle of the current hint-animation coroutine; each typeSearchHint call reassigns it.
      * onCreate assigns it by starting the animation or else finishes the screen, since search and
      * the input click listener read isActive.
      */
     private lateinit var job: Job
     /**
      * Backing list for ServicesAdapter, replaced only when a search returns at least one service.
      */
     private val services = ArrayList<Service>()
     private val repository = ServicesRepository()
     private var query: String = ""
     /**
      * Reads the query field when it runs, not when it is posted, so it always searches the most
      * recent text.
      */
     private val taskSearch = Runnable { search(query) }
     /**
      * Main-looper handler, so the debounced search starts on the UI thread.
      */
     private val handler = Handler(Looper.getMainLooper())

     companion object {

          val popularSearch = ArrayList<String>()

          private val popularSearchWomen = listOf("Waxing", "Facial", "Clean-Up",
               "De-Tan", "Bleach", "Mani-Pedi", "Threading",
               "Face Mask", "Scrub",  "Bikini Wax", "Manicure", "Pedicure")

          private val popularSearchMen = listOf("Hair Cut", "Head Massage", "Clean-Up",
               "Clean Shave", "Bleach", "Beard Trimming", "Hair Spa",
               "Facial", "Scrub", "Face Massage", "De-Tan", "Baby Mundan")

          // Gender code empty or "0" gives both lists (24 entries, with terms such as "Facial" and
          // "Scrub" twice), "1" gives the women's list, "2" the men's; any other code leaves the
          // list unchanged.
          fun setPopularSearch(){
               val gender = App.getInstance().genderCode
               if(Utils.isEmpty(gender) || gender == "0" ){
                    popularSearch.clear()
                    popularSearch.addAll(popularSearchWomen)
                    popularSearch.addAll(popularSearchMen)
               }else if(gender == "1"){
                    popularSearch.clear()
                    popularSearch.addAll(popularSearchWomen)
               } else if(gender == "2"){
                    popularSearch.clear()
                    popularSearch.addAll(popularSearchMen)
               }
          }
     }

     // Erases the hint one letter at a time
     suspend fun deleteSearchHint(s: String) {
          try {
               val hint = StringBuilder(s)
               // Counts down from the full length to 0 inclusive, so the last frame shows the hint
               // with an empty term; a 6-letter term takes 7 frames of 200 ms, then a 500 ms
               // pause.
               for(i in s.length downTo 0){
                    binding.searchInput.hint = Utils.fromHtml(String.format(getString(R.string.hint_search, hint.substring(0, i))))
                    delay(200)
               }
               delay(500)
          } catch (e: java.lang.IndexOutOfBoundsException){
               typeSearchHint(0)
          }
     }

     // Types the popular search at hintIndex into the hint, erases it, then moves on; wraps to the start past the end
     fun typeSearchHint(hintIndex : Int) {
          job = lifecycle.coroutineScope.launch {
               try {
                    // An index past the end throws here, and the catch restarts the cycle at 0.
                    val hint = popularSearch[hintIndex]
                    var text = ""

                    for(s in hint.indices){
                         text += hint[s]
                         binding.searchInput.hint = Utils.fromHtml(String.format(getString(R.string.hint_search, text)))
                         delay(200)
                    }
                    delay(500)
                    deleteSearchHint(text)
                    typeSearchHint(hintIndex + 1)
               } catch (e: java.lang.IndexOutOfBoundsException){
                    typeSearchHint(0)
               }
          }
     }

     private fun initPopularSearch() {
          binding.popularSearch.setHasFixedSize(true)
          val gridLayoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
          binding.popularSearch.layoutManager = gridLayoutManager
          binding.popularSearch.addItemDecoration(SpacesItemDecoration(12))
          binding.popularSearch.adapter = PopularSearchAdapter()
     }

     private fun initSearch() {
          // Initial hint shown until the animation's first letter replaces it.
          binding.searchInput.hint = Utils.fromHtml(String.format(getString(R.string.hint_search), "Waxing"))
          binding.searchInput.setOnClickListener{
               // Tapping the input stops the hint animation and clears the hint.
               if(job.isActive){
                    job.cancel()
               }
               binding.searchInput.hint = ""
          }

          binding.searchInput.addTextChangedListener(object : TextWatcher{
               override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

               override fun onTextChanged(
                    text: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
               ) {
                    // Inputs of two characters or fewer post nothing, and any search already
                    // pending still runs with the last stored query.
                    if(text.length > 2){
                         query = text.toString()
                         // Removing before re-posting keeps only one pending search: typing "fac"
                         // then "faci" 300 ms later runs one search for "faci" 800 ms after the
                         // second keystroke.
                         handler.removeCallbacks(taskSearch)
                         handler.postDelayed(taskSearch, 800)
                    }
               }

               override fun afterTextChanged(s: Editable?) {}

          })
     }

     private fun initServices() {
          binding.services.visibility = View.GONE
          binding.services.addItemDecoration(
               DividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL
               )
          )
          binding.services.adapter = ServicesAdapter()
     }

     private fun search(query : String){

          // Repeats the three-character rule in case the runnable runs with a shorter query.
          if(query.length < 3){
               return
          }

          // Stops the hint animation once a real search starts.
          if(job.isActive){
               job.cancel()
          }
          lifecycle.coroutineScope.launch {
               loader(true)
               val response = repository.searchService(query)
               // This local shadows the field, hence the qualified this@SearchActivity below.
               val services = response.services
               // Null or empty results only show the no-data state; the previous results list and
               // its visibility stay as they were.
               if(!services.isNullOrEmpty()){
                    this@SearchActivity.services.clear()
                    this@SearchActivity.services.addAll(services)
                    binding.popularSearchContainer.visibility = View.GONE
                    binding.services.visibility = View.VISIBLE
                    binding.services.adapter?.notifyDataSetChanged()
                    noDataFound(false)
               } else {
                    noDataFound(true)
               }
               loader(false)
               // Tracked after every search, with or without results.
               trackSearchEvent(query)
          }
     }

     private fun trackSearchEvent(s: String) {
          val map = HashMap<String, Any>()
          map["search_query"] = s
          Analytics.getInstance().trackEvent("SEARCH_SERVICE", map)
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)

          binding.back.setOnClickListener { finish() }
          binding.services.visibility = View.GONE

          initSearch()
          initPopularSearch()
          initServices()

          // Starts at index 1 so the first typed term is the second entry; an empty list means
          // setPopularSearch was not run with a known gender, and the screen closes.
          if(popularSearch.isNotEmpty()){
               typeSearchHint(1)
          }else{
               finish()
          }
     }

     inner class PopularSearchAdapter : RecyclerView.Adapter<PopularSearchAdapter.Holder>(){

          override fun onCreateViewHolder(
               parent: ViewGroup,
               viewType: Int
          ): Holder = Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_popular_search, parent, false))

          /**
           * Reads the shared companion list directly, so it shows whatever setPopularSearch last
           * stored.
           */
          override fun getItemCount(): Int = popularSearch.size

          override fun onBindViewHolder(holder: Holder, position: Int) {
               holder.binding.title.text = popularSearch[position]
          }

          inner class Holder(val binding : RowPopularSearchBinding) : RecyclerView.ViewHolder(binding.root) {

               init {
                    binding.root.setOnClickListener {
                         try {
                              // bindingAdapterPosition is -1 when the holder is unbound, which
                              // throws and is swallowed below. Every term in the built-in lists is
                              // longer than two characters, so setText queues a search through the
                              // TextWatcher.
                              val hint = popularSearch[bindingAdapterPosition]
                              this@SearchActivity.binding.searchInput.setText(hint)


                              val map = HashMap<String, Any>()
                              map["search_query"] = hint
                              Analytics.getInstance().trackEvent("POPULAR_SEARCH", map)
                         } catch (e: IndexOutOfBoundsException){}
                    }
               }

          }
     }

     inner class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>(){

          override fun onCreateViewHolder(
               parent: ViewGroup,
               viewType: Int
          ): Holder  = Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_search_service, parent, false))


          override fun getItemCount(): Int = services.size

          override fun onBindViewHolder(holder: Holder, position: Int) {
               val service = services[position]

               // Falls back to name when title is empty.
               holder.binding.title.text =
                    if(Utils.isEmpty(service.title)) service.name else service.title

               // Both branches set visibility because holders are recycled and may still show the
               // previous row's subtitle.
               if(!Utils.isEmpty(service.subTitle)){
                    holder.binding.subTitle.text = service.subTitle
                    holder.binding.subTitle.visibility = View.VISIBLE
               }else{
                    holder.binding.subTitle.visibility = View.GONE
               }

               val description: String = service.shortDesc
               if(!TextUtils.isEmpty(description)){
                    // Works on a copy of the array so the appended "..." never changes the service
                    // itself.
                    val copy = service.shortDescList.clone().asList()
                    val shortDescription : ArrayList<String> = ArrayList()
                    // Takes at most the first two entries, the second followed by "..."; with only
                    // one entry the second add throws and the row shows one bullet, and with none
                    // it shows an empty list.
                    try {
                         shortDescription.add(copy[0])
                         shortDescription.add(copy[1] + "...")
                    }catch (e: Exception){}

                    holder.binding.description.adapter =
                         BulletsAdapter { shortDescription }.setBulletSize(4)
                              .setTextSize(9).setColor(R.color.dark_grey)
                    holder.binding.description.visibility = View.VISIBLE
               }else{
                    holder.binding.description.visibility = View.GONE
               }

          }

          inner class Holder(val binding : RowSearchServiceBinding) : RecyclerView.ViewHolder(binding.root) {

               init {
                    binding.container.setOnClickListener {
                         Utility.disableDoubleClick(it)
                         try {
                              val service = services[bindingAdapterPosition]
                              // Fills catId from getcId() only when it is empty, and always
                              // overwrites subCatId, changing the Service object held in the
                              // shared list before DeepLink receives it.
                              if(Utils.isEmpty(service.catId)){
                                   service.catId = service.getcId()
                              }
                              service.subCatId = service.mainSubCategoryId
                              DeepLink(this@SearchActivity).process(service)

                         } catch (e: IndexOutOfBoundsException){}
                    }
               }
          }
     }
}

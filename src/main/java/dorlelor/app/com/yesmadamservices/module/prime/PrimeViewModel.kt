package dorlelor.app.com.yesmadamservices.module.prime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi

/**
 * State of the membership screens: the plans, the plan the user picked and the FAQ.
 */
class PrimeViewModel : ViewModel() {

    private val repository = PrimeRepository()

    /**
     * Left without a value until the first fetch, because an empty list means "unable to fetch".
     */
    val plans = MutableLiveData<MutableList<Plan>>()
    val selectedPlan = MutableLiveData<Plan>()

    /**
     * Starts empty, since the FAQ adapter reads this list before the plans arrive.
     */
    val faq = MutableLiveData<MutableList<FaqOrAboutApi.Faq>>(mutableListOf())

    /**
     * Loads plans and FAQ. The first plan becomes the selected one when none is selected yet, so
     * the screen has an amount to show and to pay before any tap. Runs on the main thread.
     */
    suspend fun fetchPlans() {
        val response = repository.fetchPlans()
        val fetched = response.plans?.toMutableList() ?: mutableListOf()
        faq.value = response.faq?.toMutableList() ?: mutableListOf()
        if (selectedPlan.value == null && fetched.isNotEmpty()) {
            selectedPlan.value = fetched[0]
        }
        plans.value = fetched
    }

    suspend fun paidForPlan(
        planId: Int,
        orderId: String,
        transactionId: String,
        transactionDate: String
    ): BaseApi = repository.paidForPlan(planId, orderId, transactionId, transactionDate)
}

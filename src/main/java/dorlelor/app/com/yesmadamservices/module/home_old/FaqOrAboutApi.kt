package dorlelor.app.com.yesmadamservices.module.home_old

/**
 * FAQ (or about) content: a list of entries, each a question ("category") with its answer
 * ("details"). isExpended is screen state only, so it starts false after parsing.
 */
data class FaqOrAboutApi(
    val categories: List<Faq> = emptyList()
) {
    data class Faq(
        val category: String? = null,
        val details: String? = null
    ) {
        var isExpended: Boolean = false
    }
}

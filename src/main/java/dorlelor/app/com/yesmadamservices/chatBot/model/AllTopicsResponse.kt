/*
 * Holds a response envelope whose backticked `object` field, named so because object is a Kotlin
 * keyword, carries a list of entries; every field is nullable and defaults to null.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class AllTopicsResponse(
    val message: String? = null,
    val `object`: List<Object>? = null,
    val object2: Any? = null,
    val status: String? = null,
    val status_code: Int? = null,
    val token: Any? = null
) {
    /**
     * Inside this class the name Object means this nested type, so List<Object> above is a list of
     * these entries rather than of java.lang.Object.
     */
    data class Object(
        val content: Any? = null,
        val deepLink: String? = null,
        val deepLinkCode: String? = null,
        val description: String? = null,
        val id: Int? = null,
        val isRoot: Any? = null,
        val name: String? = null,
        val nestedTopics: Any? = null,
        val iconFilePath: Any? = null,
        val file: Any? = null
    )
}

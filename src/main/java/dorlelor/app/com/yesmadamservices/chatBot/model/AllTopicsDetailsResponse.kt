/*
 * Models a topic response as nested value types: an envelope with message, status and token whose
 * `object` holds one topic and its NestedTopic children; every property is nullable and defaults
 * to null.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class AllTopicsDetailsResponse(
    val message: String? = null,
    val `object`: Object? = null,
    val object2: Any? = null,
    val status: String? = null,
    val status_code: Int? = null,
    val token: Any? = null
) {

    /**
     * A topic whose nestedTopics list, and each entry in it, may be null.
     */
    data class Object(
        val content: String? = null,
        val deepLink: Any? = null,
        val deepLinkCode: Any? = null,
        val description: String? = null,
        val id: Int? = null,
        val isRoot: Any? = null,
        val name: String? = null,
        val iconFilePath: Any? = null,
        val file: Any? = null,
        val nestedTopics: List<NestedTopic?>? = null
    )

    /**
     * Unlike Object, deepLinkCode is typed String and nestedTopics is Any?, so deeper levels are
     * not typed as NestedTopic.
     */
    data class NestedTopic(
        val content: String? = null,
        val deepLink: Any? = null,
        val deepLinkCode: String? = null,
        val description: String? = null,
        val id: Int? = null,
        val isRoot: Any? = null,
        val name: String? = null,
        val iconFilePath: Any? = null,
        val file: Any? = null,
        val nestedTopics: Any? = null
    )
}

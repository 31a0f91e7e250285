/*
 * Models a topic reply: Object holds a topic's details and a list of NestedTopic children, and
 * every field is nullable with a null default.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class TopicDetailResponse(
    val message: String? = null,
    val `object`: Object? = null,
    val object2: Any? = null,
    val status: String? = null,
    val status_code: Int? = null,
    val token: Any? = null
) {
    /**
     * Its nestedTopics list, and each entry in it, may be null.
     */
    data class Object(
        val content: Any? = null,
        val deepLink: Any? = null,
        val deepLinkCode: Any? = null,
        val description: String? = null,
        val `file`: Any? = null,
        val iconFilePath: Any? = null,
        val id: Int? = null,
        val isRoot: Boolean? = null,
        val name: String? = null,
        val nestedTopics: List<NestedTopic?>? = null
    )

    /**
     * Content and deep-link fields are strings here, but nestedTopics stays untyped, so typing
     * stops one level down.
     */
    data class NestedTopic(
        val content: String? = null,
        val deepLink: String? = null,
        val deepLinkCode: String? = null,
        val description: String? = null,
        val `file`: Any? = null,
        val iconFilePath: Any? = null,
        val id: Int? = null,
        val isRoot: Boolean? = null,
        val name: String? = null,
        val nestedTopics: Any? = null
    )
}

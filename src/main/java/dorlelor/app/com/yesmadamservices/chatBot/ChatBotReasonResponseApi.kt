package dorlelor.app.com.yesmadamservices.chatBot

/**
 * Reply of GET chatbot/noReason: the reasons a user can pick after answering "No" to "Was this
 * helpful?". The help screens open NoReasonSheet with `object.reason` only when status is
 * "success".
 */
data class ChatBotReasonResponseApi(
    val message: String? = null,
    val `object`: Object = Object(),
    val status: String? = null,
    val status_code: Int? = null
) {
    /**
     * Defaults to an empty list, so a reply without reasons opens an empty sheet instead of
     * failing.
     */
    data class Object(
        val reason: List<String> = emptyList()
    )
}

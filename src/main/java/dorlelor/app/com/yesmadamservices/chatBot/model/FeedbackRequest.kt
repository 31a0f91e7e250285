/*
 * Request body with two non-null strings and no defaults, so both must be given.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class FeedbackRequest(
    val chatbot_helpful : String,
    val reason : String)

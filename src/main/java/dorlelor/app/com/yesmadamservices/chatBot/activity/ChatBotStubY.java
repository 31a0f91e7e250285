package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub Y
 * **/
public final class ChatBotStubY {
}

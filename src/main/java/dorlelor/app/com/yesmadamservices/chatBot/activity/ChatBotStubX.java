package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub X
 * **/
public final class ChatBotStubX {
}

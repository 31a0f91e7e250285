package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub C
 * **/
public final class ChatBotStubC {
}

package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub W
 * **/
public final class ChatBotStubW {
}

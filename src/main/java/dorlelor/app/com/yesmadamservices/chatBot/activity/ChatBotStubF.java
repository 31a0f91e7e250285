package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub F
 * **/
public final class ChatBotStubF {
}

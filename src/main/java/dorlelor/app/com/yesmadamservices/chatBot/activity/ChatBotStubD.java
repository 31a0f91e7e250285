package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub D
 * **/
public final class ChatBotStubD {
}

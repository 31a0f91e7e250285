package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub D1
 * **/
public final class ChatBotStubD1 {
}

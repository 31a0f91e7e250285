package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub A
 * **/
public final class ChatBotStubA {
}

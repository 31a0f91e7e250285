package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub B
 * **/
public final class ChatBotStubB {
}

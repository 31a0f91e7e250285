package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub Z
 * **/
public final class ChatBotStubZ {
}

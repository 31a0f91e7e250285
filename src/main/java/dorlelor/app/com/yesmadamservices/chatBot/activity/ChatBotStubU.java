package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub U
 * **/
public final class ChatBotStubU {
}

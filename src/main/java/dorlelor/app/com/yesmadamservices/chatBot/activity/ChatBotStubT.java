package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub T
 * **/
public final class ChatBotStubT {
}

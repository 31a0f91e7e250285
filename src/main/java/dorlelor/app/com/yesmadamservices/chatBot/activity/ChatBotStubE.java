package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub E
 * **/
public final class ChatBotStubE {
}

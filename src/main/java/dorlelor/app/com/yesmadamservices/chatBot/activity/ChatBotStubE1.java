package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub E1
 * **/
public final class ChatBotStubE1 {
}

package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub V
 * **/
public final class ChatBotStubV {
}

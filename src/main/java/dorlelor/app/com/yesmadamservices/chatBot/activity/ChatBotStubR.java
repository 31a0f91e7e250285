package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub R
 * **/
public final class ChatBotStubR {
}

package dorlelor.app.com.yesmadamservices.chatBot.activity;

/**
 * Stub S
 * **/
public final class ChatBotStubS {
}

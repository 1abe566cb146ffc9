// Stand-in for the chat SDK's Flutter wrapper engine (no registry serves it): the one engine,
// keeping the custom message types that the app hands it for the SDK to register.
package cn.rongcloud.im.wrapper.flutter;

import java.util.List;

public class RCIMWrapperEngine {
    private static final RCIMWrapperEngine INSTANCE = new RCIMWrapperEngine();

    private List<Class<?>> messageContentClassList;

    public static RCIMWrapperEngine getInstance() {
        return INSTANCE;
    }

    public List<Class<?>> getMessageContentClassList() {
        return messageContentClassList;
    }

    public void setMessageContentClassList(List<Class<?>> messageContentClassList) {
        this.messageContentClassList = messageContentClassList;
    }
}

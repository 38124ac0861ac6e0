package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's PlatformDb (share/sign-in SDK): the signed-in user's profile on a
 * third-party platform.
 */
public class PlatformDb {
    private final String userId;
    private final String userName;
    private final String userIcon;

    public PlatformDb(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** The address of the user's avatar. */
    public String getUserIcon() {
        return userIcon;
    }
}

// Stand-in for the common SDK's login result: the game's login callback stores the user id.
package cn.dalvotor.commonsdk.entry;

public class CommonBackLoginInfo {

    private static final CommonBackLoginInfo INSTANCE = new CommonBackLoginInfo();
    public String userId;

    public static CommonBackLoginInfo getInstance() {
        return INSTANCE;
    }
}

// Stand-in for the common SDK's role data, filled by the game.
package cn.dalvotor.commonsdk.entry;

public class CommonSdkExtendData {
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String servceId;
    public String servceName;
    public String userMoney;
    public String partyname;
    public String vipLevel;
    public String roleCTime;
    public String roleLevelMTime;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServceId() {
        return servceId;
    }

    public String getServceName() {
        return servceName;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getPartyname() {
        return partyname;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }
}

// Stand-in for the core SDK's user info, which the channel skeleton fills after a login.
package com.gm88.gmcore;

public class SDKUserInfo {
    private String userName;
    private String accessToken;
    private String seesionId;
    private String uid;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSeesionId(String seesionId) {
        this.seesionId = seesionId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

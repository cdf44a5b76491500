// Stand-in for the channel SDK's signed-in account.
package com.game.sdk.reconstract.model;

public class User {
    private final String uid;
    private final String nickName;
    private final String token;
    private final String sid;

    public User(String uid, String nickName, String token, String sid) {
        this.uid = uid;
        this.nickName = nickName;
        this.token = token;
        this.sid = sid;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getSid() {
        return sid;
    }
}

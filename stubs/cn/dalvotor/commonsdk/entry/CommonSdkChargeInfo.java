// Stand-in for the common SDK's order of a charge (amount in fen), filled by the game.
package cn.dalvotor.commonsdk.entry;

public class CommonSdkChargeInfo {
    public String productId;
    public String productName;
    public int amount;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String lastMoney;
    public String vipLevel;
    public String sociaty;
    public String serverId;
    public String serverName;
    public String orderId;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getAmount() {
        return amount;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getLastMoney() {
        return lastMoney;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getSociaty() {
        return sociaty;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getOrderId() {
        return orderId;
    }
}

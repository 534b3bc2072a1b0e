/*
 * Gson model of the body inside a lookMoney response; it only wraps the jtTradeAccount object,
 * whose fields such as leftmoney are read through getJtTradeAccount.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Money;

import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * Null when the key is missing.
     */
    @SerializedName("jtTradeAccount")
    private JtTradeAccount mJtTradeAccount;

    /**
     * 
     * @return
     *     The jtTradeAccount
     */
    public JtTradeAccount getJtTradeAccount() {
        return mJtTradeAccount;
    }

    /**
     * 
     * @param jtTradeAccount
     *     The jtTradeAccount
     */
    public void setJtTradeAccount(JtTradeAccount jtTradeAccount) {
        this.mJtTradeAccount = jtTradeAccount;
    }



}

/*
 * Gson model of the body inside a Version response: the nested jtAppVersion object plus two flat
 * strings, company_address and company_telephone.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu;

import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * Null when the response omits jtAppVersion, so callers reading getVersionCode must check it
     * first.
     */
    @SerializedName("jtAppVersion")
    private JtAppVersion mJtAppVersion;

    /**
     * 
     * @return
     *     The jtAppVersion
     */
    public JtAppVersion getJtAppVersion() {
        return mJtAppVersion;
    }

    /**
     * 
     * @param jtAppVersion
     *     The jtAppVersion
     */
    public void setJtAppVersion(JtAppVersion jtAppVersion) {
        this.mJtAppVersion = jtAppVersion;
    }

    /**
     * The annotation, not the field name, sets the JSON key; both happen to match here.
     */
    @SerializedName("company_address")
    private String company_address;

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    @SerializedName("company_telephone")
    private String company_telephone;

    public String getCompany_telephone() {
        return company_telephone;
    }

    public void setCompany_telephone(String company_telephone) {
        this.company_telephone = company_telephone;
    }

}

/*
 * Plain holder with getters and setters for two strings, redirectID and redirectCode, both null
 * until set.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Java;

public class UserData2 {
    private String redirectID;
    private String redirectCode;

    public String getRedirectID() {
        return redirectID;
    }

    public void setRedirectID(String redirectID) {
        this.redirectID = redirectID;
    }

    public String getRedirectCode() {
        return redirectCode;
    }

    public void setRedirectCode(String redirectCode) {
        this.redirectCode = redirectCode;
    }
}

/*
 * Holds the message code LOGINDATA, value 1, as a shared constant.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Java;

public class MessageWhat {
    public static final int LOGINDATA = 1;
}

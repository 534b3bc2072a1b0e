/*
 * Offers a static setVerifyCode that accepts a code and stores nothing.
 */
package com.pelvirio.jiangtu.drivemaster.Http;

public class RegisterRequest {

    public static void setVerifyCode(String code) {
    }
}

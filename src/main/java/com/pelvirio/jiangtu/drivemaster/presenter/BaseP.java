/*
 * Declares one call that takes a mobile number and a verification code.
 */
package com.pelvirio.jiangtu.drivemaster.presenter;

public interface BaseP  {
    void valitaUser(String mobleNum, String verificationCode);
}

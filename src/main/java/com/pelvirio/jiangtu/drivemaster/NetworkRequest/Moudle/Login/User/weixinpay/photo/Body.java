/*
 * Fieldless target type for the body object in Photo, so Gson keeps none of that object's members.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.photo;

public class Body {

}

/*
 * Empty type: Gson reads any JSON object into it and discards every key.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.jiguang;

public class Body {
}

/*
 * Empty type, so Gson drops every key under a JSON body.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Hour;

public class Body {
}

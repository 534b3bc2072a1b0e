/*
 * Holds the API base URL as one shared string ending in a slash.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

public class Constants {
    public static final String api_base_url = "http://api.example:8080/";

}

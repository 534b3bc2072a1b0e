/*
 * Turns a Date into a relative Chinese label by its age in whole seconds, using 30-day months and
 * 360-day years; 7200 seconds gives "2小时前" and 90 seconds gives "1分钟前".
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import java.util.Date;

public class DateTools {

    public static String friendlyTime(Date time){
        //获取time距离当前的秒数
        int ct = (int)((System.currentTimeMillis() - time.getTime())/1000);

        String ftime = "";
        if(ct == 0){
            ftime = "刚刚";
        }else if(ct > 0 && ct < 60){
            ftime = ct + "秒前";
        }else if(ct >= 60 && ct < 3600){
            ftime = Math.max(ct / 60,1) + "分钟前";
        }else if(ct >= 3600 && ct < 86400)
            ftime = ct / 3600 + "小时前";
        else if(ct >= 86400 && ct < 2592000){ //86400 * 30
            int day = ct / 86400 ;
            ftime = day + "天前";
        }else if(ct >= 2592000 && ct < 31104000){ //86400 * 360
            ftime = ct / 2592000 + "月前";
        }else{
            ftime = ct / 31104000 + "年前";
        }
        return ftime;
    }
}

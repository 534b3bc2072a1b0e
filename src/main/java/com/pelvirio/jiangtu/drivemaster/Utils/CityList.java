/*
 * Returns a new mutable list on each call, so a caller may change it without affecting other
 * callers: "全部" at index 0, then 18 place names in fixed order.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import java.util.ArrayList;

public class CityList {
     public ArrayList<String> getList(){
      ArrayList<String> list = new ArrayList<>();
         list.add("全部");
         list.add("乌鲁木齐");
         list.add("克拉玛依");
         list.add("吐鲁番");
         list.add("哈密");
         list.add("昌吉回族自治州");
         list.add("博尔塔拉蒙古自治州");
         list.add("巴音郭楞蒙古自治州");
         list.add("克孜勒苏柯尔克孜自治州");
         list.add("阿克苏");
         list.add("喀什");
         list.add("和田");
         list.add("塔城");
         list.add("伊拉哈萨克自治州");
         list.add("阿勒泰");
         list.add("石河子");
         list.add("阿拉尔市");
         list.add("图木舒克市");
         list.add("五家渠市");
        return list;
    }
}

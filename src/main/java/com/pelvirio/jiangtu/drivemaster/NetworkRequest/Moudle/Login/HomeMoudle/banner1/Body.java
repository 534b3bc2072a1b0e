/*
 * Holds the list of photo strings under "adPhoto"; the list is null when the key is absent and may
 * be empty.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Body {

    @SerializedName("adPhoto")
    private List<String> mAdPhoto;

    public List<String> getAdPhoto() {
        return mAdPhoto;
    }

    public void setAdPhoto(List<String> adPhoto) {
        mAdPhoto = adPhoto;
    }

}

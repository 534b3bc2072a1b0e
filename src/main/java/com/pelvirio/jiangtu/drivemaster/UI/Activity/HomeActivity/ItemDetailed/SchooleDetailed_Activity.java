/*
 * Shows a driving school's full profile using only values passed in the launching Intent: photo,
 * name, rating, price, location, description text and an array of detail-photo URLs. initView
 * fills the header and then inflates one photo row per URL into linearlayout, loading each
 * non-empty URL with Glide. initData does nothing and no network request is made. Back closes the
 * screen, and a click on linear is handled but does nothing.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SchooleDetailed_Activity extends BaseActivity {

    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.store_name1)
    TextView storeName1;
    @BindView(R.id.Tv_xueche)
    TextView TvXueche;
    @BindView(R.id.rb_evalution_attitude2)
    RatingBar rbEvalutionAttitude2;
    @BindView(R.id.renzheng1)
    ImageView renzheng1;
    @BindView(R.id.Tv_renzheng)
    TextView TvRenzheng;
    @BindView(R.id.Tv_school_price)
    TextView TvSchoolPrice;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.Iv_location)
    ImageView IvLocation;
    @BindView(R.id.Tv_location)
    TextView TvLocation;
    @BindView(R.id.school_describe)
    TextView schoolDescribe;
    @BindView(R.id.back)
    ImageView back;

    private String school_photo;
    private String school_name;
    private String rating;
    private String price;
    private String info;
    private String location;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Reassigned on every pass of the photo loop, so after initView it refers to the last inflated
     * image.
     */
    private ImageView school_detail_img;
    private String[] schoolDetailPhoto;
    @Override
    public int getContentViewLayoutId() {
        return R.layout.school_detailed_activity;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
        school_photo = (String) getIntent().getExtras().get("school_photo");
        location = (String) getIntent().getExtras().get("location");
        school_name = (String) getIntent().getExtras().get("school_name");
        rating = (String) getIntent().getExtras().get("rating");
        price = (String) getIntent().getExtras().get("price");
        info = (String) getIntent().getExtras().get("info");
        // Must be a non-null String array; the loop below reads its length. DriverSchoolDetailed
        // always sends the result of String.split here.
        schoolDetailPhoto=(String[])getIntent().getExtras().get("schoolDetailPhoto");
        Glide.with(getBaseContext()).load(school_photo).into(storeImg);
        storeName1.setText(school_name);
        if (!TextUtils.isEmpty(rating)) {
            rbEvalutionAttitude2.setRating(Float.parseFloat(rating));
        }
        // Unlike DriverSchoolDetailed, no suffix is added, so the price shows exactly as passed.
        TvSchoolPrice.setText(price);
        TvLocation.setText(location);
        schoolDescribe.setText(info);

        LayerDrawable layerDrawable2 = (LayerDrawable) rbEvalutionAttitude2.getProgressDrawable();
        Drawable drawable2 = layerDrawable2.getDrawable(2);
        //设置已评分星星的颜色
        drawable2.setColorFilter(0xffFFA011, PorterDuff.Mode.SRC_ATOP);
        List<String> list = new ArrayList<String>();
        // Adds one row per array entry, including empty ones. An empty entry still adds a row, but
        // Glide is not asked to load anything into it. For {"a.jpg", ""}, two rows are added and
        // only the first gets an image.
        for(int i=0;i<schoolDetailPhoto.length;i++){

            // Inflating with the parent but attachToRoot false applies linearlayout's layout
            // params, and the explicit addView below attaches the row exactly once.
            View view= LayoutInflater.from(getBaseContext()).inflate(R.layout.school_detail_photo_item,linearlayout,false);
            school_detail_img = (ImageView) view.findViewById(R.id.school_detail_img);
            String s = schoolDetailPhoto[i];
            if(!TextUtils.isEmpty(schoolDetailPhoto[i])){
                Glide.with(getBaseContext()).load(schoolDetailPhoto[i]).into(school_detail_img);
            }
            linearlayout.addView(view);

        }


    }

    @Override
    public void initData() {

    }
    /**
     * linear is bound so its clicks are consumed, but its case does nothing.
     */
    @OnClick({R.id.linear,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.linear:
                break;
        }
    }
}

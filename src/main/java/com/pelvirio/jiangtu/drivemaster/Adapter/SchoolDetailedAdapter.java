/*
 * Lists coaches from a JiaoLianList Page, showing each coach's name, photo, star rating, price per
 * lesson and seniority value. There are two separate callbacks. OnItemClick fires for a tap on the
 * whole row, through the adapter's shared onClick and the row's tag. OnButtonClick fires for a tap
 * on the keshi view, through a per-row listener that captures the bound position. Every read goes
 * through mPage.getList(), so the page given to the constructor must stay non-null and hold the
 * items being shown.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.List;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.Page;
import com.pelvirio.jiangtu.drivemaster.R;

/*
 *适配器的作用，就是连接显示画面和数据，处理逻辑单元
 *自定义适配器实现自定义功能，
 */

public class SchoolDetailedAdapter extends RecyclerView.Adapter<SchoolDetailedAdapter.ViewHoler>implements View.OnClickListener{

    public Page mPage=null;
    private Context mContext;
    private SchoolDetailedAdapter.OnItemClick onItemClick;
    private SchoolDetailedAdapter.OnButtonClick onButtonClick;

    public void setOnItemClick(SchoolDetailedAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick {
        void itemClick(View view, int position);
    }

    public void setOnButtonClick( SchoolDetailedAdapter.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }
    public interface OnButtonClick {
        void buttonClick(View view, int position);
    }
    public SchoolDetailedAdapter(Page page, Context context) {
        mPage= page;
        mContext=context;
    }
    @Override
    public SchoolDetailedAdapter.ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {//填充布局文件
        View inflate=LayoutInflater.from(parent.getContext()).inflate(R.layout.coach_list_item,parent,false);
        SchoolDetailedAdapter.ViewHoler view=new SchoolDetailedAdapter.ViewHoler(inflate);
        return view;
    }
    @Override
    public void onBindViewHolder(SchoolDetailedAdapter.ViewHoler holder, final int position) {
        if (onItemClick != null) {
            // Row clicks reach onClick below, which recovers the position from this tag.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }


        if (onButtonClick != null) {
            holder.keshi.setTag(position);
            // A new listener is created at each bind and captures that bind's position, so the
            // callback gets the position directly rather than from the tag.
            holder.keshi.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClick.buttonClick(v, position);
                        }
                    }
            );
        }

        holder. coach_name.setText(mPage.getList().get(position).getName());
        // Glide loads the photo reference asynchronously into store_img, tied to mContext's
        // lifecycle.
        Glide.with(mContext)
                .load(mPage.getList().get(position).getPhoto())
                .into(holder.store_img);
        // The rating is set only for a non-null, non-empty star level, which must parse as a
        // float: "4.5" sets four and a half stars, while text such as "abc" makes parseFloat throw
        // NumberFormatException. An empty value leaves whatever rating the recycled view showed
        // last.
        if(mPage.getList().get(position).getStarLev()!=null&&!mPage.getList().get(position).getStarLev().isEmpty()){
            holder.start.setRating(Float.parseFloat(mPage.getList().get(position).getStarLev()));
        }
        // The price is shown with the "/课" suffix appended to the unit price.
        holder.price.setText(mPage.getList().get(position).getUnitprice()+"/课");
        // Pads the seniority value with one space on each side.
        holder.jiaoling_img.setText(" "+mPage.getList().get(position).getSeniority()+" ");

    }

    @Override
    public int getItemCount() {
        return mPage.getList().size();
    }

    @Override
    public void onClick(View v) {
        int  position = (int)v.getTag();
        onItemClick.itemClick(v,position); }


    public class ViewHoler extends RecyclerView.ViewHolder {//缓存控件（优化listview和recyclerview的加载速度）
        public ImageView store_img;
        public TextView coach_name;
        public RatingBar start;
        public TextView price;
        public TextView jiaoling_img;
        public TextView tv_jiaoling;
        public TextView keshi;



        public ViewHoler(View itemView) {
            super(itemView);

            store_img=itemView.findViewById(R.id.store_img);
            coach_name=itemView.findViewById(R.id.coach_name);
            price=itemView.findViewById(R.id.price);
            jiaoling_img=itemView.findViewById(R.id.jiaoling_img);
            tv_jiaoling=itemView.findViewById(R.id.tv_jiaoling);
            keshi=itemView.findViewById(R.id.keshi);
            start=itemView.findViewById(R.id.start);

            // 给已选中的星星着色
            LayerDrawable stars= (LayerDrawable)start.getProgressDrawable();
            Drawable end=stars.getDrawable(2);
            end.setColorFilter(0xFFFFA011, PorterDuff.Mode.SRC_ATOP);
        }

    }
}

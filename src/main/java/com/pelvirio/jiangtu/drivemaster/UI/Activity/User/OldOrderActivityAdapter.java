/*
 * Adapter for past orders: it holds one Page and binds each list entry into an oldorder_item row
 * with the student name, group-size label, creation date, coach photo and coach name. A row is
 * clickable only if a listener was set before the row was bound. A click reads the row's position
 * from the view tag and forwards the view and that position to the listener.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.Adapter.OnewFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.UserImgView.XCRoundImageView;
import com.squareup.picasso.Picasso;

/**
 * 历史订单的适配器
 */

public class OldOrderActivityAdapter extends RecyclerView.Adapter<OldOrderActivityAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * This listener uses OnewFragmentAdapter's OnItemClick type; it stays null until
     * setOnItemClick is called.
     */
    private OnewFragmentAdapter.OnItemClick onItemClick;
    /**
     * The page whose list backs every row; getItemCount and each bind call getList() on it.
     */
    private Page mPage;
    private Context mContext;

    public OldOrderActivityAdapter(Context baseContext, Page page) {
        mPage = page;
        mContext = baseContext;
    }

    public void setOnItemClick(OnewFragmentAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.oldorder_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag and the click listener are attached only while onItemClick is set, so rows bound
        // before a listener exists stay unclickable until they are bound again.
        if (onItemClick!=null){
            // This bind-time position is what onClick reads back from the tag.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }
        holder.yiyuyue.setText(mPage.getList().get(position).getStuName());
        String xueche="";
        // The count is turned into text by appending "" so the switch can match strings: 2 becomes
        // "2" and maps to 二人学车, while values outside 1–4 leave the label empty.
        String tog=mPage.getList().get(position).getTogetherpeople()+"";
        switch (tog){
            case "1":
                xueche="一人学车";
                break;
            case "2":
                xueche="二人学车";
                break;
            case "3":
                xueche="三人学车";
                break;
            case "4":
                xueche="四人学车";
                break;
        }
        holder.yiyuyue_leixing.setText(xueche);
        holder.textView2.setText(mPage.getList().get(position).getCreateDate());
        // The coach photo is loaded only when the URL is non-empty. TextUtils.isEmpty already
        // covers the equals("") test. Without one the row shows the default head, not the photo
        // of the order that the recycled row showed before.
        if (!TextUtils.isEmpty(mPage.getList().get(position).getCoachPhoto())&&!mPage.getList().get(position).getCoachPhoto().equals("")){
            Picasso.with(mContext).load(mPage.getList().get(position).getCoachPhoto()).into(holder.order_img);
        } else {
            Picasso.with(mContext).cancelRequest(holder.order_img);
            holder.order_img.setImageResource(R.mipmap.morentouxiang);
        }
        holder.textView23.setText("教练:"+mPage.getList().get(position).getCoachName());
    }

    @Override
    public int getItemCount() {
        return mPage.getList().size();
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed to int; only rows bound while a listener was set carry this handler.
        int position=(int) v.getTag();
        onItemClick.itemClick(v,position);
    }

    /**
     * Looks up the five views once per inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public XCRoundImageView order_img;
        public TextView textView23;
        public TextView textView2;
        public TextView yiyuyue_leixing;

        public TextView yiyuyue;
        public ViewHolder(View itemView) {
            super(itemView);
            yiyuyue=(TextView)itemView.findViewById(R.id.yiyuyue);
            yiyuyue_leixing=(TextView)itemView.findViewById(R.id.yiyuyue_leixing);
            textView2=(TextView)itemView.findViewById(R.id.textView2);
            order_img=(XCRoundImageView)itemView.findViewById(R.id.order_img);
            textView23=(TextView)itemView.findViewById(R.id.textView23);
        }
    }
    public interface OnItemClick {
        void itemClick(View v, int position);
    }
}

/*
 * Binds a page of orders into rows showing the learning mode, the creation time cut to minutes,
 * the coach's photo and name, and a status label. Clicks go to an OnewFragmentAdapter.OnItemClick
 * set through setOnItemClick. onBindViewHolder makes a row clickable only if that callback exists
 * when the row is bound. onClick then reads the position back from the row's tag.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.squareup.picasso.Picasso;

public class FourFragmentAdapter extends RecyclerView.Adapter<FourFragmentAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    public Page mPage = null;
    /**
     * The callback type is the one declared in OnewFragmentAdapter, not the OnItemClick nested in
     * this class.
     */
    private OnewFragmentAdapter.OnItemClick onItemClick;
    public FourFragmentAdapter(Context context, Page page){
        mContext = context;
        mPage = page;
    }


    public void setOnItemClick(OnewFragmentAdapter.OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_fragment_item, parent, false);
        FourFragmentAdapter.ViewHolder view = new ViewHolder(inflate);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows bound before setOnItemClick is called get no tag or listener until they are bound
        // again.
        if (onItemClick!=null){
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

        //        学车类型
        String xingqi = "";
        // Prefixing "" turns the value into a String for the switch. Any value other than "1"–"4",
        // such as "0", leaves xingqi empty, so the label is cleared.
        String togetherpeople = "" + mPage.getList().get(position).getTogetherpeople();
        switch (togetherpeople) {

            case "1":
                xingqi = "一人学车";
                break;
            case "2":
                xingqi = "二人学车";
                break;
            case "3":
                xingqi = "三人学车";
                break;
            case "4":
                xingqi = "四人学车";
                break;
        }
        holder.yiyuyue_leixing.setText(xingqi);
//        订单创建时间
        String createDate = mPage.getList().get(position).getCreateDate();
        // Keeps the first 16 characters. For a "yyyy-MM-dd HH:mm:ss" value, that is "yyyy-MM-dd
        // HH:mm". A string shorter than 16 characters throws StringIndexOutOfBoundsException.
        String substring = createDate.substring(0, 16);
        holder.textView2.setText(substring);
//        教练头像
        Picasso.with(mContext).load(mPage.getList().get(position).getCoachPhoto()).into(holder.order_img);
//        教练名字
        holder.textView3.setText("教练:" + mPage.getList().get(position).getCoachName());
//        订单状态
        // Cleared first, so an empty or unlisted state doesn't keep the text of the order that
        // the recycled row showed before.
        holder.order_state.setText("");
        // States not listed, such as "7" or "8", match no case and leave the label blank.
        if (!mPage.getList().get(position).getOrderState().equals("")){
            switch (mPage.getList().get(position).getOrderState()) {
                case "1":
                    holder.order_state.setText("状态:教练已取消");
                    break;
                case "2":
                    holder.order_state.setText("状态:教练已接单");
                    break;
                case "3":
                    holder.order_state.setText("状态:扣款失败");
                    break;
                case "4":
                    holder.order_state.setText("状态:已支付");
                    break;
                case "5":
                    holder.order_state.setText("状态:进行中");
                    break;
                case "6":
                    holder.order_state.setText("状态:待评价");
                    break;
                case "9":
                    holder.order_state.setText("状态:好评结束");
                    break;
                case "10":
                    holder.order_state.setText("状态:差评结束");
                    break;
                case "11":
                    holder.order_state.setText("状态:投诉中");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPage.getList().size();
    }

    @Override
    public void onClick(View v) {
        // The tag was set in onBindViewHolder, and that only happens when onItemClick is non-null.
        int position=(Integer)v.getTag();
        onItemClick.itemClick(v,position);
    }
        public class ViewHolder extends RecyclerView.ViewHolder{
            public TextView yiyuyue_leixing,textView2,textView3,order_state;
            public ImageView order_img;
            public  ViewHolder(View itemview){
                super(itemview);
                yiyuyue_leixing=(TextView)itemview.findViewById(R.id.yiyuyue_leixing);
                textView2=(TextView)itemview.findViewById(R.id.textView2);
                order_img=(ImageView)itemview.findViewById(R.id.order_img);
                textView3=(TextView)itemview.findViewById(R.id.textView3);
                order_state=(TextView)itemview.findViewById(R.id.order_state);
            }
        }

        public interface  OnItemClick{
            void  itemClick(View v,int position);
        }

}

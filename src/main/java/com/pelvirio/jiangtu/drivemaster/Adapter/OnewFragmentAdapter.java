/*
 * Shows a list of order entries in a swipe-menu RecyclerView, with one row per element of mList.
 * The base SwipeMenuAdapter first asks onCreateContentView for the inflated row layout, then calls
 * onCompatCreateViewHolder to wrap a view in a DefaultViewHolder. onBindViewHolder then fills the
 * row's three text views from the entry at that position. Row clicks go through this adapter's own
 * onClick, which reads the position from the row's tag and passes it to the OnItemClick set by the
 * caller.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class OnewFragmentAdapter extends SwipeMenuAdapter<OnewFragmentAdapter.DefaultViewHolder> implements View.OnClickListener {
    private OnItemClick onItemClick;
    /**
     * Backing list for the rows; getItemCount and binding read it directly, so it must not be null
     * once the RecyclerView asks for items.
     */
    public List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List> mList = null;
    private View view1;
    private Context mContext;


    public OnewFragmentAdapter(Context context, List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void itemClick(View view, int position);
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // view1 keeps only the most recently inflated row, because each call overwrites it.
        view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_fragment_item, parent, false);
        DefaultViewHolder viewHolder = new DefaultViewHolder(view1);
        return view1;
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(realContentView);
        return defaultViewHolder;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        //每次条目内容更新后，Adapter都会重新调用这个方法
        if (onItemClick != null) {
            // The position is stored as the tag so the one shared onClick can tell rows apart;
            // rows bound before setOnItemClick get no listener until they are bound again.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

        String xueche = "";
        // The count is turned into a string before matching, so 2 becomes "2" and selects the
        // second case; any value outside 1 to 4 matches no case and leaves the label empty.
        switch (mList.get(position).getTogetherpeople() + "") {
            case "1":
                xueche = "一人学车" + "";
                break;
            case "2":
                xueche = "二人学车" + "";
                break;
            case "3":
                xueche = "三人学车" + "";
                break;
            case "4":
                xueche = "四人学车" + "";
                break;
        }

        holder.yiyuyue_leixing.setText(xueche);

        // Keeps the first 16 characters of the creation date; a string shorter than 16 characters
        // makes substring throw StringIndexOutOfBoundsException.
        String createDate = mList.get(position).getCreateDate().substring(0, 16);
        holder.textView2.setText(createDate);

        holder.textView23.setText("教练:" + mList.get(position).getCoachName());


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer stored during binding, unboxed back into the row position.
        int position = (int) v.getTag();
        onItemClick.itemClick(v, position);
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public TextView yiyuyue_leixing;
        public TextView textView2;
        public TextView textView23;


        public DefaultViewHolder(View itemView) {
            super(itemView);
            yiyuyue_leixing = itemView.findViewById(R.id.yiyuyue_leixing);
            textView2 = itemView.findViewById(R.id.textView2);
            textView23 = itemView.findViewById(R.id.textView23);
        }
    }

}

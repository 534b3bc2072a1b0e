/*
 * Shows order entries from an Order Page in a swipe-menu RecyclerView. Each row gets a
 * learner-count label, a 16-character creation date and the coach name. The base SwipeMenuAdapter
 * gets the row layout from onCreateContentView and then builds the holder in
 * onCompatCreateViewHolder from the view it receives. Clicks on a row go to the shared onClick,
 * which reads the position from the row's tag and calls the listener set through setOnItemClick.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

public class TwoFragmentAdapter extends SwipeMenuAdapter<TwoFragmentAdapter.ViewHolder> implements View.OnClickListener {
    private Page mPage;
    /**
     * The listener type is OnewFragmentAdapter.OnItemClick, so callers pass that interface rather
     * than the one declared in this class.
     */
    private OnewFragmentAdapter.OnItemClick onItemClick;
    private Context mContext;


    public interface OnItemClick {
        void itemClick(View view, int position);

    }


    public TwoFragmentAdapter(Context context, Page page) {
        mContext = context;
        mPage = page;
    }

    public void setOnItemClick(OnewFragmentAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
            // Returns only the row layout; the holder is built afterwards in
            // onCompatCreateViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_fragment_item, parent, false);
            return view;
    }

    @Override
    public TwoFragmentAdapter.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        TwoFragmentAdapter.ViewHolder viewHolder = new TwoFragmentAdapter.ViewHolder(realContentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TwoFragmentAdapter.ViewHolder holder, final int position) {
        if (onItemClick != null) {
            // The position tag lets one onClick serve every row; rows bound before a listener is
            // set keep none until they are bound again.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

            String xueche = "";
            // Values 1 to 4 pick fixed labels, so 4 becomes "4" and selects the fourth case; any
            // other value leaves the label empty.
            switch (mPage.getList().get(position).getTogetherpeople() + "") {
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

            // Needs a creation date of at least 16 characters, otherwise substring throws
            // StringIndexOutOfBoundsException.
            String createDate = mPage.getList().get(position).getCreateDate().substring(0, 16);
            holder.textView2.setText(createDate);
            holder.textView23.setText("教练:" + mPage.getList().get(position).getCoachName());

    }

    @Override
    public int getItemCount() {
        return mPage.getList().size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the Integer position stored as the tag during binding.
        int position = (int) v.getTag();
        onItemClick.itemClick(v, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView order_img1;
        public TextView yiyuyue_leixing;
        public TextView textView2;
        public TextView textView23;


        public ViewHolder(View itemView) {
            super(itemView);
            order_img1 = itemView.findViewById(R.id.order_img1);
            textView2 = itemView.findViewById(R.id.textView2);
            yiyuyue_leixing = itemView.findViewById(R.id.yiyuyue_leixing);
            textView23 = itemView.findViewById(R.id.textView23);
        }
    }
}

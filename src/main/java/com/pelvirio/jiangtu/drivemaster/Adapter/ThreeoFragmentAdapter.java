/*
 * Binds order entries from an Order Page into rows of a plain RecyclerView, showing a label for
 * the number of learners, the first 16 characters of the creation date and the coach name. Binding
 * and getItemCount read mPage.getList() every time, so the page must be set and must hold a
 * non-null list. Row taps go through the shared onClick, which recovers the position from the
 * row's tag and hands it to the OnItemClick set by the caller.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;

public class ThreeoFragmentAdapter extends RecyclerView.Adapter<ThreeoFragmentAdapter.ViewHolder> implements View.OnClickListener {
    private Page mPage;
    private Context mContext;
    private ThreeoFragmentAdapter.OnItemClick onItemClick;


    public interface OnItemClick {
        void itemClick(View view, int position);

    }


    public ThreeoFragmentAdapter(Context context, Page page) {
        mContext = context;
        mPage = page;
    }

    public void setOnItemClick(ThreeoFragmentAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ThreeoFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.three_fragment_item, parent, false);
        ThreeoFragmentAdapter.ViewHolder view = new ThreeoFragmentAdapter.ViewHolder(inflate);
        return view;
    }

    @Override
    public void onBindViewHolder(ThreeoFragmentAdapter.ViewHolder holder, final int position) {
        if (onItemClick != null) {
            // Rows bound before setOnItemClick is called keep no click listener until they are
            // bound again.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

        String xueche = "";
        // The count becomes a string before matching, so 3 gives "3" and the third label; any
        // other value, including anything above 4, leaves the label empty.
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

        // Needs a creation date of at least 16 characters; a shorter one makes substring throw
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
        // Unboxes the Integer tag written during binding back into the row position.
        int position = (int) v.getTag();
        onItemClick.itemClick(v, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView yiyuyue_leixing;
        public TextView textView2;
        public TextView textView23;


        public ViewHolder(View itemView) {
            super(itemView);
                yiyuyue_leixing = itemView.findViewById(R.id.yiyuyue_leixing);
                textView2 = itemView.findViewById(R.id.textView2);
                textView23 = itemView.findViewById(R.id.textView23);
        }
    }
}

/*
 * Binds a page of List1 items to rows of a plain RecyclerView, showing each item's name and price.
 * The list is read once from the Page in the constructor, and getItemCount and binding then use
 * that field. Each row's click goes through the shared onClick, which reads the position stored in
 * the row's tag and passes it to the OnItemClick set by the caller.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.R;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHoler3> implements View.OnClickListener {

    public List<List1> list = null;
    private Page page = null;
    private Context context;

    public RecyclerViewAdapter(Context context, Page page) {
        this.context = context;
        this.page = page;
        // The page must be non-null and return a non-null list here, otherwise construction or
        // getItemCount fails.
        this.list = page.getList();
    }

    //定义接口
    public interface OnItemClick {
        void itemClick(View view, int position);
    }

    private RecyclerViewAdapter.OnItemClick onItemClick;

    public void setOnItemClick(RecyclerViewAdapter.OnItemClick onItemClick) {

        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHoler3 onCreateViewHolder(ViewGroup parent, int viewType) {//填充布局文件
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourfragment_item, parent, false);
        ViewHoler3 view = new ViewHoler3(inflate);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHoler3 holder, final int position) {
        // Only rows bound after setOnItemClick get the listener; the tag holds the position that
        // the shared onClick reports.
        if (onItemClick != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }
        //对控件中的数据进行填充
        page.getList().get(position).getPhoto();
        holder.store_name.setText(list.get(position).getName());
        // The price is shown with the 元起 suffix appended, so a price of 100 reads "100元起".
        holder.price.setText(list.get(position).getPrice() + "元起");

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer position stored as the tag during binding.
        int position = (int) v.getTag();
        onItemClick.itemClick(v, position);
    }

    /**
     * Looks up the row's four views once when the holder is created, so binding does not search
     * the layout again.
     */
    public class ViewHoler3 extends RecyclerView.ViewHolder {//缓存控件（优化listview和recyclerview的加载速度）
        public ImageView store_img;
        public TextView store_name;
        public RatingBar rb_evalution_attitude1;
        public TextView price;


        public ViewHoler3(View itemView) {
            super(itemView);
            store_img = itemView.findViewById(R.id.store_img);
            store_name = itemView.findViewById(R.id.store_name);
            price = itemView.findViewById(R.id.price);
            rb_evalution_attitude1 = itemView.findViewById(R.id.rb_evalution_attitude1);
        }

    }
}

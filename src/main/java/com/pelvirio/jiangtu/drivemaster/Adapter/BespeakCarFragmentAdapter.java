/*
 * Binds each entry of a page of nearby results into a card row showing a photo, a name, the
 * distance in km, a price, a comment count and a star rating. Every value is read from
 * mPage.getList() at the row's position on each bind.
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

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.R;

public class BespeakCarFragmentAdapter extends RecyclerView.Adapter<BespeakCarFragmentAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    /**
     * This is held by reference, so the row count and the bound values follow whatever the list
     * holds when RecyclerView asks for them.
     */
    private  Page mPage;
    public BespeakCarFragmentAdapter(Context context, Page page){
        mContext = context;
        mPage = page;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourfragment_item, parent, false);
        BespeakCarFragmentAdapter.ViewHolder view = new ViewHolder(inflate);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The distance is cut to whole metres and divided by 1000 for km. Example: "1234.56" →
        // 1.234km and "12345" → 12.345km. A non-numeric distance throws NumberFormatException.
        String distance = mPage.getList().get(position).getDistance();
        double metres = Double.parseDouble(distance);
        double km = Math.floor(metres) / 1000;
        // The text is built from Java's double-to-string conversion. A whole number of km keeps a
        // ".0": "12000" gives 12.0, shown as "12.0km".
        holder.juli.setText(km + "km");
        holder.price.setText(""+mPage.getList().get(position).getPrice()+"元");
        holder.pinglun.setText(""+mPage.getList().get(position).getScore()+"人评论");
        String photo=mPage.getList().get(position).getHeadPhoto();
        // Glide loads the photo address into the image in the background, tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(photo).into(holder.store_img);
        holder.store_name.setText(mPage.getList().get(position).getName());
        // The rating is parsed only when starlev is non-empty. With an empty value, the bar keeps
        // the rating the recycled row last showed. A non-numeric value throws
        // NumberFormatException.
        if (!mPage.getList().get(position).getStarlev().equals("")) {
            holder.rb_evalution_attitude1.setRating(Float.parseFloat(mPage.getList().get(position).getStarlev()));
        }
    }



    @Override
    public int getItemCount() {
        return mPage.getList().size();
    }

    @Override
    public void onClick(View v) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView store_img;
        public TextView store_name,price,juli,pinglun;
        public RatingBar rb_evalution_attitude1;
        public ViewHolder(View itemView) {
            super(itemView);
            store_img = (ImageView)itemView.findViewById(R.id.store_img);
            store_name = (TextView)itemView.findViewById(R.id.store_name);
            price = (TextView)itemView.findViewById(R.id.price);
            juli = (TextView)itemView.findViewById(R.id.juli);
            pinglun = (TextView)itemView.findViewById(R.id.pinglun);
            rb_evalution_attitude1 = (RatingBar)itemView.findViewById(R.id.rb_evalution_attitude1);
        }
    }
}

/*
 * Lists lesson slots, each showing a start–end time, subject, head count, group mode and a
 * randomly coloured side bar. Rows for subject two and three also get a checkbox. Which positions
 * are checked lives in map, keyed by adapter position. Both the checkbox listener and
 * setSelectItem write to it, and getMap hands the same map to callers. Row clicks reach the
 * registered RecyclerViewOnItemClickListener through onClick, which reads the position stored as
 * the view tag.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ClassHourListAdaper extends RecyclerView.Adapter<ClassHourListAdaper.ViewHolder> implements View.OnClickListener {
    private RecyclerViewOnItemClickListener onItemClickListener;
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> mList;

    /**
     * Flipped by setShowBox. onBindViewHolder sets the position tag that onClick reads only while
     * this is true.
     */
    private boolean isshowBox = false;
    /**
     * Maps an adapter position to its checked state. Positions are filled with false the first
     * time they are bound.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Five colours are appended on every bind, so the list keeps growing. nextInt(4) only returns
     * 0–3, so only the first four entries (a, b, c, d) are ever read.
     */
    private ArrayList<Integer> colorlist = new ArrayList<>();
    private Context mContext;

    public ClassHourListAdaper(Context context, List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Sets every current position to unchecked, so that setSelectItem can unbox a value for any
     * position.
     */
    private void initMap() {
        for (int i = 0; i < mList.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.classhourlist_item, parent, false);
        ViewHolder view = new ViewHolder(itemView);
        return view;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int a = mContext.getResources().getColor(R.color.a);
        int b = mContext.getResources().getColor(R.color.b);
        int c = mContext.getResources().getColor(R.color.c);
        int d = mContext.getResources().getColor(R.color.d);
        int red = mContext.getResources().getColor(R.color.red);
        colorlist.add(a);
        colorlist.add(b);
        colorlist.add(c);
        colorlist.add(d);
        colorlist.add(red);

        if (isshowBox) {
            holder.itemView.setTag(position);
        }
        // The listener must be replaced before setChecked below. Otherwise, the listener left from
        // the row's previous position would record this row's state under that old position. Once
        // replaced, setChecked's callback just rewrites this position's own value.
        holder.cb_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                map.put(position, isChecked);
            }
        });
        // Defaults a first-seen position to false. Unboxing a null Boolean in setChecked would
        // throw NullPointerException.
        if (map.get(position) == null) {
            map.put(position, false);
        }
        holder.cb_box.setChecked(map.get(position));

        Random random = new Random();
        int colorIndex = random.nextInt(4);
        holder.view.setBackgroundColor(colorlist.get(colorIndex));


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mList.get(position).getStarttime());
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        String startTime = sf.format(calendar.getTime());

        // The end is the start plus one hour, formatted in 24-hour time. A 09:30 start shows
        // "09:30 - 10:30", and 23:30 wraps to "23:30 - 00:30".
        calendar.setTimeInMillis(mList.get(position).getStarttime());
        calendar.add(Calendar.HOUR,1);
        sf = new SimpleDateFormat("HH:mm");
        String endTime = sf.format(calendar.getTime());
        holder.class_hour_time.setText(startTime + " - " + endTime);

        // A head count of "0" is shown as "无" instead of the number.
        if (mList.get(position).getFactpeople().equals("0")) {
            holder.textView18.setText("无");
        } else {
            holder.textView18.setText(mList.get(position).getFactpeople());
        }

        // Only course types "2" and "3" are selectable. Every other type hides the checkbox and
        // shows imageView instead.
        switch (mList.get(position).getCourseType()) {
            case "2":
                holder.subject.setText("科目二");
                holder.cb_box.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                break;
            case "3":
                holder.subject.setText("科目三");
                holder.cb_box.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                break;
            default:
                holder.subject.setText("未开课");
                holder.cb_box.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                break;
        }

        // There is no default branch, so a value outside "0"–"4" leaves the text the recycled row
        // showed before.
        switch (mList.get(position).getTogetherpeople()) {
            case "0":
                holder.togetherpeople.setText("可自由选择");
                break;
            case "1":
                holder.togetherpeople.setText("一人包车");
                break;
            case "2":
                holder.togetherpeople.setText("两人学车");
                break;
            case "3":
                holder.togetherpeople.setText("三人学车");
                break;
            case "4":
                holder.togetherpeople.setText("四人学车");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is only set when isshowBox was true at bind time. A listener must also have been
        // registered through setRecyclerViewOnItemClickListener.
        onItemClickListener.onItemClickListener(v, (Integer) v.getTag());
    }

    public void setRecyclerViewOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setShowBox() {
        isshowBox = !isshowBox;
    }

    /**
     * Flips the stored state for the position. The position must already have an entry, from a
     * bind or initMap, or unboxing throws NullPointerException. notifyItemChanged then rebinds the
     * row so its checkbox shows the new state.
     */
    public void setSelectItem(int position) {
        if (map.get(position)) {
            map.put(position, false);
        } else {
            map.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live map, so a caller sees later changes and its own edits change what rows
     * show.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView subject, class_hour_time, togetherpeople,textView18;
        public ImageView imageView;  //是否是未开课
        public CheckBox cb_box;  //是否显示多选框

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            cb_box = itemView.findViewById(R.id.CB_box);
            subject = itemView.findViewById(R.id.subject);
            class_hour_time = itemView.findViewById(R.id.class_hour_time);
            togetherpeople = itemView.findViewById(R.id.textView15);
            imageView = itemView.findViewById(R.id.imageView);
            textView18 = itemView.findViewById(R.id.textView18);
        }
    }

    /**
     * Receives the clicked row view and the position taken from its tag.
     */
    public interface RecyclerViewOnItemClickListener {
        public void onItemClickListener(View itemView, int position);
    }
}

/*
 * Shows a row of thumbnails from a list of ItemBean.DataBean, loading each thumb URL with Glide.
 * Tapping an image opens ItemDetailsActivitys with the item's URL and its position shifted by
 * eight.
 */
package com.example.youqhsbyb.main.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.youqhsbyb.R;
import com.example.youqhsbyb.main.info.activity.ItemDetailsActivitys;
import com.example.youqhsbyb.main.info.bean.ItemBean;

import java.util.List;

public class HeadRecylerviewAdapter extends RecyclerView.Adapter<HeadRecylerviewAdapter.MyViewHodler> {
    private Context context;
    private LayoutInflater inflater;
    private List<ItemBean.DataBean> item;


    public HeadRecylerviewAdapter(Context context, List<ItemBean.DataBean> item) {
        this.context = context;
        this.item = item;
        inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        return new MyViewHodler(inflater.inflate(R.layout.a_item_recylerview_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHodler holder, int position) {
        Glide.with(context).load(item.get(position).getThumb()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    class MyViewHodler extends RecyclerView.ViewHolder {
        private ImageView imageView;


        public MyViewHodler(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image1);
            // The listener is set once per holder and reads getAdapterPosition at tap time, so it
            // follows whichever row the holder currently shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(context, ItemDetailsActivitys.class);
                    // The extra is the adapter position plus 8; e.g. tapping the third image
                    // (position 2) sends 10.
                    it.putExtra("position", getAdapterPosition() + 8);
                    it.putExtra("url", item.get(getAdapterPosition()).getUrl());
                    context.startActivity(it);
                }
            });
        }
    }
}

/*
 * Feeds a RecyclerView of daily recommended items from a list of HomePageBean.DailyRecommendBean,
 * filling each row's brand name, rounded picture and promotion price. The generic onBindViewHolder
 * casts the holder to MyHolder and hands off to the typed overload, so every holder has to come
 * from onCreateViewHolder. The app's gray-theme flag is read on every bind and picks the price
 * color and the image loader. An item click listener is attached only if it was set before
 * binding, and the row position travels to it as the view tag.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

@NBSInstrumented
public class HomeRecommendationRecycleAdapter extends RecyclerView.Adapter {
    /**
     * A single instance is shared by all bound rows. OnItemClickListener tells rows apart only by
     * the Integer tag on the clicked view.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;//上下文
    private List <HomePageBean.DailyRecommendBean> list;//数据源
    
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position){
        NBSActionInstrumentation.setRowTagForList(holder,position);
        // The cast holds because onCreateViewHolder returns only MyHolder instances. A holder of
        // any other type would throw ClassCastException here.
        onBindViewHolder((MyHolder) holder,position);
    }
    
    public HomeRecommendationRecycleAdapter(Context context,List <HomePageBean.DailyRecommendBean> list){
        this.context = context;
        this.list = list;
    }
    
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommendation_item,parent,
                false);
        return new MyHolder(view);
    }
    
    public void onBindViewHolder(@NonNull MyHolder holder,int position){
        // A null entry skips all binding, so a recycled holder keeps showing whatever it was last
        // bound with.
        HomePageBean.DailyRecommendBean data = list.get(position);
        if (data != null){
            holder.txtName.setText(data.getBrandName());
            // The corner settings are applied on every bind, not once per holder, so they also
            // hold for recycled views.
            holder.imgShowpic.isAllCorner(true);
            holder.imgShowpic.setCorner(8);
            // In gray theme the price turns dark and the picture goes through loadImageAsh without
            // a placeholder. Otherwise the price is red and icon_default is passed as the
            // placeholder.
            if (App.getInstance().isGrayTheme){
                holder.txtRoundprice.setTextColor(ContextCompat.getColor(context,R.color.black_282626));
                ImageLoadUtil.loadImageAsh("HomeRecommendationRecycleAdapter",context,
                        CommonUtil.replaceUrl(data.getImageSource(),"180_"),holder.imgShowpic);
            }else{
                holder.txtRoundprice.setTextColor(ContextCompat.getColor(context,R.color.red_d21034));
                ImageLoadUtil.loadImage("HomeRecommendationRecycleAdapter",context,
                        CommonUtil.replaceUrl(data.getImageSource(),"180_"),holder.imgShowpic,R.drawable.icon_default);
            }
            // The shown value is StringUtil.promotionPrice of the price and the discount price. It
            // is passed to setPriceFirstSmall with 11 as its size argument.
            ViewUtil.setPriceFirstSmall(StringUtil.promotionPrice(data.getPrice(),data.getDiscountPrice()),11,
                    holder.txtRoundprice);
            if (onItemClickListener != null){
                // The tag is the adapter position at bind time, and OnItemClickListener.onClick
                // unwraps it as an Integer.
                holder.linImglayout.setTag(position);
                holder.linImglayout.setOnClickListener(onItemClickListener);
            }
        }
    }
    
    @Override
    public int getItemCount(){
        // The count is read straight from the list reference, so it reflects whatever list setList
        // last stored.
        return list.size();
    }
    
    /**
     * This only swaps the reference and does not notify the RecyclerView. Callers must call a
     * notify method afterwards for rows to change.
     */
    public void setList(List <HomePageBean.DailyRecommendBean> list){
        this.list = list;
    }
    
    static class MyHolder extends RecyclerView.ViewHolder {
        //item上面的图
        RoundedImageView imgShowpic;
        //销售价
        TextView txtRoundprice;
        //商品名称
        TextView txtName;
        //商品图像布局
        LinearLayout linImglayout;
        //右侧查看更多布局
        LinearLayout linSeemorelayout;
        
        MyHolder(View v){
            super(v);
            //item上面的图
            imgShowpic = v.findViewById(R.id.showpic);
            //销售价
            txtRoundprice = v.findViewById(R.id.roundprice);
            //商品名称
            txtName = v.findViewById(R.id.product_name);
            //商品图像布局
            linImglayout = v.findViewById(R.id.lin_imgitem_layout);
            //右侧查看更多布局
            linSeemorelayout = v.findViewById(R.id.lin_seemore_layout);
        }
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    
    @NBSInstrumented
    public abstract static class OnItemClickListener implements View.OnClickListener {
        public abstract void onItemClick(View v,int position);
        
        
        @Override
        public void onClick(View v){
            NBSActionInstrumentation.onClickEventEnter(v);
            onItemClick(v,(Integer) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    
}

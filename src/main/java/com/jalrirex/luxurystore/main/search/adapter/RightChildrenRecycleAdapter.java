/*
 * Shows one mixed list of objects in a RecyclerView as five kinds of rows: category headers,
 * category cells with an image and a name, ad banners, horizontal tab strips and empty rows.
 * getItemViewType picks the kind from each element's runtime class. onCreateViewHolder inflates
 * the matching layout. onBindViewHolder dispatches on the holder class and casts the element back
 * to its type. Click listeners come in through setters and are attached during binding, and cell
 * and banner rows store their list position as the view tag, which OnItemClickListener and
 * OnAdvertClickListener read back as an int.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AdInfo;
import com.jalrirex.luxurystore.beans.B_levelgtCategoryChildren;
import com.jalrirex.luxurystore.beans.LevelCategoryChildren;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.CateTabBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.CenterLayoutManager;

import java.util.List;

//商品分类右侧顶级分类Recycler适配器
@NBSInstrumented
public class RightChildrenRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder maps each one to its own layout
     * and holder class.
     */
    private static final int VIEW_TYPE_HEADER = 0;      //头部
    private static final int VIEW_TYPE_CONTENT = 1;     //内容
    private static final int VIEW_TYPE_ADVERT = 2;      //广告
    private static final int VIEW_TYPE_TAB = 3;         //标签
    private static final int VIEW_TYPE_NULL = 4;        //空布局

    //标签图片宽度/高度
    private static final double TAB_IMG_WEIGHT = 2.6388888359069824;
    /**
     * Banner height in pixels, computed once in the constructor and applied to every ad row's
     * image so banners keep the width-to-height ratio given by TAB_IMG_WEIGHT.
     */
    private int tabImgHeight;
    private OnItemClickListener onItemClickListener;            //内容接口
    private OnAdvertClickListener onAdvertClickListener;        //广告接口
    private JalriRexOnItemClickListener onCategoryTitleClickListener;//分类栏头部标题接口//查看全部
    /**
     * Receives taps on chips inside tab rows, called from the nested CateTabAdapter's callback set
     * up during binding.
     */
    private JalriRexOnItemClickListener<CateTabBean> itemClickListener;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Holds elements of mixed types; each element's class decides its row kind, so the list order
     * is the on-screen row order.
     */
    private List<Object> mList;//数据列表

    //构造器
    public RightChildrenRecycleAdapter(Context context, List<Object> mList) {
        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
        // Takes 80% of the screen width, subtracts 20dp and divides by the width/height ratio; for
        // example, on a 1080px-wide screen where 20dp is 60px, (864 - 60) / 2.6389 ≈ 304.7, which
        // the int cast truncates to 304.
        tabImgHeight = (int) ((ScreenUtil.getScreenSize(mContext)[0] * 0.8 - ScreenUtil.dip2px(context, 20)) / TAB_IMG_WEIGHT);
    }

    /**
     * Listener for tab chip taps; each tab row binding forwards the chip's position and its
     * CateTabBean to it.
     */
    public void setItemClickListener(JalriRexOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //获取一级分类列表item的type类型
    @Override
    public int getItemViewType(int position) {
        // Classifies by instanceof in a fixed order, so any List element becomes a tab row
        // whatever it holds, and any String becomes an empty row.
        Object object = mList.get(position);
        if (object instanceof LevelCategoryChildren) {
            return VIEW_TYPE_HEADER;
        } else if (object instanceof B_levelgtCategoryChildren) {
            return VIEW_TYPE_CONTENT;
        } else if (object instanceof AdInfo) {
            return VIEW_TYPE_ADVERT;
        } else if (object instanceof List) { //标签列表
            return VIEW_TYPE_TAB;
        } else if (object instanceof String) {
            return VIEW_TYPE_NULL;
        }
        // Elements of any other class, and null elements, are reported as header rows.
        return VIEW_TYPE_HEADER;
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates with the parent but attachToRoot false, so the parent's layout params
        // apply while RecyclerView attaches the view itself.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                return new HeaderViewHolder(inflater.inflate(R.layout.item_category_child_header, parent, false));
            }
            case VIEW_TYPE_CONTENT: {
                return new ContentViewHolder(inflater.inflate(R.layout.item_category_child_content, parent, false));
            }
            case VIEW_TYPE_ADVERT: {
                return new AdvertViewHolder(inflater.inflate(R.layout.item_category_child_advert, parent, false));
            }
            case VIEW_TYPE_TAB: {
                return new TabViewHolder(inflater.inflate(R.layout.item_category_child_tab, parent, false));
            }
            case VIEW_TYPE_NULL: {
                return new NullViewHolder(inflater.inflate(R.layout.item_category_child_null, parent, false));
            }

            default: {
                return new HeaderViewHolder(inflater.inflate(R.layout.item_category_child_header, parent, false));
            }
        }
    }

    //数据绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Tags the holder with its position for the instrumentation library before any
        // row-specific binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        //判断是否是头部
        if (holder instanceof HeaderViewHolder) {
            //初始化数值
            final LevelCategoryChildren item = (LevelCategoryChildren) mList.get(position);
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            //判断是否显示标题
            if (item.getIsShow() == 1) {
                // Only isShow == 1 shows the title bar; every other value takes the hidden branch.
                headerViewHolder.llCategoryHeader.setVisibility(View.VISIBLE);
                headerViewHolder.tvCategoryTitle.setText(TextUtils.isEmpty(item.getGatherName()) ? "" : item.getGatherName());

                // The view-all link is shown only when both the search name and the search value
                // are non-empty.
                if (!TextUtils.isEmpty(item.getSearchName()) && !TextUtils.isEmpty(item.getSearchValue())) {
                    headerViewHolder.tvCategoryAll.setText(TextUtils.isEmpty(item.getSearchName()) ? "" : item.getSearchName());
                    headerViewHolder.llCategoryAll.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.llCategoryAll.setVisibility(View.GONE);
                }

                // The listener captures this binding's position and item and is reattached on
                // every bind, so a recycled header reports the row it currently shows; the field
                // is checked at tap time.
                headerViewHolder.llCategoryAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (onCategoryTitleClickListener != null) {
                            onCategoryTitleClickListener.onItemClick(position, item);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // Restores full-width, wrap-content params because a recycled holder may still
                // carry the 0x0 params set when it last bound a hidden header.
                headerViewHolder.llCategoryHeader.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                // Zero size together with GONE keeps a hidden header from taking any space in the
                // list.
                headerViewHolder.llCategoryHeader.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                headerViewHolder.llCategoryHeader.setVisibility(View.GONE);
            }
            //内容
        } else if (holder instanceof ContentViewHolder) {
            //初始化数值
            final B_levelgtCategoryChildren item = (B_levelgtCategoryChildren) mList.get(position);
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            //设置图片
            contentViewHolder.imgCategoryPic.setCorner(8f);
            contentViewHolder.imgCategoryPic.isAllCorner(true);
            // The image URL is rewritten by CommonUtil.replaceUrl with the "270_" token before
            // loading, with icon_default as the placeholder.
            ImageLoadUtil.loadImage("RightChildrenRecycleAdapter", mContext, CommonUtil.replaceUrl(item.getImageUrl(), "270_"),
                    contentViewHolder.imgCategoryPic, R.drawable.icon_default);

            //设置分类名称
            contentViewHolder.txtCategoryName.setText(item.getCategoryName());

            //设置点击事件
            contentViewHolder.linCategoryRoot.setTag(position);
            // OnItemClickListener reads back the tag set above; if no listener has been set yet,
            // this bind attaches none.
            if (onItemClickListener != null) {
                contentViewHolder.linCategoryRoot.setOnClickListener(onItemClickListener);
            }

            //广告
        } else if (holder instanceof AdvertViewHolder) {
            //初始化数值
            AdInfo item = (AdInfo) mList.get(position);
            AdvertViewHolder advertViewHolder = (AdvertViewHolder) holder;

            //高度相关处理
            ViewGroup.LayoutParams layoutparams = advertViewHolder.imgCategoryAdvert.getLayoutParams();
            // Fixes the banner image height to the value computed in the constructor; the width
            // still comes from the layout.
            layoutparams.height = tabImgHeight;
            advertViewHolder.imgCategoryAdvert.setLayoutParams(layoutparams);

            //banner图处理
            advertViewHolder.imgCategoryAdvert.isAllCorner(true);
            advertViewHolder.imgCategoryAdvert.setCorner(6f);
            ImageLoadUtil.loadImage("RightChildrenRecycleAdapter", mContext, item.getImgUrl(), advertViewHolder.imgCategoryAdvert, R.drawable.gray_f6f6f6);
            //设置点击事件
            advertViewHolder.relCategoryAdvert.setTag(position);
            if (onAdvertClickListener != null) {
                advertViewHolder.relCategoryAdvert.setOnClickListener(onAdvertClickListener);
            }

        } else if (holder instanceof TabViewHolder) {
            //初始化数值
            final List<CateTabBean> item = (List<CateTabBean>) mList.get(position);

            //适配器绑定数据
            CateTabAdapter adapter = new CateTabAdapter(mContext, item);
            // A new CateTabAdapter and a new horizontal CenterLayoutManager are built on every
            // bind, replacing whatever a recycled tab row held before.
            CenterLayoutManager layoutManage = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            TabViewHolder viewHolder = (TabViewHolder) holder;
            viewHolder.recyclerView.setLayoutManager(layoutManage);
            viewHolder.recyclerView.setAdapter(adapter);
            // Chip taps are forwarded unchanged, with the chip's position inside its tab list
            // rather than the outer row position.
            adapter.setItemClickListener((position1, middleBean) -> {
                itemClickListener.onItemClick(position1, middleBean);
            });
        }

    }

    //获取列表长度
    @Override
    public int getItemCount() {
        // Counts every element, empty-row strings included.
        return mList.size();
    }

    //设置列表数据
    public void setList(List<Object> list) {
        // Only swaps the reference; the caller must call one of RecyclerView's notify methods for
        // counts and rows to be re-read.
        this.mList = list;
    }

    //设置点击事件
    public void setOnCategoryTitleClickListener(JalriRexOnItemClickListener onCategoryTitleClickListener) {
        // Header clicks read this field when tapped, so setting it after headers are bound still
        // takes effect for them.
        this.onCategoryTitleClickListener = onCategoryTitleClickListener;
    }

    /**
     * Must be set before cell rows bind, because binding attaches it only when it is non-null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Same ordering rule as setOnItemClickListener, applied to ad banner rows.
     */
    public void setOnAdvertClickListener(OnAdvertClickListener onAdvertClickListener) {
        this.onAdvertClickListener = onAdvertClickListener;
    }

    //头部Holder
    public final static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once from the header layout and reused on every later binding of
         * this holder.
         */
        private LinearLayout llCategoryHeader;
        private TextView tvCategoryTitle;
        private LinearLayout llCategoryAll;
        private TextView tvCategoryAll;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            llCategoryHeader = itemView.findViewById(R.id.ll_category_header);
            tvCategoryTitle = itemView.findViewById(R.id.tv_category_title);
            llCategoryAll = itemView.findViewById(R.id.ll_category_all);
            tvCategoryAll = itemView.findViewById(R.id.tv_category_all);
        }
    }

    //内容Holder
    private final static class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linCategoryRoot;
        private RoundedImageView imgCategoryPic;
        private TextView txtCategoryName;

        private ContentViewHolder(View itemView) {
            super(itemView);
            linCategoryRoot = itemView.findViewById(R.id.lin_category_root);
            imgCategoryPic = itemView.findViewById(R.id.img_category_pic);
            txtCategoryName = itemView.findViewById(R.id.txt_category_name);
        }
    }

    //广告Holder
    private final static class AdvertViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relCategoryAdvert;
        private RoundedImageView imgCategoryAdvert;

        private AdvertViewHolder(View itemView) {
            super(itemView);
            relCategoryAdvert = itemView.findViewById(R.id.rel_category_advert);
            imgCategoryAdvert = itemView.findViewById(R.id.img_category_advert);
        }
    }

    //标签Holder
    private final static class TabViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        private TabViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_rv_tab);
        }
    }

    //空Holder
    private final static class NullViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no view references; the empty-row layout is shown exactly as inflated.
         */
        private NullViewHolder(View itemView) {
            super(itemView);
        }
    }

    //点击事件
    @NBSInstrumented
    public static abstract class OnItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Reads the position tag set during binding, so the tag must be an Integer or the cast
            // fails.
            onItemClick((Integer) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }

        public abstract void onItemClick(int position);
    }

    //点击事件
    @NBSInstrumented
    public static abstract class OnAdvertClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Same Integer tag contract as OnItemClickListener, applied to banner rows.
            onAdvertClick((Integer) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }

        public abstract void onAdvertClick(int position);
    }
}

/*
 * Renders rows of product reviews in one of two layouts, a compact top list or the full list,
 * chosen by isTopList at construction. Each row is filled from an EvaluateItem: avatar, masked
 * nickname, member level, star rating, date, text, up to three photos, color, size and the seller
 * reply. The photo strip is a GridView driven by EvaluatePicGrdAdapter, whose column count,
 * spacing and width are computed here. Tapping a photo opens BigImageFragment on the given
 * FragmentManager. Every holder view is null-checked, so a layout that lacks one of the ids simply
 * skips that field.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价adapter
 */
public class EvaluateListAdapter extends DefaultBaseAdapter<GetEvaluateResultBean.EvaluateItem> {

    private int layoutResId;
    private boolean isTopList;
    private int topListSpacing;
    private int listSpacing;
    private int topListImgWidth;
    private int listImgWidth;
    private FragmentManager manager;

    /**
     * Pixel sizes are converted from dp once here: the top list uses 10dp spacing and 79dp images,
     * the full list 8dp spacing and 96dp images.
     */
    public EvaluateListAdapter(Context context, List<GetEvaluateResultBean.EvaluateItem> list, boolean isTopList, FragmentManager manager) {
        super(context, list);
        this.isTopList = isTopList;
        this.layoutResId = isTopList?R.layout.item_evaluate_top_list:R.layout.item_evaluate_list;
        topListSpacing = ScreenUtil.dip2px(context, 10);
        listSpacing = ScreenUtil.dip2px(context, 8);
        topListImgWidth = ScreenUtil.dip2px(context,79);
        listImgWidth = ScreenUtil.dip2px(context,96);
        this.manager = manager;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Rows are recycled through the holder stored in the view's tag, so each field below sets
        // both of its states (visible or gone, text or blank) to avoid showing a previous row's
        // data.
        ViewHolder holder;
        if (null == view) {
            holder = new ViewHolder();
            view = getInflater().inflate(layoutResId,viewGroup,false);
            holder.imgFace = (ImageView) view.findViewById(R.id.evaluate_face);
            holder.txtDiscussinfo = (TextView) view.findViewById(R.id.evaluate_txt);
            holder.imgGrade = (RatingBar) view.findViewById(R.id.evaluate_grade);
            holder.txtUserNick = (TextView) view.findViewById(R.id.evaluate_nickname);
            holder.txtLevel = (TextView) view.findViewById(R.id.evaluate_level);
            holder.txtDiscussTime = (TextView) view.findViewById(R.id.evaluate_time);
            holder.txtColor = (TextView) view.findViewById(R.id.evaluate_color);
            holder.txtSize = (TextView) view.findViewById(R.id.evaluate_size);
            holder.grdPicshow = (GridView) view.findViewById(R.id.evaluate_pic);
            holder.bottomLine = view.findViewById(R.id.line_bottom_evaluate);
            holder.txtReply = (TextView) view.findViewById(R.id.evaluate_reply);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GetEvaluateResultBean.EvaluateItem item = getItem(position);
        if (null != holder.imgFace) {
            List<RequestOptions> options = new ArrayList<>();
            options.add(RequestOptions.placeholderOf(R.mipmap.my_unlogin));
            options.add(RequestOptions.circleCropTransform());
            ImageLoadUtil.loadImage("EvaluateListAdapter",getContext(), CommonUtil.replaceUrl(item.getHeadUrl(), "180_"), holder.imgFace, options);
        }
        if (null != holder.txtUserNick) {
            holder.txtUserNick.setText(getFormatNickName(item.getUserName()));
        }
        if (null != holder.txtLevel) {
            String levelStr = item.getCurLevel();
            // An empty level or "0" hides the badge; level "3" shows "V3".
            if (TextUtils.isEmpty(levelStr)||"0".equals(levelStr)) {
                holder.txtLevel.setVisibility(View.GONE);
            }else {
                holder.txtLevel.setVisibility(View.VISIBLE);
                holder.txtLevel.setText("V" + levelStr);
            }
        }
        if (null != holder.imgGrade) {
            String gradeStr = item.getScore();
            // A missing score shows a full five stars; otherwise the string is parsed as a float,
            // so "4" gives four stars.
            if (!TextUtils.isEmpty(gradeStr)) {
                float grade = Float.parseFloat(gradeStr);
                holder.imgGrade.setRating(grade);
            }else {
                holder.imgGrade.setRating(5f);
            }
        }
        if (null != holder.txtDiscussTime) {
            // showTime is a numeric string parsed as a long and formatted as a year-month-day
            // date; an empty value shows blank text.
            if (!TextUtils.isEmpty(item.getShowTime())) {
                holder.txtDiscussTime.setText(FormatTimeUtils.formatYmdTime(Long.parseLong(item.getShowTime())));
            }else {
                holder.txtDiscussTime.setText("");
            }
        }
        if (null != holder.txtDiscussinfo) {
            holder.txtDiscussinfo.setText(item.getShowContent());
        }

        if (null != holder.grdPicshow) {
            List<String> urlList = item.getShowImgList();
            if (null != urlList && urlList.size() > 0) {
                // Only the first three photos are shown, and only those are passed to the viewer.
                if (urlList.size() > 3) {
                    urlList = urlList.subList(0,3);
                }
                holder.grdPicshow.setVisibility(View.VISIBLE);
                // One column per photo.
                holder.grdPicshow.setNumColumns(urlList.size());
                holder.grdPicshow.setHorizontalSpacing(isTopList?topListSpacing:listSpacing);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.grdPicshow.getLayoutParams();
                // Each photo takes its spacing plus its image width; three photos in the top list
                // give (10+79)*3 = 267dp, in pixels.
                lp.width = ((isTopList?topListSpacing:listSpacing)+ (isTopList?topListImgWidth:listImgWidth))*urlList.size();
                holder.grdPicshow.setLayoutParams(lp);
                EvaluatePicGrdAdapter grdAdapter = new EvaluatePicGrdAdapter(getContext(),urlList,isTopList?topListImgWidth:listImgWidth);
                holder.grdPicshow.setAdapter(grdAdapter);
                // An effectively final copy for the lambda, needed because urlList is reassigned
                // above.
                List<String> finalUrlList = urlList;
                holder.grdPicshow.setOnItemClickListener((AdapterView<?> parent, View viewItem, int bigImgPosition, long id) -> {
                    // The viewer opens from a posted Runnable on the tapped cell and starts at the
                    // tapped index within the shown photos; last-page jump is off here.
                    viewItem.post(()->{
                        BigImageBean bigImageBean = new BigImageBean();
                        bigImageBean.setFinishParentActivity(false);
                        bigImageBean.setPosition(bigImgPosition);
                        bigImageBean.setImageList(finalUrlList);
                        bigImageBean.setLastPageJump(false);
                        BigImageFragment.newInstance(bigImageBean).show
                                (manager, "EvaluateListAdapter");
                    });
                });
            }else {
                holder.grdPicshow.setVisibility(View.GONE);
            }
        }

        if (null != holder.txtColor) {
            String colorText = item.getColorText();
            if (!TextUtils.isEmpty(colorText)) {
                // The label reads "Color:" followed by the value, or "none" when the value is
                // empty.
                holder.txtColor.setText("颜色："+colorText);
            }else {
                holder.txtColor.setText("颜色：无");
            }

        }
        if (null != holder.txtSize) {
            String txtSize = item.getSpecValue();
            if (!TextUtils.isEmpty(txtSize)) {
                // Same pattern for size: "Size:" followed by the value, or "none".
                holder.txtSize.setText("尺码："+txtSize);
            }else {
                holder.txtSize.setText("尺码：无");
            }

        }
        if (null != holder.txtReply) {
            if (!TextUtils.isEmpty(item.getReplyContent())) {
                holder.txtReply.setVisibility(View.VISIBLE);
                holder.txtReply.setText(item.getReplyContent());
            }else {
                holder.txtReply.setVisibility(View.GONE);
            }
        }

        if(null != holder.bottomLine){
            // The last row hides its divider; INVISIBLE keeps the divider's space, so row height
            // stays the same.
            if(getList().size()-1 == position){
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }


        return view;
    }

    /**
     * Keeps at most the first five characters and appends "***": "abcdefg" becomes "abcde***",
     * "abc" becomes "abc***", and null becomes an empty string.
     */
    private String getFormatNickName(String nickName) {
        if (null == nickName) {
            return "";
        }
        if (nickName.length() <= 5) {
            return nickName+"***";
        }else {
            return nickName.substring(0,5)+"***";
        }
    }

    /**
     * Caches the row's child views, so findViewById runs only when a row is first inflated.
     */
    private static final class ViewHolder {
        private ImageView imgFace;
        private TextView txtUserNick;
        private RatingBar imgGrade;
        private TextView txtLevel;
        private TextView txtDiscussTime;
        private TextView txtColor;
        private TextView txtSize;
        private TextView txtDiscussinfo;
        private GridView grdPicshow;
        private View bottomLine;
        private TextView txtReply;

    }
}

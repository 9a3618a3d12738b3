/*
 * A ListView adapter that lists brands under letter-style section headers and implements
 * SectionIndexer so the list can jump between sections. getView finds a row's section by
 * binary-searching the ascending section start positions. It then takes the brand from the grouped
 * map by its offset inside that section and shows the section title only on the section's first
 * row. mBrands is used for the row count and the position bounds. The constructor's map, title
 * list and start-position list must describe the same rows in the same order.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ProductFilterBrandAdapter extends BaseAdapter implements SectionIndexer {


    Context mContext;
    /**
     * 品牌数据
     */
    List<ProductListBrandParam> mBrands;

    /**
     * Keyed by the section titles held in mBrandsFirstName; each list holds that section's brands
     * in display order.
     */
    Map<String, List<ProductListBrandParam>> mBrandsGroupByFirstName;

    Map<String, Integer> mBrandsFirstNamePosition;

    /**
     * Section titles in display order; a title's index is its section index, used by getSections
     * and as the header text.
     */
    List<String> mBrandsFirstName;

    /**
     * Start row of each section, at the same index as its title; it must be ascending for the
     * binary search in getSectionForPosition.
     */
    List<Integer> mBrandsPosition;

    public ProductFilterBrandAdapter(Context context, List<ProductListBrandParam> brands, Map<String, List<ProductListBrandParam>> groupByFirstName, Map<String, Integer> namePosition, List<String> firstName, List<Integer> position) {
        mContext = context;
        mBrands = brands;
        mBrandsGroupByFirstName = groupByFirstName;
        mBrandsFirstNamePosition = namePosition;
        mBrandsFirstName = firstName;
        mBrandsPosition = position;
    }

    @Override
    public int getCount() {
        return mBrands.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_brand_letter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.alpha = convertView.findViewById(R.id.friends_item_alpha);
            viewHolder.txt_BrandName = convertView.findViewById(R.id.brandname);
            viewHolder.txt_BrandNameSec = convertView.findViewById(R.id.brandnamesec);
            viewHolder.lin_brandName = convertView.findViewById(R.id.lin_brandname);
            viewHolder.img_filter_sort_select = convertView.findViewById(R.id.img_filter_sort_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The background is reset on every bind because convertView may be a recycled row.
        viewHolder.lin_brandName.setBackgroundColor(Color.WHITE);

        //根据position获取所在分类的索引
        int section = getSectionForPosition(position);
        // The brand is the row's offset inside its section. With starts [0,3,7] and position 5,
        // the section is 1 and the offset is 5-3=2, so the third brand of group 1 is used.
        ProductListBrandParam productListBrandParam = mBrandsGroupByFirstName.get(mBrandsFirstName.get(section)).get(position-getPositionForSection(section));

        //如果当前位置等于该分类的起始位置，则认为是第一次出现
        if (getPositionForSection(section) == position) {
            // Only a section's first row shows the title, so each title appears once above its
            // group.
            viewHolder.alpha.setVisibility(View.VISIBLE);
            viewHolder.alpha.setText(mBrandsFirstName.get(section));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)viewHolder.alpha.getLayoutParams();
            // The very first row gets a shorter 30dp header aligned to the top, while later
            // headers are 40dp and vertically centred.
            if(position==0){
                lp.height = ScreenUtil.dip2px(mContext,30);
                viewHolder.alpha.setGravity(Gravity.TOP);
            }else{
                lp.height = ScreenUtil.dip2px(mContext,40);
                viewHolder.alpha.setGravity(Gravity.CENTER_VERTICAL);
            }
        } else {
            viewHolder.alpha.setVisibility(View.GONE);
        }
        viewHolder.txt_BrandName.setText(productListBrandParam.getBrandName());
        // The second name is cleared when empty so a recycled row does not keep the previous
        // brand's text.
        if (!TextUtils.isEmpty(productListBrandParam.getBrandNameSecond())) {
            viewHolder.txt_BrandNameSec.setText(" / " + productListBrandParam.getBrandNameSecond());
        }else{
            viewHolder.txt_BrandNameSec.setText("");
        }
        // Selected brands show red text and the check image; others use the color state list and
        // hide the image.
        if (productListBrandParam.isSelect()) {
            viewHolder.txt_BrandName.setTextColor(mContext.getResources().getColor(R.color.red_e20c0c));
            viewHolder.txt_BrandNameSec.setTextColor(mContext.getResources().getColor(R.color.red_e20c0c));
            viewHolder.img_filter_sort_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txt_BrandName.setTextColor(mContext.getResources().getColorStateList(R.color.pro_brandtxt));
            viewHolder.txt_BrandNameSec.setTextColor(mContext.getResources().getColorStateList(R.color.pro_brandtxt));
            viewHolder.img_filter_sort_select.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only the count source is replaced; rows still read from the grouped map and position lists
     * given to the constructor.
     */
    public void setList(List<ProductListBrandParam> brands) {
        this.mBrands = brands;
    }

    private static final class ViewHolder {
        TextView alpha;
        TextView txt_BrandName;
        TextView txt_BrandNameSec;
        LinearLayout lin_brandName;
        ImageView img_filter_sort_select;
    }

    @Override
    public Object[] getSections() {
        return mBrandsFirstName.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range section indexes return -1.
        if (sectionIndex >= 0 && sectionIndex < mBrandsFirstName.size()) {
            return mBrandsPosition.get(sectionIndex);
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position>=0&&position<mBrands.size()) {
            // Arrays.binarySearch returns the index on an exact hit, otherwise -(insertion
            // point)-1. So -index-2 is the section whose start precedes position: with starts
            // [0,3,7] and position 5 it returns -3, giving section 1.
            int index = Arrays.binarySearch(mBrandsPosition.toArray(),position);
            return index>=0?index:-index-2;
        }
        return -1;
    }
}

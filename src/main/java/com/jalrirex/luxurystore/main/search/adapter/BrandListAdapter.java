/*
 * Feeds a sectioned brand list to a list view and serves as its SectionIndexer. It keeps four
 * structures that must agree: the flat brandList, the ordered section names, the start position of
 * each section, and a map from section name to that section's brands. getView finds a row's
 * section by binary search over the start positions, then takes the brand from that section's map
 * entry. It shows the section header only on the section's first row.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.Brand;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 品牌列表
 *
 */
public class BrandListAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<Brand> brandList;
   private Map<String, List<Brand>> brandListGroupByFirstName;
    private List<String> brandListFirstName;
    /**
     * Holds the ascending start index of each section in the flat list, one entry per
     * brandListFirstName entry; the binary search in getSectionForPosition relies on this order.
     */
    private List<Integer> brandListPosition;

    public BrandListAdapter(Context context, List<Brand> brandList, Map<String, List<Brand>> brandListGroupByFirstName, List<String> brandListFirstName, List<Integer> brandListPosition) {
        this.context = context;
        this.brandList = brandList;
        this.brandListGroupByFirstName = brandListGroupByFirstName;
        this.brandListFirstName = brandListFirstName;
        this.brandListPosition = brandListPosition;
    }



    @Override
    public int getCount() {
        return brandList.size();
    }

    @Override
    public Brand getItem(int position) {
        // An out-of-range position throws inside get, and the exception is caught and printed, so
        // the caller receives null instead of an exception.
        try {
            return brandList.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_item_searh, arg2, false);
            holder = new ViewHolder();
            holder.friendsItemAlpha = (TextView) convertView.findViewById(R.id.friends_item_alpha);
            holder.brandname = (TextView) convertView.findViewById(R.id.brandname);
            holder.brandnamesec = (TextView) convertView.findViewById(R.id.brandnamesec);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must lie within brandList, because a section of -1 would make the section-name
        // lookup below throw.
        int section = getSectionForPosition(position);
        /**
         * 分类显示
         */
        List<Brand> brands =brandListGroupByFirstName.get(brandListFirstName.get(section));
        // This is the offset inside the section: with starts [0, 3, 7] and position 5, the section
        // is 1 and the index is 5 - 3 = 2, the third brand of that group.
        int index = position - getPositionForSection(section);
        Brand brand = brands.get(index);
        if (getPositionForSection(section) == position) {
            holder.friendsItemAlpha.setVisibility(View.VISIBLE);
            holder.friendsItemAlpha.setText(brandListFirstName.get(section));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.friendsItemAlpha.getLayoutParams();
            if (position == 0) {
                params.height = ScreenUtil.dip2px(context, 38);
                params.topMargin = ScreenUtil.dip2px(context, 13);
                holder.friendsItemAlpha.setGravity(Gravity.TOP);
            } else {
                params.height = ScreenUtil.dip2px(context, 50);
                holder.friendsItemAlpha.setGravity(Gravity.CENTER_VERTICAL);
            }
        } else {
            holder.friendsItemAlpha.setVisibility(View.GONE);
        }

        holder.brandname.setText(brand.getmBraName());
        // A missing or empty secondary name leaves the second text blank; otherwise it appears
        // after a slash, for example "/Bar".
        if (brand.getmBraNsec() == null || "".equals(brand.getmBraNsec())) {
            holder.brandnamesec.setText("");
        } else {
            holder.brandnamesec.setText("/" + brand.getmBraNsec());
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return brandListFirstName.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= brandListFirstName.size()) {
            return -1;
        }
        return brandListPosition.get(section).intValue();
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= brandList.size()) {
            return -1;
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so -index - 2 is the insertion
        // point minus one, which is the section whose start precedes position. With starts [0, 3,
        // 7], position 5 returns -3, which gives section 1; position 3 is an exact hit at index 1.
        int index = Arrays.binarySearch(brandListPosition.toArray(), position);
        return index >= 0 ? index : -index - 2;
    }

    /**
     * The setters only swap references, so all four should be replaced together and the adapter
     * then notified, or getView mixes old and new data.
     */
    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setBrandListGroupByFirstName(Map<String, List<Brand>> brandListGroupByFirstName) {
        this.brandListGroupByFirstName = brandListGroupByFirstName;
    }

    public void setBrandListFirstName(List<String> brandListFirstName) {
        this.brandListFirstName = brandListFirstName;
    }

    public void setBrandListPosition(List<Integer> brandListPosition) {
        this.brandListPosition = brandListPosition;
    }

    static final class ViewHolder {
        private TextView friendsItemAlpha;

        private TextView brandname;

        private TextView brandnamesec;

    }
}

/*
 * Fills a ListView with the members of a group buy. Each row shows a circular avatar, a shortened
 * username marked as the member who opened the group or one who joined it, and a marker that is
 * shown only for the opener. Inflated rows are reused through a ViewHolder kept in the view's tag.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GroupsDetailResultBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupsDetailAdapter extends DefaultBaseAdapter<GroupsDetailResultBean.TeamersBean > {

    public GroupsDetailAdapter(Context context, ArrayList<GroupsDetailResultBean.TeamersBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views are looked up only the first time; recycled rows get
        // their holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_groups_person, parent, false);
            holder.txtGroupsInfo = convertView.findViewById(R.id.txt_groups_info);
            holder.imgGroupsHead = convertView.findViewById(R.id.img_groups_head);
            holder.imgGroupsHeadMaster = convertView.findViewById(R.id.img_groups_head_master);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupsDetailResultBean.TeamersBean teamersBean = getItem(position);
        // Options for a placeholder and a circle crop are passed together, so every avatar is
        // round and shows the not-logged-in image until it loads.
        List<RequestOptions> requestOptions = new ArrayList<>();
        requestOptions.add(RequestOptions.placeholderOf(R.mipmap.my_unlogin));
        requestOptions.add(RequestOptions.circleCropTransform());
        ImageLoadUtil.loadImage("GroupsDetailAdapter",getContext(), teamersBean.getTeamerUrl(), holder.imgGroupsHead, requestOptions);
        String userName = teamersBean.getTeamerUsername();
        // A null or empty name gives "". Otherwise the name is cut to at most five characters and
        // "***" is added: "Annabelle" becomes "Annab***" and "Tom" becomes "Tom***".
        String username = TextUtils.isEmpty(userName) ? "" : userName.length() <= 5 ? userName + "***" : userName.substring(0, 5) + "***";
        // An isTop of 1 marks the group's opener and appends "开团" ("opened the group"). Any other
        // value appends "参团" ("joined").
        String name = teamersBean.getIsTop() == 1 ? username + "开团" : username + "参团";
        if (teamersBean.getIsTop() == 1) {
            holder.imgGroupsHeadMaster.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's layout space, so avatars line up whether or not the
            // marker shows.
            holder.imgGroupsHeadMaster.setVisibility(View.INVISIBLE);
        }
        holder.txtGroupsInfo.setText(name);
        return convertView;
    }

    class ViewHolder {
        private TextView txtGroupsInfo;
        private ImageView imgGroupsHead;
        private ImageView imgGroupsHeadMaster;
    }
}

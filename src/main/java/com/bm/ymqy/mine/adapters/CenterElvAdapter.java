/*
 * Backs the personal centre's expandable message list: each CenterListBean is a group row with
 * title, time and a type tag, and expanding it reveals a single child panel with the message
 * content, reply, status and an image grid. Group and child views both read the same bean by group
 * position, recycle their holders through view tags, and restyle every field on each bind. Tapping
 * a picture in the child grid launches DisplayPhotoActivity with the tapped index and the group's
 * image URLs, turned into an array by getimg.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.mine.entitys.CenterListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *个人中心可伸缩的列表适配器
 */
public class CenterElvAdapter extends BaseExpandableListAdapter {
	Context context;
	ArrayList<CenterListBean> data;

	private LayoutInflater mInflater;





	public CenterElvAdapter(Context context, ArrayList<CenterListBean> data) {
		this.context = context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
	}



	@Override
	public int getGroupCount() {
		int groupCount = 0;
		if (data!=null&&data.size()>0) {
			groupCount=data.size();
		}
		return groupCount;
	}

	/**
	 * Every group has exactly one child, the detail panel for the same bean, which is why getChild
	 * returns the group bean itself.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		return  1;
	}

	@Override
	public CenterListBean getGroup(int groupPosition) {
		return data.get(groupPosition);
	}

	@Override
	public CenterListBean getChild(int groupPosition, int childPosition) {
		return data.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// With a single child per group this is always 0; ids are not stable, as hasStableIds
		// reports.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_group_elv, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tv_title=(TextView) convertView.findViewById(R.id.tv_title_item_group_elv);
			viewHolder.tv_flag=(TextView) convertView.findViewById(R.id.tv_flag_item_group_elv);
			viewHolder.tv_time=(TextView) convertView.findViewById(R.id.tv_time_item_group_elv);
			viewHolder.iv_flag=(ImageView) convertView.findViewById(R.id.iv_right_item_group_elv);
			viewHolder.line=convertView.findViewById(R.id.line_item_group_elv);
			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Expanded groups show the top_center arrow and the divider line; collapsed ones show
		// bottom_center and drop the line with GONE.
		if (isExpanded) {
			viewHolder.iv_flag.setImageResource(R.drawable.top_center);
			viewHolder.line.setVisibility(View.VISIBLE);

		} else {
			viewHolder.iv_flag.setImageResource(R.drawable.bottom_center);
			viewHolder.line.setVisibility(View.GONE);
		}

		viewHolder.tv_title.setText(data.get(groupPosition).getLeaveTitle());
		// Type codes are compared as strings, so any value other than "1" or "2" falls to the last
		// branch and is tagged 售后.
		viewHolder.tv_time.setText(data.get(groupPosition).getCtimeVal());
		// 1 投诉    2 询问  其他  售后
		if (data.get(groupPosition).getLeaveType().equals("1")) {
			viewHolder.tv_flag.setText("投诉");
			viewHolder.tv_flag.setTextColor(context.getResources().getColor(R.color.base_green));
			viewHolder.tv_flag.setBackgroundResource(R.drawable.center_flag1);
		} else if (data.get(groupPosition).getLeaveType().equals("2")) {
			viewHolder.tv_flag.setText("询问");
			viewHolder.tv_flag.setTextColor(context.getResources().getColor(R.color.price));
			viewHolder.tv_flag.setBackgroundResource(R.drawable.center__flag2);
		} else {
			viewHolder.tv_flag.setText("售后");
			viewHolder.tv_flag.setTextColor(context.getResources().getColor(R.color.price));
			viewHolder.tv_flag.setBackgroundResource(R.drawable.center__flag2);
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderChild viewHolderChild = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_child_elv, parent, false);
			viewHolderChild = new ViewHolderChild();
			viewHolderChild.tv_reply=(TextView) convertView.findViewById(R.id.tv_reply_child_elv);
			viewHolderChild.tv_content=(TextView) convertView.findViewById(R.id.tv_content_child_elv);
			viewHolderChild.tv_state=(TextView) convertView.findViewById(R.id.tv_state_child_elv);
			viewHolderChild.ngv=(NoScrollGridView) convertView.findViewById(R.id.nsgv_item_child_elv);
			viewHolderChild.ll=(LinearLayout) convertView.findViewById(R.id.ll_kehureply_item_child_elv);
			convertView.setTag(viewHolderChild);
		} else {
			viewHolderChild = (ViewHolderChild) convertView.getTag();
		}

//		当状态为待回复时，不显示回复内容，状态为已回复，显示回复内容
		if (data.get(groupPosition).getLeaveStatus().equals("2")) {
			viewHolderChild.ll.setVisibility(View.GONE);
		} else {
			viewHolderChild.ll.setVisibility(View.VISIBLE);

		}
		// Reply text is set whatever the status, even when its block is hidden.
		viewHolderChild.tv_reply.setText(data.get(groupPosition).getReplyContent());
		viewHolderChild.tv_content.setText(data.get(groupPosition).getLeaveContent());
		// Only the status name sits inside the font tag, so Html.fromHtml colours just that part
		// green and leaves the prefix plain.
		String state="当前状态：<font color='#1cc42c'>"+data.get(groupPosition).getStatusName()+"</font>";
		viewHolderChild.tv_state.setText(Html.fromHtml(state));

		// A fresh CenterElvChildImgAdapter is built on each bind from this group's image list, so
		// a recycled child view always shows the current group's pictures.
		CenterElvChildImgAdapter adapter=new CenterElvChildImgAdapter(context,data.get(groupPosition).getImgList());
		viewHolderChild.ngv.setAdapter(adapter);
		// Tapping an image shows a toast with its index and opens DisplayPhotoActivity with that
		// index as "position" and all of the group's URLs as a String array under "urls"; tapping
		// the second of three images sends position 1 and a three-element array.
		viewHolderChild.ngv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ToastUtils.showMsg("position-->"+position);
				Intent it=new Intent(context,DisplayPhotoActivity.class);
				it.putExtra("position", position);
				it.putExtra("urls", getimg(data.get(groupPosition).getImgList()));
				context.startActivity(it);
			}});
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as not selectable, so the list's own child clicks are off; image taps
		// are handled by the grid listener set in getChildView.
		return false;
	}



	/**
	 * 把图片集合转换为数组
	 */
	private String[] getimg(List<String> img){
		// Copies in order; an empty list gives a zero-length array.
		String[] img1=new String[img.size()];
		for (int i = 0; i < img.size(); i++) {
			img1[i]=img.get(i);
		}
		return img1;
	}



	private final class ViewHolder {
		TextView tv_title,tv_flag,tv_time;
		ImageView iv_flag;
		View line;
	}

	private final class ViewHolderChild {
		TextView tv_reply,tv_content,tv_state;
		NoScrollGridView ngv;
		LinearLayout ll;
	}



}

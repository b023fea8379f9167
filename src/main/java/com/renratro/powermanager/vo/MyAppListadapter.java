/*
 * Supplies a fixed list of five entries, each a label from string resources and a drawable icon,
 * as rows for a list view. getView reuses a recycled row when one is passed, inflating the given
 * layout only otherwise, then fills that row's icon and text from the entry at its position.
 */
package com.renratro.powermanager.vo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratro.powermanager.R;

import java.util.ArrayList;

public class MyAppListadapter extends BaseAdapter {
	private TextView textViewSpecialListApp;
	private LayoutInflater inf;
  
	/**
	 * Holds the row views found in the latest getView call only, so they are valid just for the
	 * row being bound.
	 */
	private ImageView imgAppIcon;
	private ArrayList<SysListVO> listVo;
	private int layout;

	public MyAppListadapter(Context context, int layout) {
		this.layout = layout;
		inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listVo = new ArrayList<SysListVO>();
		

		// The order of these adds fixes each entry's position 0 to 4, which getItem and getItemId
		// use.
		listVo.add(new SysListVO(context.getString(R.string.twotab_developer_screen_filter), R.drawable.ic_screenfilter));
		listVo.add(new SysListVO(context.getString(R.string.twotab_developer_zero), R.drawable.icon_toucher));
		listVo.add(new SysListVO(context.getString(R.string.threetab_optimizer_summary_detail), R.drawable.icon_memory));
		listVo.add(new SysListVO(context.getString(R.string.twotab_developer_two), R.drawable.icon_cover));
		listVo.add(new SysListVO(context.getString(R.string.twotab_developer_one), R.drawable.icon_orientation));
		
		

	}

	@Override
	public int getCount() {
		return listVo.size();
	}

	@Override
	public Object getItem(int position) {
		return listVo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so position 2 gives id 2.
		return position;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inf.inflate(layout, null);
		}
 
		imgAppIcon = (ImageView) convertView.findViewById(R.id.imgAppIcon);
		textViewSpecialListApp = (TextView) convertView.findViewById(R.id.textViewSpecialListApp);
		
		SysListVO vo = listVo.get(position);
		imgAppIcon.setBackgroundResource(vo.getIcon());
		textViewSpecialListApp.setText(vo.getName());
		
		// Turning off focus and click on the row leaves touch handling to the list itself.
		convertView.setFocusable(false);
		convertView.setClickable(false);

		return convertView;
	}

}

package com.renratro.powermanager.vo;

/**
 * 
 * @Class : SysListVO
 * @Description : 목록 한 줄의 이름과 아이콘(drawable id)
 */
public class SysListVO {

	private String name;
	/**
	 * A drawable resource id, not a bitmap.
	 */
	private int icon;

	public SysListVO(String name, int icon) {
		this.name = name;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}
}

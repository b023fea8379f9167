package com.renratro.powermanager.vo;

/**
 * 
 * @Class : SysListVO
 * @Description : 목록 한 줄의 이름과 아이콘(drawable id)
 */
public class SysListVO {

	private String name;
	private int pss;

	public SysListVO(String name, int pss) {
		this.name = name;
		this.pss = pss;
	}

	public String getName() {
		return name;
	}

	public int getPss() {
		return pss;
	}
}

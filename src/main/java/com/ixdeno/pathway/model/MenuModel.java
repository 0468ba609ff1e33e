/*
 * Plain data for one menu entry; the menu adapters read its title, icon URL and show flag.
 */
package com.ixdeno.pathway.model;

public class MenuModel {

	String title = "";
	String value = "";
	String icon_url = "";
	int key = 0;
	/**
	 * Defaults to "yes", so an entry is visible in the menu adapters until set otherwise.
	 */
	String show = "yes";
	String openSafari = "";
	boolean isMaps = false;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		// Null becomes "", which keeps getShow() usable for the adapters' toLowerCase call and
		// hides the row; the other setters store null as given.
		if (show == null) {
			this.show = "";
		} else {
			this.show = show;
		}
	}

	public String getOpenSafari() {
		return openSafari;
	}

	public void setOpenSafari(String openSafari) {
		this.openSafari = openSafari;
	}

	public boolean isMaps() {
		return isMaps;
	}

	public void setMaps(boolean isMaps) {
		this.isMaps = isMaps;
	}
	
}

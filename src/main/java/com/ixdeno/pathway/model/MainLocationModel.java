/*
 * Holds the saved LocationModel entries; the list starts empty, and setList_location swaps in the
 * given reference without copying it.
 */
package com.ixdeno.pathway.model;

import java.util.ArrayList;
import java.util.List;

public class MainLocationModel {

	List<LocationModel> list_location = new ArrayList<LocationModel>();

	public List<LocationModel> getList_location() {
		return list_location;
	}

	public void setList_location(List<LocationModel> list_location) {
		this.list_location = list_location;
	}
	
}

/*
 * Groups address chooser options into three lists of AddressChooserJson, one per region level.
 * Each list is null until its setter runs, and the setters store the given list reference rather
 * than a copy, so later changes to that list show through the getters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class AddChooserJsonRoot implements Serializable{

	private List<AddressChooserJson> firstRegion;
	private List<AddressChooserJson> secondRegion;
	private List<AddressChooserJson> thridRegion;

	public List<AddressChooserJson> getFirstRegion() {
		return firstRegion;
	}

	public void setFirstRegion(List<AddressChooserJson> firstRegion) {
		this.firstRegion = firstRegion;
	}

	public List<AddressChooserJson> getSecondRegion() {
		return secondRegion;
	}

	public void setSecondRegion(List<AddressChooserJson> secondRegion) {
		this.secondRegion = secondRegion;
	}

	public List<AddressChooserJson> getThridRegion() {
		return thridRegion;
	}

	public void setThridRegion(List<AddressChooserJson> thridRegion) {
		this.thridRegion = thridRegion;
	}
}

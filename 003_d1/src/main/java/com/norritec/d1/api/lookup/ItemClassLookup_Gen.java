/*
 * Backs the item class checks. isUnbadged and isBadged each compare the held value with one
 * ItemClassLookup constant, and those constants stay null until initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ItemClassLookup_Gen extends AbstractComponentLookup<ItemClassLookup> {


	/**
	 * Constructor
	 */
	public ItemClassLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "ITEM_CLASS_FLG                ";
	}

	public boolean isUnbadged() {
			return (this.getLookup().equals(ItemClassLookup.constants.UNBADGED));
	}

	public boolean isBadged() {
			return (this.getLookup().equals(ItemClassLookup.constants.BADGED));
	}
}

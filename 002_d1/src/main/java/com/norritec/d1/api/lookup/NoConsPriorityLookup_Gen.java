/*
 * Backs the nine NoConsPriorityLookup tests by comparing the component's current lookup with the
 * matching shared constant, and reports the field name and a fixed field size of four. Each test
 * calls equals on getLookup(), so a null current value throws NullPointerException. Before
 * Constants.initialize runs, every constant is null and the test yields false under the equals
 * contract.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class NoConsPriorityLookup_Gen extends AbstractComponentLookup<NoConsPriorityLookup> {
	@Override
	public String fieldName() {
		// The trailing spaces are part of the returned name, so any code matching on it must keep
		// them.
		return "NO_CONS_PRIORITY              ";
	}

	/**
	 * The reported size is 4 characters, matching the codes in NoConsPriorityLookup, which are 4
	 * characters each, such as "010 ".
	 */
	private static final int FIELD_SIZE = 4;

	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isNoConsPriority010() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_1_0));
	}

	public boolean isNoConsPriority070() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_7_0));
	}

	public boolean isNoConsPriority060() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_6_0));
	}

	public boolean isNoConsPriority090() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_9_0));
	}

	public boolean isNoConsPriority080() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_8_0));
	}

	public boolean isNoConsPriority030() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_3_0));
	}

	public boolean isNoConsPriority020() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_2_0));
	}

	public boolean isNoConsPriority050() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_5_0));
	}

	public boolean isNoConsPriority040() {
		return (getLookup().equals(NoConsPriorityLookup.constants.NO_CONS_PRIORITY_0_4_0));
	}
}

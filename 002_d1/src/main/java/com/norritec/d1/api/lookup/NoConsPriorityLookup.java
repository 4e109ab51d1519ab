/*
 * Declares nine priority codes, from "010 " to "090 ", as typed lookup values with one test method
 * per code; NoConsPriorityLookup_Gen implements the tests. The shared constants object starts with
 * every field null, so initialize must run before any constant is read, or the tests compare
 * against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface NoConsPriorityLookup extends Lookup {
	/**
	 * Interface fields are implicitly static and final, so every caller shares this one object and
	 * sees the fields that initialize fills.
	 */
	public static final Constants constants = new Constants();

	public boolean isNoConsPriority010();

	public boolean isNoConsPriority070();

	public boolean isNoConsPriority060();

	public boolean isNoConsPriority090();

	public boolean isNoConsPriority080();

	public boolean isNoConsPriority030();

	public boolean isNoConsPriority020();

	public boolean isNoConsPriority050();

	public boolean isNoConsPriority040();

	static class Constants {

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_1_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_7_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_6_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_9_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_8_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_3_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_2_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_5_0;

		public NoConsPriorityLookup NO_CONS_PRIORITY_0_4_0;

		/**
		 * Each code is four characters ending in a space. The field order differs from numeric
		 * order without effect, because each field gets its instance by its own code string.
		 */
		public void initialize() {
			NO_CONS_PRIORITY_0_1_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "010 ");
			NO_CONS_PRIORITY_0_7_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "070 ");
			NO_CONS_PRIORITY_0_6_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "060 ");
			NO_CONS_PRIORITY_0_9_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "090 ");
			NO_CONS_PRIORITY_0_8_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "080 ");
			NO_CONS_PRIORITY_0_3_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "030 ");
			NO_CONS_PRIORITY_0_2_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "020 ");
			NO_CONS_PRIORITY_0_5_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "050 ");
			NO_CONS_PRIORITY_0_4_0 = LookupHelper.getLookupInstance(NoConsPriorityLookup.class, "040 ");
		}

	}
}

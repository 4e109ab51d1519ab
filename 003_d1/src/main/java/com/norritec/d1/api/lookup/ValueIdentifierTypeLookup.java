/*
 * Declares a lookup type with eleven checks and a nested holder whose initialize() resolves each
 * of its eleven fields through LookupHelper by code. The holder is one shared instance read by
 * ValueIdentifierTypeLookup_Gen, and every field is null until initialize() has run. Fields are
 * declared and assigned in no numeric order. Each assignment stands alone, so the order does not
 * affect the result.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ValueIdentifierTypeLookup extends Lookup {

	public boolean isMeasurement();

	public boolean isValue9();

	/**
	 * Checked against the field VALUE_1_0; no field is named VALUE_10.
	 */
	public boolean isValue10();

	public boolean isValue4();

	public boolean isValue3();

	public boolean isValue2();

	public boolean isValue1();

	public boolean isValue8();

	public boolean isValue7();

	public boolean isValue6();

	public boolean isValue5();

	/**
	 * Fields are public and mutable, so a reassignment changes what the matching check returns for
	 * every caller.
	 */
	public static class Constants {

		public ValueIdentifierTypeLookup	MEASUREMENT;

		public ValueIdentifierTypeLookup	VALUE_9;

		/**
		 * Read by isValue10. Its code ends in 0 and, like every code here, is four characters
		 * long.
		 */
		public ValueIdentifierTypeLookup	VALUE_1_0;

		public ValueIdentifierTypeLookup	VALUE_4;

		public ValueIdentifierTypeLookup	VALUE_3;

		public ValueIdentifierTypeLookup	VALUE_2;

		public ValueIdentifierTypeLookup	VALUE_1;

		public ValueIdentifierTypeLookup	VALUE_8;

		public ValueIdentifierTypeLookup	VALUE_7;

		public ValueIdentifierTypeLookup	VALUE_6;

		public ValueIdentifierTypeLookup	VALUE_5;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			MEASUREMENT = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1MS");
			VALUE_9 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V9");
			VALUE_1_0 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V0");
			VALUE_4 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V4");
			VALUE_3 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V3");
			VALUE_2 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V2");
			VALUE_1 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V1");
			VALUE_8 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V8");
			VALUE_7 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V7");
			VALUE_6 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V6");
			VALUE_5 = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
				ValueIdentifierTypeLookup.class, "D1V5");
		}
	}

	public static final Constants	constants	= new Constants();
}

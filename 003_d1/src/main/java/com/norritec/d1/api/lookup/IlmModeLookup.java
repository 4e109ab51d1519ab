/*
 * Declares three ILM mode values: child update, child scan and standalone. Each is filled from a
 * D1 code when the framework calls initialize on the shared constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 */
public interface IlmModeLookup extends Lookup {
		public static class Constants {

		public IlmModeLookup CHILD_UPDATE;

		public IlmModeLookup CHILD_SCAN;

		public IlmModeLookup STANDALONE;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			CHILD_UPDATE = (IlmModeLookup) LookupHelper.getLookupInstance(IlmModeLookup.class, "D1CU");
			CHILD_SCAN = (IlmModeLookup) LookupHelper.getLookupInstance(IlmModeLookup.class, "D1CS");
			// D1SA is also the stand-alone identifier code in IdentifierTypeLookup; here it is
			// requested under IlmModeLookup.class.
			STANDALONE = (IlmModeLookup) LookupHelper.getLookupInstance(IlmModeLookup.class, "D1SA");
		}

	}

	public static final IlmModeLookup.Constants constants = new IlmModeLookup.Constants();

	/**
	Child Update

	 */
	public boolean isChildUpdate();

	/**
	Child Scan

	 */
	public boolean isChildScan();

	/**
	Standalone

	 */
	public boolean isStandalone();

}

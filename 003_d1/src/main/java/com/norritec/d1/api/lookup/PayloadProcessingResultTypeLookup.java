/*
 * Declares the payload-processing result type lookup with three named values, each fetched from
 * LookupHelper by a code under this interface's class; the is methods test a value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Result Type used in payload processing.
 *
 */
public interface PayloadProcessingResultTypeLookup
	extends
		Lookup {
	public final static PayloadProcessingResultTypeLookup.Constants constants = new PayloadProcessingResultTypeLookup.Constants();
	public boolean isImd();
	public boolean isImdAndDeviceEvents();
	public boolean isDeviceEvenets();
	public static class Constants {
		public void initialize() {
			// Each code is passed exactly as written, trailing space included, and the fields stay
			// null until initialize() is called.
			IMD = LookupHelper.getLookupInstance(PayloadProcessingResultTypeLookup.class, "IMD ");
			IMD_AND_DEVICE_EVENTS = LookupHelper.getLookupInstance(PayloadProcessingResultTypeLookup.class, "IAD ");
			DEVICE_EVENETS = LookupHelper.getLookupInstance(PayloadProcessingResultTypeLookup.class, "DEV ");
		}
		public PayloadProcessingResultTypeLookup IMD;
		public PayloadProcessingResultTypeLookup IMD_AND_DEVICE_EVENTS;
		public PayloadProcessingResultTypeLookup DEVICE_EVENETS;
	}
}

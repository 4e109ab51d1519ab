/*
 * Declares a drill entity lookup with SERVICE_POINT, DEVICE and MEASURING_COMPONENT values and a
 * matching isX check for each. One static Constants object holds the instances for every caller.
 * initialize() fills its three fields through LookupHelper and must run before the checks can
 * succeed.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DrillEntityLookup extends Lookup {

	public boolean isServicePoint();

	public boolean isDevice();

	public boolean isMeasuringComponent();

	static public class Constants {
		public DrillEntityLookup SERVICE_POINT;
		public DrillEntityLookup DEVICE;
		public DrillEntityLookup MEASURING_COMPONENT;

		/**
		 * The DEVICE code repeats one used by the disconnect location lookup, but it is passed
		 * here with this interface's class instead.
		 */
		public void initialize() {
			SERVICE_POINT = (DrillEntityLookup) LookupHelper.getLookupInstance(DrillEntityLookup.class,
					"D1SP");
			DEVICE = (DrillEntityLookup) LookupHelper.getLookupInstance(DrillEntityLookup.class, "D1DV");
			MEASURING_COMPONENT = (DrillEntityLookup) LookupHelper.getLookupInstance(
					DrillEntityLookup.class, "D1MC");
		}
	}

	public static final Constants constants = new Constants();

}

/*
 * Defines a lookup type with two values, DEFER_TO_USER_INPUT and AUTOMATIC_DISPLAY, each fetched
 * from LookupHelper by code when Constants.initialize() runs. Before that, the shared constants
 * hold null, and the two is-methods test a lookup against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ChartRenderingMethodLookup extends Lookup {
	public class Constants {
		public ChartRenderingMethodLookup DEFER_TO_USER_INPUT;

		public ChartRenderingMethodLookup AUTOMATIC_DISPLAY;

		public void initialize() {
			DEFER_TO_USER_INPUT = (ChartRenderingMethodLookup) LookupHelper.getLookupInstance(ChartRenderingMethodLookup.class, "D1DU");
			AUTOMATIC_DISPLAY = (ChartRenderingMethodLookup) LookupHelper.getLookupInstance(ChartRenderingMethodLookup.class, "D1AD");
		}
	}

	public static Constants constants = new Constants();

	public boolean isDeferToUserInput();

	public boolean isAutomaticDisplay();

}

/*
 * Implements ChartRenderingMethodLookup on AbstractComponentLookup. Each test is an equals
 * comparison between getLookup() and the shared constant, and fieldName() gives the padded name of
 * the backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ChartRenderingMethodLookup_Gen extends AbstractComponentLookup<ChartRenderingMethodLookup> {
	public String fieldName() {
		return ("CHART_RENDER_METHOD_FLG       ");
	}

	public boolean isDeferToUserInput() {
		return getLookup().equals(ChartRenderingMethodLookup.constants.DEFER_TO_USER_INPUT);
	}

	public boolean isAutomaticDisplay() {
		return getLookup().equals(ChartRenderingMethodLookup.constants.AUTOMATIC_DISPLAY);
	}

}

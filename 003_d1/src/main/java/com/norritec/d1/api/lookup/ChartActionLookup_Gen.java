/*
 * Generated implementation of ChartActionLookup. Each of its nine is-methods compares getLookup()
 * with one constant from ChartActionLookup.constants, and fieldName() reports the backing flag
 * field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ChartActionLookup_Gen extends AbstractComponentLookup<ChartActionLookup> {
	/**
	 * The name is returned with its trailing spaces intact.
	 */
	public String fieldName() {
		return ("CHART_ACTION_FLG              ");
	}

	/**
	 * These tests compare with equals against a shared constant, so they give a meaningful answer
	 * only after ChartActionLookup.constants.initialize() has set that constant.
	 */
	public boolean isOverlay() {
		return getLookup().equals(ChartActionLookup.constants.OVERLAY);
	}

	public boolean isRestore() {
		return getLookup().equals(ChartActionLookup.constants.RESTORE);
	}

	public boolean isApply() {
		return getLookup().equals(ChartActionLookup.constants.APPLY);
	}

	public boolean isUpdate() {
		return getLookup().equals(ChartActionLookup.constants.UPDATE);
	}

	public boolean isInitializeChart() {
		return getLookup().equals(ChartActionLookup.constants.INITIALIZE_CHART);
	}

	public boolean isNoAction() {
		return getLookup().equals(ChartActionLookup.constants.NO_ACTION);
	}

	public boolean isRefresh() {
		return getLookup().equals(ChartActionLookup.constants.REFRESH);
	}

	public boolean isGetLensDetail() {
		return getLookup().equals(ChartActionLookup.constants.GET_LENS_DETAIL);
	}

	public boolean isPerformTimeLapse() {
		return getLookup().equals(ChartActionLookup.constants.PERFORM_TIME_LAPSE);
	}

}

/*
 * Defines the lookup type for chart actions, with nine named values from OVERLAY through
 * PERFORM_TIME_LAPSE and one boolean test per value. Constants.initialize() fetches each instance
 * from LookupHelper using this interface's class and a code. Until it runs, every field of the
 * shared constants object is null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ChartActionLookup extends Lookup {
	public class Constants {
		public ChartActionLookup OVERLAY;

		public ChartActionLookup RESTORE;

		public ChartActionLookup APPLY;

		public ChartActionLookup UPDATE;

		public ChartActionLookup INITIALIZE_CHART;

		public ChartActionLookup NO_ACTION;

		public ChartActionLookup REFRESH;

		public ChartActionLookup GET_LENS_DETAIL;

		public ChartActionLookup PERFORM_TIME_LAPSE;

		/**
		 * Each assignment stands alone, so adding a value means adding a field, a line here, and a
		 * matching is-method in both this interface and ChartActionLookup_Gen.
		 */
		public void initialize() {
			OVERLAY = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2OL");
			RESTORE = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2RT");
			APPLY = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2AP");
			UPDATE = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2UD");
			INITIALIZE_CHART = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2IN");
			NO_ACTION = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2NA");
			REFRESH = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2RE");
			GET_LENS_DETAIL = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2LD");
			PERFORM_TIME_LAPSE = (ChartActionLookup) LookupHelper.getLookupInstance(ChartActionLookup.class, "D2TL");
		}
	}

	public static Constants constants = new Constants();

	public boolean isOverlay();

	public boolean isRestore();

	public boolean isApply();

	public boolean isUpdate();

	public boolean isInitializeChart();

	public boolean isNoAction();

	public boolean isRefresh();

	public boolean isGetLensDetail();

	public boolean isPerformTimeLapse();

}

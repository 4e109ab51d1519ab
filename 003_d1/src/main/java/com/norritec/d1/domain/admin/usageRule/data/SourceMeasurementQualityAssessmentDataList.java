/*
 * Groups quality-assessment rows under one time-of-use and one data quality assessment flag
 * lookup. A caller can thus pass a whole set of SourceMeasurementQualityAssessmentData rows
 * together with the context they share. The nested factory returns the session's implementation.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

import java.util.List;

public interface SourceMeasurementQualityAssessmentDataList extends BusinessComponent {



	public DataQualityAssessmentLookup getDataQualityAssessmentFlag();

	public void setDataQualityAssessmentFlag(DataQualityAssessmentLookup dataQualityAssessmentFlag);

	public TimeOfUseD1 getTou();

	public void setTou(TimeOfUseD1 tou);

	/**
	 * Rows are held in list order, and nothing in this interface sorts them by their sequence
	 * numbers.
	 */
	public List<SourceMeasurementQualityAssessmentData> getSourceMeasurementQualityAssessmentDataList();

	public void setSourceMeasurementQualityAssessmentDataList(List<SourceMeasurementQualityAssessmentData> sourceMeasurementQualityAssessmentDataList);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static SourceMeasurementQualityAssessmentDataList newInstance() {
			return (SourceMeasurementQualityAssessmentDataList) SessionHolder.getSession().getBusinessComponent(SourceMeasurementQualityAssessmentDataList.class);
		}
	}
}

/*
 * Keeps the time-of-use, the assessment flag and the row list in fields that begin as null and are
 * replaced directly by each setter.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

import java.util.List;

public class SourceMeasurementQualityAssessmentDataList_Impl extends GenericBusinessComponent implements SourceMeasurementQualityAssessmentDataList {

	private TimeOfUseD1 tou = null;
	private DataQualityAssessmentLookup dataQualityAssessmentFlag = null;
	/**
	 * The list is stored by reference and never copied or sorted. Rows the caller adds after
	 * calling the setter are therefore visible through the getter, and the rows' sequence values
	 * do not affect their order here.
	 */
	private List<SourceMeasurementQualityAssessmentData> sourceMeasurementQualityAssessmentDataList = null;


	@Override
	public DataQualityAssessmentLookup getDataQualityAssessmentFlag() {
		return dataQualityAssessmentFlag;
	}

	@Override
	public void setDataQualityAssessmentFlag(DataQualityAssessmentLookup dataQualityAssessmentFlag) {
		this.dataQualityAssessmentFlag = dataQualityAssessmentFlag;
	}

	@Override
	public TimeOfUseD1 getTou() {
		return tou;
	}

	@Override
	public void setTou(TimeOfUseD1 tou) {
		this.tou = tou;
	}


	@Override
	public List<SourceMeasurementQualityAssessmentData> getSourceMeasurementQualityAssessmentDataList() {
		return sourceMeasurementQualityAssessmentDataList;
	}

	@Override
	public void setSourceMeasurementQualityAssessmentDataList(List<SourceMeasurementQualityAssessmentData> sourceMeasurementQualityAssessmentDataList) {
		this.sourceMeasurementQualityAssessmentDataList = sourceMeasurementQualityAssessmentDataList;
	}

}

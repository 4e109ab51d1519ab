package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/* SplJavaAlgFile BEGINS - DO NOT "REMOVE" THIS LINE! */
/* Spl-generated file - DO NOT directly "edit" the contents of this file. */
public interface StatisticsMeasuringComponentInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {

	/* BEGIN НЕ В AS IS - DO NOT "REMOVE" THIS LINE! */
	public abstract void setBusinessObject( BusinessObjectInstance businessObjectInstance );

	/**
	 * Returns only the text built by invoke, so it is empty until invoke has run.
	 */
	public abstract String getInfo();

	/**
	 * Needs setBusinessObject first; the instance must carry the measuring component identifier.
	 */
	public abstract void invoke();
	/* END НЕ В AS IS - DO NOT "REMOVE" THIS LINE! */
}
/* SplJavaAlgFile ENDS - DO NOT "REMOVE" THIS LINE! */

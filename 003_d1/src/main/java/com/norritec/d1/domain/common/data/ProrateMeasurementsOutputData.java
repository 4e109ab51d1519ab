/*
 * Declares the single result of prorating, a current measurement value held as an ICU BigDecimal,
 * with a Factory that gets instances from the current session's business component lookup.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface ProrateMeasurementsOutputData extends BusinessComponent {
	
	BigDecimal getCurrentMeasurementValue();
	void setCurrentMeasurementValue(BigDecimal currentMeasurementValue);
	
	public static class Factory {

		public static ProrateMeasurementsOutputData newInstance() {
			return (ProrateMeasurementsOutputData) SessionHolder.getSession().getBusinessComponent(
					ProrateMeasurementsOutputData.class);
		}
	}

}

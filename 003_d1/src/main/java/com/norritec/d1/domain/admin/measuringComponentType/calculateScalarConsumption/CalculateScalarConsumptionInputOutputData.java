/*
 * Carries the start read, end read and consumption of the scalar consumption calculation. The
 * executer hands it to the algorithm spot and replaces its own reference with the one the spot
 * returns; Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface CalculateScalarConsumptionInputOutputData extends BusinessComponent {

	BigDecimal getEndRead();

	void setEndRead(BigDecimal endRead);

	BigDecimal getStartRead();

	void setStartRead(BigDecimal startRead);

	BigDecimal getConsumption();

	void setConsumption(BigDecimal consumption);

	public static class Factory {

		public static CalculateScalarConsumptionInputOutputData newInstance() {
			return (CalculateScalarConsumptionInputOutputData)
				SessionHolder.getSession().getBusinessComponent(CalculateScalarConsumptionInputOutputData.class);
			}
	}

}

/*
 * Declares the result of removeIntervals: the unit of measure, the SPI, the start date/time and
 * the resulting interval consumption list, each with a getter and a setter.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface RemoveIntervalsOutputData extends BusinessComponent{
	public UnitOfMeasureD1 getUnitOfMeasure();
	
	public void setUnitOfMeasure(UnitOfMeasureD1 uom);
	
	public TimeInterval getSpi();
	public void setSpi( TimeInterval spi );
	
	public void setStartDateTime(DateTime startDateTime);
	public DateTime getStartDateTime();
	
	public void setIntervalConsumptions( List<ConsumptionAmountAndConditionData> intervalConsumptions );
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();
	
		/**
		 * Member classes of an interface are implicitly public and static, so this factory is
		 * usable outside the package even without those modifiers; it returns the session-provided
		 * implementation cast to this interface.
		 */
		static class Factory {
			public static RemoveIntervalsOutputData newInstance() {
				return (RemoveIntervalsOutputData) SessionHolder.getSession()
						.getBusinessComponent(RemoveIntervalsOutputData.class);
			}
		}

}

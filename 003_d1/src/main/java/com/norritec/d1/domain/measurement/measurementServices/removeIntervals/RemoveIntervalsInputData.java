/*
 * Defines the request passed to removeIntervals: how to identify the unit of measure and SPI, a
 * start date/time, the interval consumption list, a remove-position lookup, a number of intervals
 * and a boundary date/time. Each value has a matching getter and setter. Instances come from the
 * session through the nested factory rather than a constructor.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.RemoveIntervalPositionLookup;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.math.BigInteger;
import java.util.List;

public interface RemoveIntervalsInputData extends BusinessComponent {
	public void setUomSpiIdentifiationData( UomSpiIdentificationData uomSpiData );
	public UomSpiIdentificationData getUomSpiIdentifiationData();
	public void setStartDateTime( DateTime startDateTime );
	public DateTime getStartDateTime();
	public void setIntervalConsumptions( List<ConsumptionAmountAndConditionData> intervalConsumptions );
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();
	public void setRemoveIntervalPosition( RemoveIntervalPositionLookup intervalPosition );
	public RemoveIntervalPositionLookup getRemoveIntervalPosition();
	public BigInteger getNumberOfIntervals();
	public void setNumberOfIntervals(BigInteger numberOfIntervals);
	public DateTime getBoundaryDateTime();
	public void setBoundaryDateTime(DateTime boundaryDateTime);
	
	public static class Factory
	{
		public static RemoveIntervalsInputData newInstance()
		{
			// The cast assumes the session returns an object that implements this interface; if it
			// does not, a ClassCastException is thrown here.
			return (RemoveIntervalsInputData) SessionHolder.getSession().getBusinessComponent(RemoveIntervalsInputData.class);
		}
	}
}

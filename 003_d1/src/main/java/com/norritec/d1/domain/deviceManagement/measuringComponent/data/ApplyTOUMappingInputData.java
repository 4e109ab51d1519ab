/*
 * Declares the input parameters for applying a time-of-use map to measurements, as a get/set pair
 * for each value: the map and its calculation function, a value identifier type, a start and end
 * date-time window with a time zone, several Bool switches, a processing mode, high and low
 * measurement condition ranges, a usage subscription and a temporary interval. A caller fills the
 * values through the setters and a routine reads them back; the interface itself checks nothing
 * and needs no call order. Instances come from the nested Factory rather than from a constructor.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface ApplyTOUMappingInputData extends BusinessComponent {

	/**
	 * The temporary measurement interval is kept apart from the start and end window, so setting
	 * one does not change the other.
	 */
	public TimeInterval getTempMeasurementSPI();

	public void setTempMeasurementSPI(TimeInterval tempMeasurementSPI);

	public TimeOfUseMapD1 getTouMap();

	public void setTouMap(TimeOfUseMapD1 touMap);

	public ValueIdentifierTypeLookup getValueIdType();

	public void setValueIdType(ValueIdentifierTypeLookup valueIdType);

	public TouCalculateFunctionLookup getTouCalculateFunction();

	public void setTouCalculateFunction(TouCalculateFunctionLookup touCalculateFunction);

	/**
	 * The start and end date-times are two separate values; nothing here ties them together or
	 * requires the start to come before the end.
	 */
	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	/**
	 * The flags are the framework's Bool type rather than primitive boolean, so an implementation
	 * can return null for a flag that was never set.
	 */
	public Bool getErrorIfCurveNotContinuous();

	public void setErrorIfCurveNotContinuous(Bool errorIfCurveNotContinuous);

	public TimeZone getTimeZone();

	public void setTimeZone(TimeZone timeZone);

	public Bool getBuildTouMapData();

	public void setBuildTouMapData(Bool buildTouMapData);

	public ProcessingModeLookup getProcessingMode();

	public void setProcessingMode(ProcessingModeLookup processingMode);

	public ExtendedLookupValue getMsrmtCondHighRange();

	public void setMsrmtCondHighRange(ExtendedLookupValue msrmtCondHighRange);

	public ExtendedLookupValue getMsrmtCondLowRange();

	public void setMsrmtCondLowRange(ExtendedLookupValue msrmtCondLowRange);

	public Bool getIsLocal();

	public void setIsLocal(Bool isLocal);
	
	public EnforceUSDynamicOptionLookup getEnforceUSDynamicOption();
	
	public void setEnforceUSDynamicOption(EnforceUSDynamicOptionLookup enforceUSDynamicOption);
	
	public UsageSubscription getUsageSubscription();
	
	public void setUsageSubscription(UsageSubscription usageSubscription);
	
	/**
	 * newInstance asks the session from SessionHolder.getSession() for the business component
	 * registered for this interface, so a current session must exist when it is called.
	 */
	public static class Factory {
		public static ApplyTOUMappingInputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ApplyTOUMappingInputData.class);
		}
	}
}

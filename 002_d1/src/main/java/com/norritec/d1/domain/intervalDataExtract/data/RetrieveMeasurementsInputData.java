/*
 * Declares the input for measurement retrieval as a business component supplied by the session. A
 * caller gets an instance from the nested factory and sets the measuring component, a start and
 * end date-time, source and target admin entities, a TimeOfUseMapD1, and several flags and lookups
 * that the service reads. Some getter names do not mirror their setters, so callers must use the
 * exact pairs declared here.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

/**
 * 
 * Business component for passing Measurements data to service RetrieveMeasurements .
 *
 */
public interface RetrieveMeasurementsInputData  extends BusinessComponent{
		
	/**
	 * This flag is read with a get prefix while the next one uses is; both are plain booleans that
	 * read as false in the implementation until set.
	 */
	boolean getExcludePreviousMeasurement();
	void setExcludePreviousMeasurement(boolean excludePreviousMeasurement);
	boolean isAllowFrequentScalar();
	void setAllowFrequentScalar(boolean allowFrequenScalar);
	
	DateTime getEndDateTime();
	void setEndDateTime(DateTime endDateTime);
	
	IntervalScalarLookup getIntervalScalarLookup();
	void setIntervalScalarLookup(IntervalScalarLookup intervalScalarLookup);
	
	ServiceQuantityIdentifierD1 getSourceSQI();
	void setSourceSQI(ServiceQuantityIdentifierD1 sourceSQI ); 
	
	TimeOfUseD1 getSourceTOU();
	void setSourceTOU(TimeOfUseD1 sourceTOU);
	
	UnitOfMeasureD1 getSourceUOM();
	void setSourceUOM(UnitOfMeasureD1 sourceUOM);
	
	DateTime getStartDateTime();
	void setStartDateTime(DateTime startDateTime);
	
	/**
	 * TargetSPI is a TimeInterval value, not an entity; the setter's parameter name timeInterval
	 * refers to the same value.
	 */
	TimeInterval getTargetSPI();
	void setTargetSPI(TimeInterval timeInterval);
	
	UnitOfMeasureD1 getTargetUOM();
	void setTargetUOM(UnitOfMeasureD1 targetUOM);
	
	/**
	 * getValueIdentType pairs with setValueIdentifierType; the names differ, but in the
	 * implementation both reach one stored field.
	 */
	ValueIdentifierTypeLookup getValueIdentType();
	void setValueIdentifierType(ValueIdentifierTypeLookup valueIdentifierTypeLookup);
	
	MeasuringComponent getMeasuringComp();
	void setMeasuringComp(MeasuringComponent measuringComponent);
	
	TimeOfUseMapD1 getTouMap();
	void setTouMap(TimeOfUseMapD1 touMap);
	
	StartEndShiftedToStandardLookup getInputDateTimeShiftIndicator();
	void setInputDateTimeShiftIndicator( StartEndShiftedToStandardLookup inputDateTimeShiftedInd);
	
	public static class Factory {
        public static RetrieveMeasurementsInputData newInstance() {
            return (RetrieveMeasurementsInputData) SessionHolder
                .getSession().getBusinessComponent(RetrieveMeasurementsInputData.class);
        }
    }	

	
}

/*
 * Implements RetrieveMeasurementsInputData as a plain holder built on GenericBusinessComponent.
 * Fourteen private fields each back one getter/setter pair: setters assign the argument without
 * checks or copying, and getters return it unchanged. No field depends on another, so setters can
 * be called in any order. Nothing checks that the start comes before the end or that the source
 * and target entities agree. Object fields start as null and the two boolean fields start as
 * false.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

public class RetrieveMeasurementsInputData_Impl extends GenericBusinessComponent implements RetrieveMeasurementsInputData{
	

	    private MeasuringComponent measuringComp;
	    /**
	     * Start and end are stored separately, so setting one leaves the other as it was; a caller
	     * that reuses an instance must set both to replace the range.
	     */
	    private DateTime startDateTime;
	    private DateTime endDateTime;
	    /**
	     * Null until set; the holder does not derive it from the start and end date-times or from
	     * targetSPI.
	     */
	    private IntervalScalarLookup intervalScalarLookup;
		private UnitOfMeasureD1 sourceUOM;
		private TimeOfUseD1 sourceTOU;
		private ServiceQuantityIdentifierD1	sourceSQI;
		/**
		 * Of the three source entities, only the UnitOfMeasureD1 has a target field; the
		 * TimeOfUseD1 and ServiceQuantityIdentifierD1 have source fields only.
		 */
		private UnitOfMeasureD1 targetUOM;
	    private TimeInterval targetSPI;
	    private ValueIdentifierTypeLookup valueIdentifierType;
	    /**
	     * Both flags are primitives, so unlike the other fields they cannot be null; they read as
	     * false until their setters are called.
	     */
	    private boolean allowFrequentScalar;
	    private boolean excludePreviousMeasurement;
	    private TimeOfUseMapD1 touMap;
	    /**
	     * Holds the StartEndShiftedToStandardLookup as given; the holder does not shift
	     * startDateTime or endDateTime itself.
	     */
	    private StartEndShiftedToStandardLookup	inputDateTimeShiftIndicator;
	   
		
	    @Override
		public boolean getExcludePreviousMeasurement() {
			// Returns the primitive flag, which is false both when it was set to false and when it
			// was never set, and callers cannot tell these cases apart.
			return excludePreviousMeasurement;
		}
		
		@Override
		public void setExcludePreviousMeasurement(boolean excludePreviousMeasurement) {
			this.excludePreviousMeasurement =  excludePreviousMeasurement;
			
		}
		
		@Override
		public boolean isAllowFrequentScalar() {
			
			return allowFrequentScalar;
		}
		
		@Override
		public void setAllowFrequentScalar(boolean allowFrequentScalar) {
			this.allowFrequentScalar = allowFrequentScalar;
			
		}
		
		

		
		@Override
		public DateTime getEndDateTime() {

			return endDateTime;
		}

		@Override
		public void setEndDateTime(DateTime endDateTime) {
			this.endDateTime = endDateTime;

		}

		@Override
		public IntervalScalarLookup getIntervalScalarLookup() {

			return intervalScalarLookup;
		}

		@Override
		public void setIntervalScalarLookup(IntervalScalarLookup intervalScalarLookup) {
			this.intervalScalarLookup = intervalScalarLookup;

		}

		@Override
		public ServiceQuantityIdentifierD1 getSourceSQI() {

			return sourceSQI;
		}

		@Override
		public void setSourceSQI(ServiceQuantityIdentifierD1 sourceSQI) {
			this.sourceSQI = sourceSQI;

		}

		@Override
		public TimeOfUseD1 getSourceTOU() {

			return sourceTOU;
		}

		@Override
		public void setSourceTOU(TimeOfUseD1 sourceTOU) {
			this.sourceTOU = sourceTOU;

		}

		@Override
		public UnitOfMeasureD1 getSourceUOM() {

			return sourceUOM;
		}

		@Override
		public void setSourceUOM(UnitOfMeasureD1 sourceUOM) {
			this.sourceUOM = sourceUOM;

		}

		@Override
		public DateTime getStartDateTime() {

			return startDateTime;
		}

		@Override
		public void setStartDateTime(DateTime startDateTime) {
			this.startDateTime = startDateTime;

		}

		@Override
		public TimeInterval getTargetSPI() {

			return targetSPI;
		}

		@Override
		public void setTargetSPI(TimeInterval targetSPI) {
			this.targetSPI = targetSPI;

		}

		@Override
		public UnitOfMeasureD1 getTargetUOM() {

			return targetUOM;
		}

		@Override
		public void setTargetUOM(UnitOfMeasureD1 targetUOM) {
			this.targetUOM = targetUOM;

		}

		@Override
		public ValueIdentifierTypeLookup getValueIdentType() {

			// Reads valueIdentifierType, the field that setValueIdentifierType writes, despite the
			// shorter getter name.
			return valueIdentifierType;
		}

		@Override
		public void setValueIdentifierType(ValueIdentifierTypeLookup valueIdentifierType) {
			this.valueIdentifierType = valueIdentifierType;

		}

		@Override
		public MeasuringComponent getMeasuringComp() {
		
			return measuringComp;
		}

		@Override
		public void setMeasuringComp(MeasuringComponent measuringComp) {
			this.measuringComp = measuringComp;
		
		}

		@Override
		public TimeOfUseMapD1 getTouMap() {
			return touMap;
		}

		@Override
		public void setTouMap(TimeOfUseMapD1 touMap) {
			this.touMap = touMap;
		}

		@Override
		public StartEndShiftedToStandardLookup getInputDateTimeShiftIndicator() {
			
			return inputDateTimeShiftIndicator;
		}

		@Override
		public void setInputDateTimeShiftIndicator(StartEndShiftedToStandardLookup inputDateTimeShiftedInd) {
			// The parameter name differs from the field, but the assignment writes
			// inputDateTimeShiftIndicator, which getInputDateTimeShiftIndicator returns.
			this.inputDateTimeShiftIndicator =  inputDateTimeShiftedInd;
			
		}
	   	
}

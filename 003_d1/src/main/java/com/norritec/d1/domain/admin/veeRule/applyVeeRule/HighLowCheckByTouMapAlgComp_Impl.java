/*
 * Applies a time-of-use map to a measuring component's measurements around one initial
 * measurement, as a VEE rule algorithm. The caller sets the input data and the input/output data
 * through the setters, then calls invoke. invoke first validates the rule and the measuring
 * component, then dispatches the same service twice. Both requests use the measuring component,
 * time zone and TOU map taken from the initial measurement and the inherited parameters. The first
 * request covers a look-back window that ends at the measurement's start, and the second covers
 * the measurement's own period. The getter returns the same input/output object that was set, and
 * this class never replaces it.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping.ApplyTOUMapToIntervalMCService_Gen;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

public class HighLowCheckByTouMapAlgComp_Impl extends HighLowCheckByTouMapAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {
	/**
	 * Holds the rule and measuring component supplied by the caller; this class reads it only
	 * during validation.
	 */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	/**
	 * Carries the initial measurement that mainProcessing reads; when it or its initial
	 * measurement is null, invoke dispatches nothing.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
	/**
	 * Service name passed to ServiceDispatcher.changeItem for both requests in mainProcessing.
	 */
	private String SERVICE_NAME = "D1LAPPTMPTOINTP";
	
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;

	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData=applyVeeRuleAlgorithmInputOutputData;

	}

	@Override
	public void invoke() {
		// Validation runs first, so errors for a missing rule or measuring component are recorded
		// before any service call is made.
		this.validateInputParameters();
		this.mainProcessing();
	}
	
	private void validateInputParameters(){
		this.validateInputParmVeeRule();
		this.validateInputParamMeasuringComponent();
	}
	
	private void validateInputParmVeeRule(){
		// The null check on the rule comes first, so fetchIdVeeRule is never called on a null
		// rule; a blank ID also yields the missing VEE_RULE_CD error.
		if (isNull(applyVeeRuleAlgorithmInputData.getVeeRule()) || isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
			this.addError(StandardMessages.fieldMissing("VEE_RULE_CD"));
		}
	}
	
	private void validateInputParamMeasuringComponent() {
		MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
		// Short-circuiting keeps getId off a null reference; a component whose trimmed ID is blank
		// is reported the same way as an absent one.
		if (!notNull(measuringComponent) || isBlankOrNull(measuringComponent.getId().getTrimmedValue())) {
			this.addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
		}
	}
	
	// Applies the TOU map to the history window before the IMD and then to the IMD's own period
	private void mainProcessing(){
		// Without input/output data or its initial measurement there is no window to map, so the
		// method returns without dispatching.
		if (notNull(applyVeeRuleAlgorithmInputOutputData) && notNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {
			SchemaInstance imdBoInstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
			// The initial measurement's start time becomes the end of the look-back window.
			DateTime endDateTime = imdBoInstance.getDateTime("fromDateTime");
			// Steps back by the inherited day count: with 30 the window spans the 30 days up to
			// fromDateTime, and with 0 the start equals the end.
			DateTime startDateTime = endDateTime.addDays(getNumberOfDays().intValue() * (-1));
			
			// The measuring component, time zone and TOU map come from the initial measurement and
			// the inherited TOU map ID, not from the validated input data.
			MeasuringComponent mc = (MeasuringComponent) new MeasuringComponent_Id(imdBoInstance.getString("measuringComponentId")).getEntity();
			TimeZone_Id timezone = new TimeZone_Id(imdBoInstance.getString("timeZone")); 
			TimeOfUseMapD1 touMap = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(getTouMapId()).getEntity();
			
			PageBody bodyNormal = new PageBody();
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MEASR_COMP_ID, mc.getId().getIdValue());
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.START_DTTM, startDateTime.toString());
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.END_DTTM, endDateTime.toString());
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_TOU_MAP_ID, touMap.getId().getIdValue());
			// Both requests ask the service for measurement value identifiers.
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.VALUE_ID_TYPE_FLG, ValueIdentifierTypeLookup.constants.MEASUREMENT.trimmedValue());
			bodyNormal.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.TIME_ZONE_CD, timezone.getIdValue());			
			// Dispatches the look-back request within the current session's request context.
			ServiceDispatcher.changeItem(SERVICE_NAME, bodyNormal, SessionHolder.getSession().getRequestContext());
			
			PageBody bodyImd = new PageBody();
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MEASR_COMP_ID, mc.getId().getIdValue());
			// The second window starts where the first ends, so together the two requests cover
			// the look-back span plus the period from fromDateTime to toDateTime.
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.START_DTTM, endDateTime.toString());
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.END_DTTM, imdBoInstance.getDateTime("toDateTime").toString());
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_TOU_MAP_ID, touMap.getId().getIdValue());
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.VALUE_ID_TYPE_FLG, ValueIdentifierTypeLookup.constants.MEASUREMENT.trimmedValue());
			bodyImd.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.TIME_ZONE_CD, timezone.getIdValue());			
			ServiceDispatcher.changeItem(SERVICE_NAME, bodyImd, SessionHolder.getSession().getRequestContext());
			
		}
	}
}

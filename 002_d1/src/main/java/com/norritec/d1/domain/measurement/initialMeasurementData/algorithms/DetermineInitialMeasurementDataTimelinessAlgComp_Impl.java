package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

/**
 * this class will determine the timeliness of IMD based on threshold set at master config
 * if the data is late then the number of late hours will be computed
 */

@Deprecated
public class DetermineInitialMeasurementDataTimelinessAlgComp_Impl extends DetermineInitialMeasurementDataTimelinessAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * The master config is read by this BO name; its timeliness group holds the threshold in
	 * hours.
	 */
	private static final String TIMELINESS_MASTER_CONFIG_BO_NAME = "D2-TimelinessMasterConfig";
	private static final String NUMBER_OF_HOURS_LATE_CONFIGURED = "hoursToConsiderIMDAsLate";
	private static final String TIMELINESS_GROUP = "timeliness";
	private final static String NUMBER_OF_HOURS_IMD_LATE = "numberOfHoursLate";
	private static final String IMD_LITE_BO = "D2-IMDHoursLateLite";
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	private static final String BUSINESS_OBJECT = "bo";
	
	/**
	 * Divisor that turns the seconds past the threshold into whole hours.
	 */
	private final static long SECONDS_PER_HOUR = 3600;
	private BigInteger numberOfHoursLateConfigured = BigInteger.ZERO;
	/**
	 * Stays 0 when the IMD is not late, so 0 is written in that case.
	 */
	private long numberOfHoursIMDLate = 0;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;


	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance imdBOInstance = null;
	private BusinessObjectInstance timelinessMasterConfigBOInstance = null;


	//default value of Next Status is not applicable in this implementation
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * Gets the value of the "next status condition" parameter.
	 *
	 * @return The value of the "next status condition" parameter. Next status condition is not applicable in this implementation
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Never assigned in this class, so this always returns null.
		return nextStatusCondition;
	}


	//Use of Default Status is not applicable in this implementation
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;

	}
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;

	}
  /**
   * In this method config data will be analyzed against the imd data and 
   * based on threshold and late imd hour will be calculated
   */
	@Override
	public void invoke() {
		// The IMD id comes from the key; both the entity and the lite BO are located by it.
		String initialMeasurementDataId = inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE);
		populateInputBusinessObjectInstance(initialMeasurementDataId);
		if(isNull(imdBOInstance)) {
			return;
		}

		// Creation and to date/time are taken from the entity rather than from the BO instance.
		InitialMeasurementData initialMsrmtData = (InitialMeasurementData)(new InitialMeasurementData_Id(initialMeasurementDataId)).getEntity();
		DateTime imdCreationDateTime = initialMsrmtData.getCreationDateTime();
		DateTime imdEndDateTime = initialMsrmtData.getToDateTime();
		
		//retrieve master config
		this.timelinessMasterConfigBOInstance = BusinessObjectInstance.create(TIMELINESS_MASTER_CONFIG_BO_NAME);
		this.timelinessMasterConfigBOInstance.set(BUSINESS_OBJECT, TIMELINESS_MASTER_CONFIG_BO_NAME);
		this.timelinessMasterConfigBOInstance = BusinessObjectDispatcher.read(this.timelinessMasterConfigBOInstance, true);
		// Without a master config no hours are written and the IMD is left unchanged.
		if(isNull(this.timelinessMasterConfigBOInstance)){
			//master config record is not found, terminate algorithm
			return;
		}
		COTSInstanceNode timelinessGroup = this.timelinessMasterConfigBOInstance.getGroupFromPath(TIMELINESS_GROUP);
		// toBigInteger drops any fraction, so a configured 2.5 becomes 2 hours.
		this.numberOfHoursLateConfigured = timelinessGroup.getNumber(NUMBER_OF_HOURS_LATE_CONFIGURED).toBigInteger();
		// IMD is considered late the configured number of hours after its end date time
		imdEndDateTime = imdEndDateTime.addHours(this.numberOfHoursLateConfigured.intValue());
		// if imd creation date time is after that threshold then calculate the number of hours the imd went late by
		if(imdCreationDateTime.difference(imdEndDateTime).getAsSeconds()>0)
		{
			// Integer division truncates partial hours: 9000 seconds past the threshold gives 2,
			// and 3599 seconds gives 0.
			this.numberOfHoursIMDLate = imdCreationDateTime.difference(imdEndDateTime).getAsSeconds()/SECONDS_PER_HOUR ;
		}

		// Written whether or not the IMD is late, with 0 meaning on time.
		this.imdBOInstance.set(NUMBER_OF_HOURS_IMD_LATE,com.ibm.icu.math.BigDecimal.valueOf(this.numberOfHoursIMDLate) );
		//update business object
		BusinessObjectDispatcher.fastUpdate(this.imdBOInstance.getDocument());

	}
	
	private void populateInputBusinessObjectInstance(String initialMeasurementDataId)
	{
		if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
			return;
		}
		BusinessObjectInstance imdLiteBoInst = BusinessObjectInstance.create(IMD_LITE_BO);
		imdLiteBoInst.set(INITIAL_MEASUREMENT_DATA_ID_NODE, initialMeasurementDataId);
		// A null result here makes invoke return without any update.
		this.imdBOInstance = BusinessObjectDispatcher.read(imdLiteBoInst, false);


	}

}

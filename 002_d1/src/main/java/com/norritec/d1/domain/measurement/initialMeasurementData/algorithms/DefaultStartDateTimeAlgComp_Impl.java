/*
 * Resets the start of an initial measurement's period from the prior measurement of its measuring
 * component, then saves the result. invoke reads the business object by the key given through
 * setBusinessObjectKey. It takes the measuring component id from the top level and the start and
 * end date times from the preVEE group, and passes them to
 * ScalarImdDataRetriever.searchPriorMeasurement. The returned start date time overwrites preVEE
 * stDt and the top-level fromDateTime, and the returned start quantity goes to preVEE stQty. A
 * first reading with no start date marks processData isScalarFirstRead, and every change is
 * written back in a single fastUpdate.
 */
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
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieveInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetriever;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.ScalarImdDataRetrieverOutputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class DefaultStartDateTimeAlgComp_Impl extends DefaultStartDateTimeAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{
	
	private static final Logger logger = LoggerFactory.getLogger(DefaultStartDateTimeAlgComp_Impl.class);
	/**
	 * Node names in the business object's schema; stDt, stQty and enDt are read from or written to
	 * the preVEE group, and the other names sit at the top level.
	 */
	private static final String PRE_VEE_NODE = "preVEE";
	private static final String ST_DT_NODE = "stDt";
	private static final String ST_QTY_NODE = "stQty";
	private static final String FROM_DATE_TIME_NODE = "fromDateTime";
	private static final String EN_DT_NODE = "enDt";
	private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";
	private static final String PROCESS_DATA_NODE = "processData";
	
	//input object
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Stays null when either setter was not given a value, which makes invoke return before
	 * touching any node.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	
	//Node
	private COTSInstanceNode preVEEGroupNode = null;
	private String strMcId = null;
	/**
	 * Holds the same preVEE group that getPreVEEGroupNode caches in preVEEGroupNode; invoke reads
	 * and writes through this field.
	 */
	private COTSInstanceNode preVeeGroupNode = null;
	/**
	 * The period bounds read from preVEE before invoke overwrites stDt, so the search uses the old
	 * start and not the new one.
	 */
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	
	/**
	 * No next status, condition or default-status use is requested; these three getters return
	 * constants whatever invoke does.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}
  public void invoke() {
	  // populate input BO
	  populateInputBusinessObjectInstance();
	  // Guards against both a missing input and a failed read; without it the group lookups below
	  // would dereference null.
	  if (isNull(this.inputBusinessObjectInstance)) {
		  return;
	  }
	  this.preVeeGroupNode = this.getPreVEEGroupNode();
	  COTSInstanceNode processGroupNode = this.inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
	  // Reading stDt here has to happen before the set further down, since the new value replaces
	  // it.
	  this.startDateTime = this.preVeeGroupNode.getDateTime(ST_DT_NODE);
	  this.endDateTime = this.preVeeGroupNode.getDateTime(EN_DT_NODE);
	  this.strMcId = this.inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE);
	  //Search Prior Measurement
	  ScalarImdDataRetrieverOutputData preScalarOutputData = searchPrioirMeasurement();
	  DateTime outputStartDatetime = preScalarOutputData.getStartDateTime();
	  // Only a reading with both no start date time and the first-reading flag counts as a scalar
	  // first read; a found start date leaves processData unchanged.
	  if(isNull(outputStartDatetime) && preScalarOutputData.isFirstReading()){
		  //Scalar First Read
		  processGroupNode.set("isScalarFirstRead", ScalarFirstReadLookup.constants.YES);
	  }
	  //Set the outcome as start DateTime
	  this.preVeeGroupNode.set(ST_DT_NODE, outputStartDatetime);
	  // fromDateTime mirrors the new preVEE start, so both nodes get the same value, null included
	  // when the retriever returns no start date time.
	  this.inputBusinessObjectInstance.set(FROM_DATE_TIME_NODE, outputStartDatetime);
	  BigDecimal startQty = preScalarOutputData.getStartQuantity();
	  this.preVeeGroupNode.set(ST_QTY_NODE, startQty);
	  //Update input BO
	  long startTime = System.currentTimeMillis();
	  // Every set above only changes the in-memory document; this call persists them together, so
	  // it must stay after the last set.
	  BusinessObjectDispatcher.fastUpdate(this.inputBusinessObjectInstance.getDocument());
	  long endTime = System.currentTimeMillis();
		// Logs the elapsed update time; for example, a start of 1000 ms and an end of 1045 ms logs
		// 45 ms.
		logger.debug("Updating BO:"+this.inputBusinessObjectInstance.getSchemaName()+",in DefaultStartDateTimeAlgComp_Impl (D1-DFTSTDTTM), Reason: For updating StartDateTime, FromDateTime and startQuantity. Time taken:"+(endTime-startTime)+" ms");
  }
  private void populateInputBusinessObjectInstance()
  {
	  // Both the business object and its key must be set; otherwise the instance field is left as
	  // it was.
	  if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
		  return;
	  }
	  this.inputBusinessObjectInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
  }
  //Get the Pre Vee Node
  private COTSInstanceNode getPreVEEGroupNode(){
	  // The group is looked up once and cached, so later calls return the same node without
	  // another lookup.
	  if(isNull(this.preVEEGroupNode))
	  {
		  this.preVEEGroupNode = this.inputBusinessObjectInstance.getGroup(PRE_VEE_NODE);
	  }
	  return this.preVEEGroupNode;
  }
  // search for the prior measurement of the measuring component in the IMD period
  private ScalarImdDataRetrieverOutputData searchPrioirMeasurement(){
	  // Builds a fresh retriever and input per call, filling in the measuring component id and the
	  // period bounds that invoke stored in fields beforehand.
	  ScalarImdDataRetriever scalarImdHelper = ScalarImdDataRetriever.Factory.newInstance();
	  ScalarImdDataRetrieveInputData preScalarInputData = ScalarImdDataRetrieveInputData.Factory.newInstance();
	  preScalarInputData.setMeasuringComponentId(this.strMcId);
	  preScalarInputData.setStartDateTime(this.startDateTime);
	  preScalarInputData.setEndDateTime(this.endDateTime);
	  ScalarImdDataRetrieverOutputData preScalarOutputData = scalarImdHelper.searchPriorMeasurement(preScalarInputData);
	  return preScalarOutputData;
  }
}

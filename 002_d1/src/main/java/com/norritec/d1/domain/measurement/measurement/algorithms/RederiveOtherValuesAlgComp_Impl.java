package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.DetermineEntityExistService_Gen;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.routines.HistoricalMeasurementDataExtractHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * ALGORITHM : Rederives the other values of a measurement when its business
 * object enters a status, and optionally records the change for the
 * historical measurement extract.
 */

public class RederiveOtherValuesAlgComp_Impl extends
    RederiveOtherValuesAlgComp_Gen implements
    BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Element names in the measurement business object schema, used to read its fields.
   */
  private static final String MC_ID = "measuringComponentId";
  private static final String ORIG_INIT_MSRMT_ID = "originalIMD";
  private static final String POST_VEE_GROUP = "postVEE";
  private static final String IMD_START_DATETIME_PATH = "stDt";
  private static final String MSRMT_DATE_TIME = "measurementDateTime";

  /** Common Logger for all Algorithm. */
  private static Logger logger = LoggerFactory
      .getLogger(RederiveOtherValuesAlgComp_Impl.class);

  /** business object key. */
  private BusinessObjectInstanceKey boKey;

  /** business object instance. */
  private BusinessObjectInstance boInstance;
  
  /** Export-through date/time of the data export control. */
  private DateTime lastExtractDateTime;
  /** Data export control code. */
  private String controlIdStr;
  /** Historical Batch Control. */
  private BatchControl historicalBatchControl;

  /**
   * {@inheritDoc}
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() { /* not applicable */
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    /* not applicable */
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getUseDefaultNextStatus() { /* not applicable */
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessObject(BusinessObject businessObject) { /* not applicable */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
    // Kept for invoke(), which re-reads the business object from this key each time.
    boKey = businessObjectKey;
  }

  /**
   * Derives the other values of the measurement and updates it.
   * 
   */
  @Override
  public void invoke() {
    // Retrieve the current business object
    boInstance = BusinessObjectDispatcher.read(boKey, true);

    // Prepare and populate the Input Data to pass as input parameters
    ValueDerivationInputData inputData = ValueDerivationInputData.Factory
        .newInstance();
    // Needs measuringComponentId to be populated, because its value is dereferenced directly.
    String measuringComponentId = boInstance.getFieldAndMD(MC_ID).getValue().toString();
    // Default base effective date is the measurement's own date/time. It is replaced below only
    // when an original IMD is recorded and exists.
    DateTime localDateTime = boInstance.getDateTime(MSRMT_DATE_TIME); 
    boolean isOriginalIMDEntityExist = false;
    inputData.setMeasuringComponentId(new MeasuringComponent_Id(
        measuringComponentId));
    String originalIMDIdStr = boInstance.getElement().elementText(ORIG_INIT_MSRMT_ID);
    
    // A blank original IMD id skips the lookup and keeps the measurement date/time. Existence is
    // checked through the service before getEntity() is called.
    if (notBlank(originalIMDIdStr)) {
    	long startTime = System.currentTimeMillis();
    	isOriginalIMDEntityExist = isIMDEntityExist(originalIMDIdStr);
    	if (isOriginalIMDEntityExist){
    		InitialMeasurementData_Id origIMDId = new InitialMeasurementData_Id(originalIMDIdStr);
    		BusinessObjectInstance origIMDboInstance = BusinessObjectInstance.create(((InitialMeasurementData) origIMDId.getEntity()).getBusinessObject());
    		if (notNull(origIMDboInstance)){
    			// The postVEE group's stDt becomes the base effective date for the derivation.
    			COTSInstanceNode postVeeGroupNode = origIMDboInstance.getGroup(POST_VEE_GROUP);
    			localDateTime = postVeeGroupNode.getDateTime(IMD_START_DATETIME_PATH);
    		}  
    		long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + origIMDboInstance.getSchemaName() + ",in RederiveOtherValuesAlgComp_Impl"
					+ " (D1-REDEROVAL), " + "Reason: retrieving original IMD. Time taken:" + (endTime - startTime) + " ms");
    	}
    }

    // This date decides which effective configuration the value derivation uses.
    inputData.setBaseEffectiveDateTime(localDateTime); 
    // No related objects are supplied, so derivation works only from the measurement itself.
    inputData.setMeasurementRelatedObjectsList(null);

    // Holds the measurement BO name and the measurements to derive values for.
    ValueDerivationInputOutputData inputOutputData = ValueDerivationInputOutputData.Factory
        .newInstance();
    inputOutputData.setMeasurementBOName(boInstance.getBusinessObject().getId()
        .getTrimmedValue());

    // The List of Measurement BO that needs to be updated with the calculated derived value.
    List<BusinessObjectInstance> measList = new ArrayList<BusinessObjectInstance>();
    // The list holds exactly this one measurement, so get(0) after execute returns its derived
    // version.
    measList.add(boInstance);
    inputOutputData.setMeasurementList(measList);

    // Execute Algorithm
    inputOutputData = ValueDerivationAlgorithmExecuter.Factory.newInstance()
        .execute(inputData, inputOutputData);

    // Retrieved the derived measurement data
    boInstance = (BusinessObjectInstance) inputOutputData.getMeasurementList().get(0);

    // Only the fastUpdate call is timed, for the debug log below.
    long startTime = System.currentTimeMillis();
    // Updates the measurement BO instance with the derived values
    BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
    long endTime = System.currentTimeMillis();
    // Capture data change: when enabled and a data export control exists,
    // record the changed measurement for the historical measurement extract.
    Bool captureDataChange = getCaptureDataChange();
    // A null capture flag is treated as disabled.
    if (captureDataChange != null && captureDataChange.isTrue()){
	    // Sets controlIdStr and lastExtractDateTime from the measurement's data export control
	    // row. If no row is found, both fields keep their previous values.
	    getControlRecordInfo();
	    historicalBatchControl = getHistoricalBatchControl();
	    // Both a data export control code and a historical batch control are required to record
	    // the change.
	    if (!isBlankOrNull(controlIdStr) && historicalBatchControl != null){
	    	HistoricalMeasurementDataExtractHelper helper = HistoricalMeasurementDataExtractHelper.Factory.newInstance();
	        // Read from the derived instance. This is the measurement's own date/time, which can
	        // differ from the base effective date taken from the original IMD.
	        DateTime msrmtDateTime = boInstance.getDateTime(MSRMT_DATE_TIME); 
	        helper.processRederivelMeasurementChange(measuringComponentId, msrmtDateTime, lastExtractDateTime, historicalBatchControl);
	    }
    }
    logger.debug("BO Update:" + boInstance.getSchemaName() + ",in RederiveOtherValuesAlgComp_Impl"
    + " (D1-REDEROVAL), " + "Reason: update with derived value. Time taken:" + (endTime - startTime) + " ms");
    
  }
  
  /**
   * Looks up the data export control for maintenance object D1-MSRMT. Only the first returned row
   * is used.
   */
  private void getControlRecordInfo() {

		StringBuilder queryString = new StringBuilder();
		queryString.append("select * from F1_DATA_EXPORT_CTRL where MAINT_OBJ_CD = :mo");
		String statement = queryString.toString();
		PreparedStatement query = createPreparedStatement(statement, this.getClass().getName());
		query.bindId("mo", (StringId) new MaintenanceObject_Id("D1-MSRMT"));
		if (query.list().size() > 0) {
			SQLResultRow row = (SQLResultRow) query.firstRow();
			lastExtractDateTime = row.getDateTime("F1_EXPORT_THRU_DTTM");

			controlIdStr = row.getString("F1_DATA_EXPORT_CD");
		}
		query.close();

	}
  /**
   * Checks whether the IMD with the given id exists.
   * 
   * @param originalIMDId id of the original IMD
   * @return true if the entity exists, otherwise false
   */
  private boolean isIMDEntityExist(String originalIMDId) {
    // Create a page header object that contains information about the service
    // object.
    PageHeader pageHeader = new PageHeader();

    // Populate the maintenance object of the entity to check.
    pageHeader.put(
        DetermineEntityExistService_Gen.STRUCTURE.HEADER.MAINT_OBJ_CD, "D1-IMD");

    // Populate the 1st primary key value of the entity.
    pageHeader.put(DetermineEntityExistService_Gen.STRUCTURE.HEADER.PK_VALUE1,
        originalIMDId);

    // Read the service object instance.
    PageBody result = (PageBody) ServiceDispatcher.readItemInSession(
        "F1LCIEEP",
        pageHeader,
        SessionHolder.getSession().getRequestContext(),
        ServiceExecutionPolicy.INTERNAL_SECURITY);

    boolean ee = result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_EXIST_SW);
    boolean ea = result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_ARCHIVED_SW);
    System.out.println(ee);
    System.out.println(ea);
    // Only the exist switch decides the result, so an archived IMD counts as existing only if the
    // service reports it as existing.
    return result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_EXIST_SW);
  }



}

/*
 * Re-derives a measurement's values when it enters a status. It reads the measurement by the key
 * set before invoke and builds value-derivation input from the measuring component id and a base
 * effective date. It then runs the derivation over a one-element measurement list and fast-updates
 * the returned instance. The base date is the measurement date time, except when the measurement
 * names an original IMD that the existence service reports as present. In that case it is the stDt
 * element of the postVEE group of an instance created for that IMD's business object. The
 * next-status getters return null or false.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.DetermineEntityExistService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Enter status algorithm that re-derives a measurement's other values through
 * the value derivation framework and updates the measurement.
 */
public class RederiveOtherValuesAlgComp_Impl extends
		RederiveOtherValuesAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Element names read from the measurement, followed by the group and element read from the
	 * original IMD's business object instance.
	 */
	private static final String MC_ID = "measuringComponentId";
	private static final String ORIG_INIT_MSRMT_ID = "originalIMD";
	
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String IMD_START_DATETIME_PATH = "stDt";
	private static final String MSRMT_DATE_TIME = "measurementDateTime";

	private static Logger logger = LoggerFactory
			.getLogger(RederiveOtherValuesAlgComp_Impl.class);

	/**
	 * Set by setBusinessObjectKey. Invoke reads the measurement with it, so it must be set first.
	 */
	private BusinessObjectInstanceKey boKey;

	/**
	 * Holds the measurement read in invoke, and afterwards the instance returned by the
	 * derivation, which is the one written back.
	 */
	private BusinessObjectInstance boInstance;

	/**
	 * This algorithm supplies no next status and no transition condition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Ignored, because the measurement is reached only through the key.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// NO IMPLEMENTATION REQUIRED
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessobjectinstancekey) {
		boKey = businessobjectinstancekey;
	}

	@Override
	public void invoke() {

		// Reads the measurement afresh by key. This instance goes through derivation and the fast
		// update at the end.
		boInstance = BusinessObjectDispatcher.read(boKey, true);

		// Build ValueDerivationInputData object
		ValueDerivationInputData inputData = ValueDerivationInputData.Factory.newInstance();
		// The measuring component id must be present, because its value is converted with toString
		// without a null check.
		String measuringComponentId = boInstance.getFieldAndMD(MC_ID).getValue().toString();
		
		// The default base effective date is the measurement's own date time. It stays in place
		// when there is no original IMD or that IMD does not exist.
		DateTime localDateTime = boInstance.getDateTime(MSRMT_DATE_TIME);
		boolean isOriginalIMDEntityExist = false;
		
		inputData.setMeasuringComponentId(new MeasuringComponent_Id(measuringComponentId));
		
		// The original IMD id is read as raw element text. An absent element gives null, so
		// notBlank fails and the lookup is skipped.
		String originalIMDIdStr = boInstance.getElement().elementText(ORIG_INIT_MSRMT_ID);
		
		if(notBlank(originalIMDIdStr)) {
		
			long startTime = System.currentTimeMillis();
			// Existence is checked before the id is turned into an entity. If the reference points
			// to nothing, the measurement date is kept.
			isOriginalIMDEntityExist = isIMDEntityExist(originalIMDIdStr);

			if(isOriginalIMDEntityExist) {
				InitialMeasurementData_Id origIMDId = new InitialMeasurementData_Id(originalIMDIdStr);

				// Creates an instance for the business object the original IMD entity is linked
				// to. Its postVEE stDt value, when the instance is not null, replaces the base
				// date.
				BusinessObjectInstance origIMDboInstance = BusinessObjectInstance.create(((InitialMeasurementData) origIMDId.getEntity()).getBusinessObject());
 
				if(notNull(origIMDboInstance)) {
					COTSInstanceNode postVeeGroupNode = origIMDboInstance.getGroup(POST_VEE_GROUP);
					localDateTime = postVeeGroupNode.getDateTime(IMD_START_DATETIME_PATH);
				}
				// The logged time covers the existence check and the instance creation.
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:"+origIMDboInstance.getSchemaName()+",in RederiveOtherValuesAlgComp_Impl (D1-REDEROVAL), Reason: retrieving original IMD. Time taken:"+(endTime-startTime)+" ms");
			}
		} 
		inputData.setBaseEffectiveDateTime(localDateTime);

		// No related objects are passed to the derivation.
		inputData.setMeasurementRelatedObjectsList(null);
		
		// Build ValueDerivationInputOutputData object
		ValueDerivationInputOutputData inputOutputData = ValueDerivationInputOutputData.Factory
				.newInstance();
		// The derivation receives the measurement's business object code and a one-element list.
		// Element 0 of the returned list is taken back as the measurement.
		inputOutputData.setMeasurementBOName(boInstance.getBusinessObject()
				.getId().getTrimmedValue());
		List<BusinessObjectInstance> measList = new ArrayList<BusinessObjectInstance>();
		measList.add(boInstance);
		inputOutputData.setMeasurementList(measList);

		// Call value derivation framework code
		inputOutputData = ValueDerivationAlgorithmExecuter.Factory.newInstance()
				.execute(inputData, inputOutputData);

		// Set the new MeasurementList to the this.boInstance object
		boInstance = (BusinessObjectInstance) inputOutputData.getMeasurementList().get(0);
		long startTime = System.currentTimeMillis();

		// Update the object in FastExecute mode
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		long endTime = System.currentTimeMillis();
		logger.debug("BO Update:"+boInstance.getSchemaName()+",in RederiveOtherValuesAlgComp_Impl (D1-REDEROVAL), Reason: update with derived value. Time taken:"+(endTime-startTime)+" ms");
	}

	/**
	 * Calls the service named in the call with a header that holds maintenance object code
	 * "D1-IMD" and the given id as the first key value. It runs under internal security with the
	 * session's request context and returns the service's entity-exists switch.
	 */
	private boolean isIMDEntityExist(String originalIMDId){

		PageHeader pageHeader = new PageHeader();
		pageHeader.put(DetermineEntityExistService_Gen.STRUCTURE.HEADER.MAINT_OBJ_CD, "D1-IMD");		
		pageHeader.put(DetermineEntityExistService_Gen.STRUCTURE.HEADER.PK_VALUE1, originalIMDId);

		PageBody result = ServiceDispatcher.readItemInSession("F1LCIEEP", pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		boolean entityExist = result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_EXIST_SW);

		boolean entityArchived = result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_ARCHIVED_SW);

		System.out.println(entityExist);
		System.out.println(entityArchived);
		return result.getBoolean(DetermineEntityExistService_Gen.STRUCTURE.ENTITY_EXIST_SW);
		
	}
}

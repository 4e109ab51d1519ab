/*
 * Checks, when a device configuration enters a status, that it has a measuring component for every
 * measuring component type that its configuration type marks as required. invoke reads a lite
 * business object for the configuration named in the key, resolves that object's business object
 * and current status, and fetches the status's state-condition option. Only when the option is
 * "F1AC" does it walk the configuration type's valid types, querying for a matching component for
 * each required one and adding an error for each that has none. The setters must run before
 * invoke, and the status getters supply no next status.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeValidMCType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeValidMCTypes;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

public class DeviceConfigurationMCTypeValidationAlgComp_Impl extends
		DeviceConfigurationMCTypeValidationAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	private final static Logger logger = LoggerFactory
			.getLogger(DeviceConfigurationMCTypeValidationAlgComp_Impl.class);

	/**
	 * Element names in the lite device configuration instance; DVC_CFG_ID is also the element read
	 * from the key.
	 */
	private final static String BO_STATUS_CD = "boStatus";

	private final static String DVC_CFG_BO = "bo";
	private final static String DVC_CFG_TYPE = "deviceConfigurationType";

	private final static String DVC_CFG_ID = "deviceConfigurationId";
	private final static String DEVICE_CONFIG_BO_LITE = "D1-DeviceConfigurationLite";

	private BusinessObjectInstanceKey boKey;

	private BusinessObject inputBusinessObject;

	private BusinessObjectInstance boInstance;

	private DeviceConfigurationTypeValidMCTypes validMCTypes = null;

	private DeviceConfigurationTypeValidMCType validMcType = null;

	
	/**
	 * Returns null, as does getNextStatusCondition, and getUseDefaultNextStatus returns false, so
	 * this algorithm supplies no next status of its own.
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
	
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;

	}

	
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.boKey = businessObjectInstanceKey;

	}

	/** Main invocation method of algorithm. */
	public void invoke() {
		// Both setters must have run; if either value is null, invoke adds no error and returns.
		if ((inputBusinessObject == null) | (boKey == null)) {
			return;
		}
		
		long startTime = System.currentTimeMillis();
		// Builds a request holding only the configuration id copied from the key, then reads the
		// full lite instance into boInstance.
		BusinessObjectInstance dvcCfgLiteBoInst = BusinessObjectInstance
				.create(DEVICE_CONFIG_BO_LITE);
		dvcCfgLiteBoInst.set(DVC_CFG_ID, boKey.getXMLString(DVC_CFG_ID));
		boInstance = BusinessObjectDispatcher.read(dvcCfgLiteBoInst, false);
		long endTime = System.currentTimeMillis();
		// When no configuration is read, no check runs.
		if (boInstance == null) {
			return;
		}
		logger.debug("Reading BO:" + boInstance.getSchemaName() + "," +
				"in DeviceConfigurationMCTypeValidationAlgComp_Impl (D1-MCTYPVAL), "+
				"Reason:For Getting the Device Config id, Device Config BO and Status code values." +
				" Time taken:" + (endTime - startTime) + " ms");

		// The instance stores the business object code, which with its current boStatus forms the
		// status whose state-condition option is looked up.
		BusinessObject bo = (BusinessObject) new BusinessObject_Id(boInstance
				.getString(DVC_CFG_BO)).getEntity();
		BusinessObjectStatusCode status = new BusinessObjectStatusCode(bo
				.getId(), boInstance.getString(BO_STATUS_CD));

		String boStateCond = BusinessObjectDispatcher.getStatusOption(bo,
				status,
				BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);

		String dvcConfigId = boInstance.getString(DVC_CFG_ID);
		// A status with no state-condition option yields null and skips the check, as does any
		// value other than F1AC.
		if (notNull(boStateCond) && boStateCond.equals("F1AC")) {
			DeviceConfigurationType dcType = (DeviceConfigurationType) new DeviceConfigurationType_Id(boInstance.getString(DVC_CFG_TYPE)).getEntity();
			
			validMCTypes = dcType.getValidMCTypes();
			
			Iterator<DeviceConfigurationTypeValidMCType> validMCTypeItr = validMCTypes.iterator();
			while (validMCTypeItr.hasNext()) { 
				validMcType = validMCTypeItr.next();

				// Only types flagged required are checked; for each one lacking a component,
				// checkMCIdResult adds its own error, so two missing types give two errors.
				if (validMcType.getMeasuringComponentRequired()
						.isRequired()) {
					MeasuringComponentType_Id mctId = validMcType.getId().getMeasuringComponentTypeId();
					MeasuringComponent_Id qResult = retrieveMeasuringComponent(dvcConfigId, mctId);
					checkMCIdResult(qResult, mctId);
				}
			}
		}
	}

	/*
	 * Finds a measuring component of the given type on the device configuration.
	 */
	private MeasuringComponent_Id retrieveMeasuringComponent(String dvcConfigId,
			MeasuringComponentType_Id mctId) {
		// Matches components by both configuration id and type; firstRow returns the id of the
		// first match, and the caller treats a null result as no component.
		StringBuilder queryString = new StringBuilder();
		queryString.append(" from MeasuringComponent mc ");
		queryString.append(" where mc.deviceConfigurationId =:dvcConfigId ");
		queryString.append(" and mc.measuringComponentType.id=:validMcTypeId ");
		Query<MeasuringComponent_Id> mcQuery = createQuery(queryString.toString());
		mcQuery.bindId("dvcConfigId", new DeviceConfiguration_Id(dvcConfigId));
		mcQuery.bindId("validMcTypeId", mctId);
		mcQuery.addResult("MeasuringComponent", "mc.id");
		MeasuringComponent_Id mcId = (MeasuringComponent_Id) mcQuery
				.firstRow();
		return (mcId);
	}

	private void checkMCIdResult(MeasuringComponent_Id qResult,
			MeasuringComponentType_Id mctId) {
		if (qResult == null) {
			addError(MessageRepository.mcTypeValidationForDeviceConfiguration(mctId));
		}
	}

}

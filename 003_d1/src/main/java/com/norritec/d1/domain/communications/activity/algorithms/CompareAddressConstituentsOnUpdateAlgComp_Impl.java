package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.StateConditionLookup;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.CompareDerivedAndProvidedAddressConstituentsInputOutputData;
import com.norritec.d1.domain.communications.activity.routines.CompareDerivedAndProvidedAddressConstituents;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.List;

/**
 * 
 * this algorithm will compare the field work address specified in the work package with the address of the SP associated with the activity.
 * In case of a mismatch, it will prevent the update from happening.
 */
public class CompareAddressConstituentsOnUpdateAlgComp_Impl extends
		CompareAddressConstituentsOnUpdateAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Element paths read from the new activity instance.
	 */
	private static final String SP_ID = "spId";
	private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
	private static final String FIELD_WORK_SYSTEM_ADDRESS_DA = "D1-FieldWorkSystemAddress";
	private static final String BO_STATUS = "boStatus";
	private BusinessObject bo;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance boInstance = null;
	/**
	 * Stays null until setAction is called. invoke does nothing when it is null or not an update,
	 * so adds and deletes are never checked.
	 */
	private BusinessObjectActionLookup inputAction = null;

	private COTSInstanceNode fieldWorkGroup;

	private String activitySpId;

	/**
	 * The action.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		inputAction = boAction;

	}

	/**
	 * The business object that owns the algorithm type.
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	/**
	 * The business object key of the business object processed by the business
	 * object.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		inputBusinessObjectKey = boKey;

	}

	/**
	 * The entity id and maintenance object are ignored; everything the check needs comes from the
	 * new business object instance.
	 */
	public void setEntityId(EntityId id) {
	}

	/**
	 * The maintenance object business object points to.
	 */
	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	/**
	 * The new business object being added or changed.
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		// The new instance is checked, so the comparison sees the address as it would be after the
		// update.
		boInstance = boRequest;

	}

	/**
	 * The original instance is ignored. An update is rejected whenever the new address differs
	 * from the service point, even if the address itself was not changed.
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {

	}

	public void invoke() {

		if (isNull(inputAction) || !inputAction.isUpdate()) {
			return;

		} else {
			if (isNull(boInstance))
				return;
			
			/*
			 * The check is skipped when the current status has a
			 * validation error state condition.
			 */
			String boStatusValue = boInstance.getFieldAndMDForPath(BO_STATUS)
					.getValue().toString();
			// The status options are looked up for the status held in the new instance, not the
			// stored one.
			BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache
					.getBusinessObjectInfo(boInstance.getBusinessObject()
							.getId().getIdValue());
			List<String> stateOptionsList = businessObjectInfo
					.getStatusOptions(
							new BusinessObjectStatusCode(boInstance
									.getBusinessObject().getId(),
									boStatusValue),
							BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);

			// Any VALIDATION_ERROR state condition on that status skips the whole check, so such
			// an activity can be saved with a mismatched address.
			for (String stateOption : stateOptionsList) {

				if (stateOption.equals(StateConditionLookup.constants.VALIDATION_ERROR.value())) {
					
					/**
					 * The status is a validation error state, so the
					 * current update is not checked.
					 */
					 return;
				}
			}
			
			loadInputParamValues();
			// Without a service point there is nothing to compare and the update is allowed.
			if (this.isBlankOrNull(this.activitySpId)) {
				return;
			}
			compareAddressConstituents();
			
			

		}
	}

	/**
	 * This method loads the value of the fields in the BO for later use in the
	 * Algorithm
	 */
	private void loadInputParamValues() {

		activitySpId = boInstance.getFieldAndMDForPath(SP_ID).getXMLValue();
		fieldWorkGroup = boInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
	}

	private void compareAddressConstituents() {
		/**
		 * Compares the activity's field work system address to the service
		 * point's address and adds an error if they differ.
		 */
		CompareDerivedAndProvidedAddressConstituents compareDerivedAndProvidedAddressConstituents = CompareDerivedAndProvidedAddressConstituents.Factory
				.newInstance();
		ServicePointD1_Id spId = new ServicePointD1_Id(activitySpId);

		SchemaInstance fieldWorkAddressSchemaInst = DataAreaInstance
				.create(FIELD_WORK_SYSTEM_ADDRESS_DA);
		COTSInstanceNode fieldWorkAddressGroup = fieldWorkAddressSchemaInst
				.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
		// The routine works on a data-area copy, not on the business object group itself.
		fieldWorkAddressGroup.getElement().setContent(
				fieldWorkGroup.getElement().content());

		CompareDerivedAndProvidedAddressConstituentsInputOutputData compareDerivedAndProvidedAddressConstituentsInputOutputData = CompareDerivedAndProvidedAddressConstituentsInputOutputData.Factory
				.newInstance();
		compareDerivedAndProvidedAddressConstituentsInputOutputData
				.setFieldWorkSystemAddress(fieldWorkAddressSchemaInst);
		Boolean isAddressDiffer = compareDerivedAndProvidedAddressConstituents
				.compareDerivedAndProvidedAddressConstituents(
						spId,
						compareDerivedAndProvidedAddressConstituentsInputOutputData);

		// The added error is what rejects the update; nothing else in this algorithm blocks it.
		if (isAddressDiffer) {
			addError(MessageRepository
					.activityAddressAndSpAddressAreNotSame());
		}

	}
}

/*
 * Rejects deletion of an initial measurement data record when its current status is not marked
 * eligible for delete. Only setAction and setOriginalBusinessObject store their input; the other
 * setters discard theirs. invoke looks up the delete-eligibility option for the original
 * instance's status through the dispatcher. invoke adds an error message unless that option is
 * "Y".
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.measurement.MessageRepository;

public class IMDValidationAlgComp_Impl extends IMDValidationAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

	private static final String BO_STATUS_CD = "boStatus";
	private static final String YES = "Y";
	private BusinessObjectActionLookup businessObjectActionLookup = null;
	private BusinessObjectInstance originalBusinessObjectInstance;

	@Override
	public void invoke() {
		
		// With no original instance, such as on an add, there is no stored status to check, so
		// validation passes.
		if(isNull(originalBusinessObjectInstance)) {
			return;
		}
		
		// The action must be set before invoke, since it is dereferenced here; every action except
		// delete passes.
		if(!this.businessObjectActionLookup.isDelete()) {
			return;
		}
		
		String boStatus = originalBusinessObjectInstance.getString(BO_STATUS_CD);
		// Pairs the business object's ID with its stored status value, so the option lookup is
		// scoped to that object's lifecycle.
		BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(originalBusinessObjectInstance.getBusinessObject().getId(), boStatus);
		String optionType = BusinessObjectDispatcher.getStatusOption(originalBusinessObjectInstance.getBusinessObject(), boStatusCode, BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_DELETE);
		// The comparison ignores case, so "y" also allows the delete. A null option, or any other
		// value such as "N", falls through to the error.
		if(notNull(optionType) && optionType.equalsIgnoreCase(YES)) {
			return;
		}
		
		addError(MessageRepository.imdCannotBeDeletedInThisStatus());
	}

	@Override
	public void setAction(BusinessObjectActionLookup action) {
		this.businessObjectActionLookup = action;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
		
	}

	@Override
	public void setEntityId(EntityId entityId) {
		
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject) {
		
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {
		this.originalBusinessObjectInstance = originalBusinessObject;
	}

}

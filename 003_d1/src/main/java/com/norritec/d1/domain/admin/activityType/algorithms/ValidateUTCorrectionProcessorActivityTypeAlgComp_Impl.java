/*
 * Checks that each entry under excludedUsageGroups in the new business object data has both a
 * usage group and an excludedMeasuringComponentTypes element, or neither. The framework first
 * stores the action and the new instance through setAction and setNewBusinessObject, then calls
 * invoke. invoke walks the XML with dom4j and adds one error for each entry that has only one of
 * the two. Values passed to the other setters are not kept.
 */
package com.norritec.d1.domain.admin.activityType.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.admin.MessageRepository;

import java.util.List;

import org.dom4j.Element;

public class ValidateUTCorrectionProcessorActivityTypeAlgComp_Impl extends ValidateUTCorrectionProcessorActivityTypeAlgComp_Gen
		implements ValidateBusinessObjectAlgorithmSpot {
	
	private static final String EXCLUDED_USAGE_GROUPS = "excludedUsageGroups";
	private static final String EXCLUDED_MC_TYPES = "excludedMeasuringComponentTypes";
	private static final String USAGE_GROUP = "usageGroup";
	private BusinessObjectActionLookup inputAction = null;
	private BusinessObjectInstance newBOInstance = null;

	public ValidateUTCorrectionProcessorActivityTypeAlgComp_Impl() {
		super();
	}
	
	public void invoke() {
		// Skips the check on delete and whenever either stored value is null, so a missing setter
		// call means no validation rather than an exception.
		if (isNull(newBOInstance) || isNull(inputAction) || inputAction.isDelete()) {
			// will not validate if action is delete, or BO Instance "new" data is null
			return;
		}
		Element usageGroup = null;
		Element mcTypeGroup = null;
		// Get the list of excluded Usage Groups
		Element usageGroupElementGroup = newBOInstance.getElement().element(EXCLUDED_USAGE_GROUPS);
		// If the list exists, each entry needs both a usage group and measuring component types
		if (notNull(usageGroupElementGroup)) {
			// elements() returns all direct child elements, so each child counts as one excluded
			// usage group whatever its tag name is.
			List<Element> excludedUsageGroupsList = usageGroupElementGroup.elements();
			if (notNull(excludedUsageGroupsList) && !excludedUsageGroupsList.isEmpty()) {
				for (Element excludedUsageGroup : excludedUsageGroupsList) {
					if (notNull(excludedUsageGroup)) {
						usageGroup = excludedUsageGroup.element(USAGE_GROUP);
						mcTypeGroup = excludedUsageGroup.element(EXCLUDED_MC_TYPES);
						// Because && binds before ||, this is true when exactly one of the two is
						// present. An entry with usageGroup but no excludedMeasuringComponentTypes
						// adds an error; entries with both or with neither pass.
						if (notNull(usageGroup) && isNull(mcTypeGroup) || isNull(usageGroup) && notNull(mcTypeGroup))
							this.addError(MessageRepository.usageGroupAndMCTypeShouldbePopulated());
					}
				}
			}
		}
	}



	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.inputAction = boAction;
		
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		
	}

	@Override
	public void setEntityId(EntityId id) {
		
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
		
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		this.newBOInstance = boRequest;
		
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		
	}

}

/*
 * Reads the maintenance object given by MAINT_OBJ_CD, builds the record's key from the PK_VALUE
 * fields and loads that record. It then replaces the record's identifiers with the rows of
 * IDENTIFIERS_LIST through MaintenanceObjectIdentifierHelper. The instance list pkVals is shared:
 * getEntityId fills it and change passes it on, so the key must be built before the existing
 * identifiers are removed. TOTAL_REC_CNT returns how many identifiers were added, or 0.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.common.routines.MaintenanceObjectIdentifierHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceObjectIdentifierService extends
		MaintenanceObjectIdentifierService_Gen {

	private final static Logger logger = LoggerFactory
			.getLogger(MaintenanceObjectIdentifierService.class);
	/**
	 * Upper bound of the key-part loop, which matches the five PK_VALUE fields.
	 */
	private static final int MAX_PK_VALS = 5;
	/**
	 * Key parts in order. getEntityId appends to this list, and change hands it to
	 * removeExistingIdentifiers.
	 */
	List<String> pkVals = new ArrayList();

	@Override
	protected void change(DataElement dataElement) throws ApplicationError {
		final MaintenanceObject maintenanceObject = (MaintenanceObject) dataElement
				.getRequiredEntity(STRUCTURE.MAINT_OBJ_CD,
						MaintenanceObject.class);
		logger.info("Using MaintenanceObject: " + maintenanceObject);

		DataElement response = dataElement;
		// Set to zero first, so the count stays 0 when the list is absent or its types are not
		// unique.
		response.put(STRUCTURE.TOTAL_REC_CNT, BigInteger.ZERO);

		// determine pk
		final MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getRequiredMaintenanceObjectInfo(maintenanceObject.getId());
		final EntityId entityId = getEntityId(dataElement, moInfo);
		final BusinessEntity entity = entityId.getEntity();
		if (entity == null) {
			addError(StandardMessages.recordNotFoundError(entityId));
		}

		MaintenanceObjectIdentifierHelper identifierHelper = new MaintenanceObjectIdentifierHelper(
				moInfo.getMaintenanceObject(), entity);

		String pkValue1 = dataElement.getString(STRUCTURE.PK_VALUE1.getName());
		// Relies on getEntityId having already filled pkVals in the step above.
		identifierHelper.removeExistingIdentifiers(pkVals);
		final ItemList<DataElement> IdentifiersList = dataElement.getList(STRUCTURE.list_IDENTIFIERS_LIST.name);
		if(! isNull(IdentifiersList)){
			int records = identifierHelper.addIdentifiers(IdentifiersList,
					pkValue1);
			// The helper signals duplicate identifier types by returning -1; in that case an error
			// is added and no count is set.
			if (records == -1) {
				addError(MessageRepository.identifierTypeMustBeUnique());
			} else {
				response.put(STRUCTURE.TOTAL_REC_CNT, BigInteger.valueOf(records));
			}
		}

		setOverrideResultForChange(dataElement);

	}
	
  private EntityId getEntityId(DataElement dataElement,
      MaintenanceObjectInfo moInfo) {
    String id = dataElement.getString(STRUCTURE.PK_VALUE1.getName());
    // A blank PK_VALUE1 adds an error but is still appended, so pkVals always starts with the
    // first key part.
    if (isBlankOrNull(id)) {
      addError(StandardMessages.fieldMissing(STRUCTURE.PK_VALUE1.getName()));
    }
    pkVals.add(id);
    // Stops at the first blank part. For example, with PK_VALUE1="A", PK_VALUE2="" and
    // PK_VALUE3="C", pkVals is ["A"] and "C" is ignored.
    for (int i = 2; i <= MAX_PK_VALS; i++) {
      String val = dataElement.getString("PK_VALUE" + i);
      if (isBlankOrNull(val)) {
        break;
      }
      pkVals.add(val);
    }
    return moInfo.getEntityId(pkVals);

	

	}

}

/*
 * Replaces the characteristics of one maintenance object record and reports how many were added.
 * change resolves the maintenance object, gets its cached info, builds the entity id from
 * PK_VALUE1 onward and loads the entity. It then hands the object and entity to
 * MaintenanceObjectCharacteristicHelper, which removes existing characteristics for the collected
 * key values and adds the rows from CHARACTERISTICS_LIST. TOTAL_REC_CNT starts at zero and is
 * overwritten with the helper's count only when that list is present.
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
import com.norritec.d1.domain.common.routines.MaintenanceObjectCharacteristicHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceObjectCharacteristicService extends MaintenanceObjectCharacteristicService_Gen {

    private static final Logger logger = LoggerFactory.getLogger(MaintenanceObjectCharacteristicService.class);
    /**
     * Highest key position read, matching PK_VALUE1 to PK_VALUE5.
     */
    private static final int MAX_PK_VALS = 5;

    /**
     * Filled by getEntityId and then passed to removeExistingCharacteristics, so getEntityId has
     * to run before the removal.
     */
    List <String> pkVals = new ArrayList<>();

    @Override
    protected void change(DataElement item) throws ApplicationError {

	// Reading the maintenance object
	final MaintenanceObject maintenanceObject = item.getRequiredEntity(STRUCTURE.MAINT_OBJ_CD, MaintenanceObject.class);

	logger.info("Using MaintenanceObject: " + maintenanceObject);
	final DataElement response = item;
	// Set before any other work so the response reports zero when no characteristics list is sent.
	response.put(STRUCTURE.TOTAL_REC_CNT, BigInteger.ZERO);

	// Get Maintenance Object Info from Maintenance Object Info Cache
	MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObject.getId());

	EntityId entityId = getEntityId(item, moInfo);
	BusinessEntity entity = entityId.getEntity();

	if (entity == null) {
	    addError(StandardMessages.recordNotFoundError(entityId));
	}

	// Remove the entity's existing characteristics
	MaintenanceObjectCharacteristicHelper characteristicHelper = new MaintenanceObjectCharacteristicHelper(moInfo.getMaintenanceObject(), entity);

	String pkValue1 = item.getString(STRUCTURE.PK_VALUE1.getName());

	characteristicHelper.removeExistingCharacteristics(pkVals);

	// get Characteristics
	ItemList<DataElement> characteristicsList = item.getList(STRUCTURE.list_CHARACTERISTICS_LIST.name);

	//Add new Characteristics:
	if (!isNull(characteristicsList)) {

	    // Only PK_VALUE1 is passed when adding, while the removal above received every collected
	    // key value.
	    int records = characteristicHelper.addCharacteristics(characteristicsList, pkValue1);

	    response.put(STRUCTURE.TOTAL_REC_CNT, BigInteger.valueOf(records));

	}

	setOverrideResultForChange(item);
    }


    private EntityId getEntityId(DataElement item, MaintenanceObjectInfo moInfo) {
	String id = item.getString(STRUCTURE.PK_VALUE1.getName());

	if (isBlankOrNull(id)) {
	    addError(StandardMessages.fieldMissing(STRUCTURE.PK_VALUE1.getName()));

	}
	pkVals.add(id);

	// Values are taken in order until the first blank one, so a gap ends collection: with
	// PK_VALUE2 blank and PK_VALUE3 set, only PK_VALUE1 is used.
	for (int i = 2; i <= MAX_PK_VALS; i++) {
	    String val = item.getString("PK_VALUE" + i);

	    if (isBlankOrNull(val)) {
		break;
	    }

	    pkVals.add(val);
	}

	// Build the entity id from the PK values
	com.norritec.base.api.datatypes.EntityId entityId = moInfo.getEntityId(pkVals);

	return entityId;
    }
}

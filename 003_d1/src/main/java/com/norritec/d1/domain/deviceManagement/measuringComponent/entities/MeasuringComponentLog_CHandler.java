/*
 * Change handler for measuring component logs that hands adding, changing and validation to a
 * single MaintenanceLogCHandlerHelper. The helper is built from a maintenance object key, the
 * log's property set, the lookup on the parent measuring component and the characteristic entity
 * constant for measuring component logs. As a result, all three overrides share the same
 * configuration.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for Entity MeasuringComponentLog
 */
public class MeasuringComponentLog_CHandler extends AbstractChangeHandler<MeasuringComponentLog>  
{
    private static final String MAINTENANCE_OBJECT_ID = "D1-MEASRCOMP";

    /**
     * Created together with the handler, so every call on one handler instance goes through the
     * same helper.
     */
    private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
            new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID)
            , MeasuringComponentLog.properties
            , MeasuringComponentLog.properties.lookOnParentMeasuringComponent()
            , CharacteristicEntityLookup.constants.MEASURING_COMPONENT_LOG
    );

	public MeasuringComponentLog_CHandler()
	{
		super();
	}


    @Override
    public void prepareToAdd(DataTransferObject<MeasuringComponentLog> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void prepareToChange(MeasuringComponentLog unchangedEntity
			, DataTransferObject<MeasuringComponentLog> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules(){
       return helper.getValidationRules();
    }

}

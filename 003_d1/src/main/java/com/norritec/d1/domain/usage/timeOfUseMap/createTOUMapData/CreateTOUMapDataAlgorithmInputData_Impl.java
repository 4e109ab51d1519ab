/*
 * Holds the create TOU map data inputs in plain fields, each set and returned unchanged, with no
 * checks here.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

public class CreateTOUMapDataAlgorithmInputData_Impl extends GenericBusinessComponent implements CreateTOUMapDataAlgorithmInputData {
    /**
     * Id of the map whose data is rebuilt; invoke reads its id value and loads the map entity from
     * it.
     */
    private TimeOfUseMapD1_Id touMap;
    /**
     * invoke needs both date times: the first row falls one interval after startDateTime and the
     * last at or before endDateTime.
     */
    private DateTime startDateTime;
    private DateTime endDateTime;
    /**
     * Business object of the TOU map; invoke creates and reads an instance of it keyed by the map
     * id.
     */
    private BusinessObject timeOfUseMapBo;
    /**
     * Filled only through setTimeOfuseMapBo.
     */
    private BusinessObjectInstanceKey boInstanceKey;
	
	
    @Override
    public TimeOfUseMapD1_Id getTouMap() {
        return touMap;
    }

    @Override
    public void setTouMap(TimeOfUseMapD1_Id touMap) {
    this.touMap=touMap; 
        
    }

    @Override
    public DateTime getStartDateTime() {
        return startDateTime;
    }

    @Override
    public DateTime getEndDateTime() {
        return endDateTime;
    }

    @Override
    public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
        
    }

    @Override
    public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;
        
    }

    @Override
    public BusinessObject getTimeOfUseMapBo() {
        return timeOfUseMapBo;
    }

    @Override
    public void setTimeOfUseMapBo(BusinessObject timeOfUseMapBo) {
    this.timeOfUseMapBo = timeOfUseMapBo;
        
    }

    @Override
    public BusinessObjectInstanceKey getBoInstanceKey() {
        return boInstanceKey;
    }

    @Override
    public void setTimeOfuseMapBo(BusinessObjectInstanceKey boInstanceKey) {
      this.boInstanceKey=boInstanceKey;
        
    }
    
	
}

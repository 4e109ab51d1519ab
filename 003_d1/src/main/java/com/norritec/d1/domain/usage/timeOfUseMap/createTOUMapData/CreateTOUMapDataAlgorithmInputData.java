/*
 * Carries the inputs of the create TOU map data algorithm: the TOU map id, the start and end date
 * times bounding its intervals, the map's business object and a business object instance key.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

public interface CreateTOUMapDataAlgorithmInputData extends BusinessComponent {

  public static class Factory {
    /**
     * @return A new instance of {@link CreateTOUMapDataAlgorithmInputData}
     */
    public static CreateTOUMapDataAlgorithmInputData newInstance() {
      // Instances come from the current session's business components, not from a constructor.
      return SessionHolder.getSession().getBusinessComponent(CreateTOUMapDataAlgorithmInputData.class);
    }
  }
 
  TimeOfUseMapD1_Id getTouMap();
  
  void setTouMap(TimeOfUseMapD1_Id touMap);
  
  DateTime getStartDateTime();
  
  DateTime getEndDateTime();
  
  void setStartDateTime(DateTime startDateTime);
  
  void setEndDateTime(DateTime endDateTime);
  
  BusinessObject getTimeOfUseMapBo();
  
  void setTimeOfUseMapBo(BusinessObject timeOfUseMapBo);
  
  BusinessObjectInstanceKey getBoInstanceKey();
  
  /**
   * Sets the instance key that getBoInstanceKey reads back.
   */
  void setTimeOfuseMapBo(BusinessObjectInstanceKey boInstanceKey);
  
 
}

package com.norritec.d1.domain.communications.sio.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SIMCriteriaCheckAlgComp_Gen extends AbstractAlgorithmComponent implements SIMCriteriaCheckAlgComp{
  /**
   * This is the Failed Device Communication Char Type
   */
  public final CharacteristicType getFailedCommandCharType(){
    // Index 0 is required: a null value is reported under the name failedCommandCharType.
    String id = getSoftParameter(0);
    if (id == null)
      reportRequiredParameter("failedCommandCharType", 0); 
    // The id is checked to exist before the entity is returned.
    CharacteristicType_Id _id = new CharacteristicType_Id(id);
    CharacteristicType result = (CharacteristicType)_id.getEntity();
    validateSoftEntityExists("failedCommandCharType", 0, (EntityId)_id, (BusinessEntity)result);
    return result;
  }
  
  /**
   * Additionally if you require a specific value that must be present for the device event to be considered
   * you can enter it here.
   */
  public final String getFailedCommandCharValue(){
    // Index 1 is optional: a missing value returns null with no validation.
    String result = getSoftParameter(1);
    if (result == null)
      return null; 
    return result;
  }
  
  /**
   * This parameter should contain the id of the device event seeder business object (optional).
   */
  public final BusinessObject getDeviceEventSeederBo(){
    // Index 2 is optional: a missing value returns null with no validation, so callers must handle
    // null.
    String id = getSoftParameter(2);
    if (id == null)
      return null; 
    BusinessObject_Id _id = new BusinessObject_Id(id);
    BusinessObject result = (BusinessObject)_id.getEntity();
    validateSoftEntityExists("deviceEventSeederBo", 2, (EntityId)_id, (BusinessEntity)result);
    return result;
  }
  
  /**
   * Calls every getter so that missing required values and ids with no entity are reported when
   * parameters are validated.
   */
  protected final void validateParameterTypes(){
    getFailedCommandCharType();
    getFailedCommandCharValue();
    getDeviceEventSeederBo();
  }
  
  /**
   * Post-processing is never forced by this component.
   */
  public boolean getForcePostProcessing(){
    return false;
  }
  
  /**
   * The action is ignored.
   */
  public void setAction(BusinessObjectActionLookup action){}
  
}

package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This class supports api methods in the TimeOfUseMapTypeTOUMapTemplate BO
 */
public abstract class TimeOfUseMapTypeTOUMapTemplate_Gen
	   extends
	   	    AbstractBusinessEntity<TimeOfUseMapTypeTOUMapTemplate> {


  /**
   * The cast holds because the concrete persistent subclass implements
   * TimeOfUseMapTypeTOUMapTemplate.
   */
  protected TimeOfUseMapTypeTOUMapTemplate thisEntity() {
    return (TimeOfUseMapTypeTOUMapTemplate) this;
  }

  /**
   * Every method in this class throws UnsupportedOperationException. A usable entity must override
   * each one, as the persistence subclass does for getId, getDTO, getOwningLists and the generic
   * setDTO.
   */
  public TimeOfUseMapTypeTOUMapTemplate_Id getId() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code"
    );
  }

  /**
   * This overload is separate from the generic setDTO. Overriding only the generic one leaves a
   * call with the concrete DTO type landing here.
   */
  public void setDTO(TimeOfUseMapTypeTOUMapTemplate_DTO lowestDto) {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code"
    );
  }

  /**
   * Returns data transfer object for the lowest-level derived type.
   * The derived type will determine the actual type into which the DTO
   * will be converted.
   */
  public TimeOfUseMapTypeTOUMapTemplate_DTO getDTO() {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code"
    );
  }

  public void setDTO(DataTransferObject<TimeOfUseMapTypeTOUMapTemplate> dto) {
    throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code"
    );
  }


  public List<SimpleEntityList<TimeOfUseMapTypeTOUMapTemplate>> getOwningLists() {
  throw new UnsupportedOperationException(
       "This method should be overridden by generated persistence code"
    );
  }




}

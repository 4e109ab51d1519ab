package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/** 
 * Measuring_Component_Set_Log_Parameter Entity List Interface.
 * Owning list for: MeasuringComponentSetLogParameter.measuringComponentSetLogId
 */
public interface MeasuringComponentSetLogParameters extends SimpleEntityList<MeasuringComponentSetLogParameter> {
  /**
   * Owning business entity
   */
  MeasuringComponentSetLog getOwner();

  /**
   * Child DTO of the list
   */
  MeasuringComponentSetLogParameter_DTO newChildDTO();

  /**
   * Add method with DTO and messageParameterSequence parameters
   */
  MeasuringComponentSetLogParameter add(MeasuringComponentSetLogParameter_DTO dto, BigInteger sequence);

  /**
   * Add method with MeasuringComponentSetLogParameter parameter
   */
  boolean add(MeasuringComponentSetLogParameter child);

  /**
   * Remove method with MeasuringComponentSetLogParameter parameter
   */
  boolean remove(MeasuringComponentSetLogParameter child);

  /**
   * Remove method with MeasuringComponentSetLogParameter Id parameter
   */
  boolean remove(MeasuringComponentSetLogParameter_Id id);
}

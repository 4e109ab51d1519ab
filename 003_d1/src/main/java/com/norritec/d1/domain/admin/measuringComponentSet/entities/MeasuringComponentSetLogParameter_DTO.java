/*
 * Carries one log parameter's value, type and version apart from the entity. The id is kept by the
 * abstract base and cast back to the composite id type.
 * `MeasuringComponentSetLogParameter_Per.getDTO` fills one of these from entity state, and
 * `setAbstractDTOValues` copies one back into the entity.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/** 
 * MeasuringComponentSetLogParameter DTO.
 */
public class MeasuringComponentSetLogParameter_DTO extends AbstractDataTransferObject<MeasuringComponentSetLogParameter> implements Versioned
{
  
  public String entityName() {
    return "measuringComponentSetLogParameter";
  }

  /**
   * Id getter.
   */
  @Override
  public MeasuringComponentSetLogParameter_Id getId()
  {
    // Assumes the base holds a `MeasuringComponentSetLogParameter_Id`; any other id type would
    // fail here with `ClassCastException`.
    return (MeasuringComponentSetLogParameter_Id) getAbstractId();
  }

  /**
   * Version getter.
   */
  public long getVersion()
  {
    return version;
  }

  /**
   * Version setter.
   */
  public void setVersion(long newVersion)
  {
    version=newVersion;
  }

  /**
   * Get method for messageParameterValue.
   */
  public String getMessageParameterValue()
  {
    return messageParameterValue;
  };

  /**
   * Set method for messageParameterValue.
   */
  public void setMessageParameterValue(String value)
  {
    // Goes through `modifyVarCharString` with 2000, the same length the entity metadata gives this
    // column.
    messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }

  /**
   * Get method for messageParameterType.
   */
  public MessageParameterTypeLookup getMessageParameterType()
  {
    return messageParameterType;
  };

  /**
   * Set method for messageParameterType.
   */
  public void setMessageParameterType(MessageParameterTypeLookup value)
  {
    messageParameterType = value;
  }

  // Attribute fields
  private long version;
  /**
   * A new DTO starts with an empty string and the lookup instance for the empty code, rather than
   * with null.
   */
  private String messageParameterValue = "";
  private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

  @Override
  public MeasuringComponentSetLogParameter newEntity(){
    // Casts the entity that the framework creates for this DTO to the typed interface.
    return (MeasuringComponentSetLogParameter)abstractNewEntity();
  }

}

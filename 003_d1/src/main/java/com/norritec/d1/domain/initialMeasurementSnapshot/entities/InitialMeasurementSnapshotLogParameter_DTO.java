/*
 * Mutable transfer object for a parameter row that carries its version, value and type. It reaches
 * its id and a new entity through the base class.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class InitialMeasurementSnapshotLogParameter_DTO
  extends AbstractDataTransferObject<InitialMeasurementSnapshotLogParameter>
  implements Versioned
{
  private long version;
  /**
   * Starts as an empty string rather than null, so reading the value before any set returns a
   * string.
   */
  private String messageParameterValue = "";
  /**
   * Defaults to the lookup instance that LookupHelper returns for a blank code, so the getter is
   * not null before a type is set.
   */
  private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(
    MessageParameterTypeLookup.class, "");
  
  public String entityName()
  {
    return "initialMeasurementSnapshotLogParameter";
  }
  
  public InitialMeasurementSnapshotLogParameter_Id getId()
  {
    // Casts the base class id, so it fails with ClassCastException if a different id type was
    // stored.
    return (InitialMeasurementSnapshotLogParameter_Id)getAbstractId();
  }
  
  public long getVersion()
  {
    return version;
  }
  
  public void setVersion(long newVersion)
  {
    version = newVersion;
  }
  
  public String getMessageParameterValue()
  {
    return messageParameterValue;
  }
  
  public void setMessageParameterValue(String value)
  {
    // Passes the property name and limit to the base class's modifyVarCharString; the same 2000
    // appears in the entity metadata.
    messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }
  
  public MessageParameterTypeLookup getMessageParameterType()
  {
    return messageParameterType;
  }
  
  public void setMessageParameterType(MessageParameterTypeLookup value)
  {
    // Stored as given, with no check, so a null argument is kept.
    messageParameterType = value;
  }
  
  public InitialMeasurementSnapshotLogParameter newEntity()
  {
    // Builds the entity through the base class and casts it to the parameter interface.
    return (InitialMeasurementSnapshotLogParameter)abstractNewEntity();
  }
}

/*
 * Base class for the dimension entity in which the id and attribute getters, both setDTO
 * overloads, getDTO and getOwningLists all throw UnsupportedOperationException. Any working
 * behaviour has to come from a subclass that overrides them. thisEntity casts the object to the
 * entity interface, so subclass code can pass itself where that type is needed.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MissingDataLookup;

import java.util.List;

import org.w3c.dom.Document;

public abstract class MeasuringComponentSetDimension_Gen extends AbstractBusinessEntity<MeasuringComponentSetDimension>
{
  protected MeasuringComponentSetDimension thisEntity()
  {
    // Throws ClassCastException at run time if the object does not implement
    // MeasuringComponentSetDimension.
    return (MeasuringComponentSetDimension) this;
  }


  public MeasuringComponentSetDimension_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public String getSourceType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public MissingDataLookup getMissingData() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public String getSourceEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public String getColumn() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * One setDTO overload takes the concrete DTO and the other takes the generic DataTransferObject;
   * a subclass that overrides one still inherits the throwing version of the other.
   */
  public void setDTO(MeasuringComponentSetDimension_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponentSetDimension_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public void setDTO(DataTransferObject<MeasuringComponentSetDimension> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  /**
   * A subclass must override this before owning lists can be read; until then, callers get the
   * exception.
   */
  public List<SimpleEntityList<MeasuringComponentSetDimension>> getOwningLists()
  {
   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}

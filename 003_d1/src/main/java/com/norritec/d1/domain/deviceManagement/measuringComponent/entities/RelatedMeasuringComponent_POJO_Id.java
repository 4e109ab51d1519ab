/*
 * Holds the composite key of a related measuring component, made of a referenced measuring
 * component and a relationship type lookup. Setting the component object also updates the
 * separately held component id, and a null object clears it. The id can also be set alone. The
 * entity name and the two property-name arrays tell the base class which key part is many-to-one
 * and which is simple.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class RelatedMeasuringComponent_POJO_Id extends HibernatePOJOCompositeId
{

  private MeasuringComponent_POJO _measuringComponent;

  private MeasuringComponent_POJO_Id _measuringComponentId;

  private HibernatePOJOLookup _measuringComponentRelationshipType;

  public MeasuringComponent_POJO getMeasuringComponent()
  {
    return _measuringComponent;
  }

  /**
   * Keeps _measuringComponentId derived from the object, so getMeasuringComponentId matches
   * whichever component was set last through this method.
   */
  protected void setMeasuringComponent(MeasuringComponent_POJO aValue)
  {
    _measuringComponent = aValue;
    if (aValue == null)
    {
      _measuringComponentId = null;
    }
    else
    {
      _measuringComponentId = aValue.getId();
    }
  }

  protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId)
  {
    _measuringComponentId = anId;
  }

  public MeasuringComponent_POJO_Id getMeasuringComponentId()
  {
    return _measuringComponentId;
  }

  public HibernatePOJOLookup getMeasuringComponentRelationshipType()
  {
    return _measuringComponentRelationshipType;
  }

  protected void setMeasuringComponentRelationshipType(HibernatePOJOLookup aValue)
  {
    _measuringComponentRelationshipType = aValue;
  }

  public String getEntityName()
  {
    return "relatedMeasuringComponent";
  }

  public String[] getManyToOneProperties()
  {
    // The key part is reported by the id property, not by the object field.
    return new String[] { "measuringComponentId" };
  }

  public String[] getSimpleProperties()
  {
    return new String[] { "measuringComponentRelationshipType" };
  }
}

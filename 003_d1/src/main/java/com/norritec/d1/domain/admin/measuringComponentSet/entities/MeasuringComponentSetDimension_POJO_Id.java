/*
 * Composite key for the bean form: the parent set's POJO or only its id, plus a sequence number.
 * Setting the parent also copies its id, and setting null clears both, so the two parent fields
 * stay in step unless setMeasuringComponentSetId is called alone.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasuringComponentSetDimension_POJO_Id extends HibernatePOJOCompositeId
{
  private MeasuringComponentSet_POJO _measuringComponentSet;
  private MeasuringComponentSet_POJO_Id _measuringComponentSetId;

  private BigInteger _sequence;

  public MeasuringComponentSet_POJO getMeasuringComponentSet()
  {
    return this._measuringComponentSet;
  }

  /**
   * The cast requires the parent's getId to return a MeasuringComponentSet_POJO_Id.
   */
  protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue)
  {
    this._measuringComponentSet = aValue;
    if (aValue == null)
    {
      this._measuringComponentSetId = null;
    }
    else this._measuringComponentSetId = (MeasuringComponentSet_POJO_Id)aValue.getId();
  }

  /**
   * Changes only the id and leaves the parent POJO field as it was.
   */
  protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
    this._measuringComponentSetId = anId;
  }

  public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId()
  {
    return this._measuringComponentSetId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "measuringComponentSetDimension";
  }

  /**
   * Together with getSimpleProperties, names the two key parts: the parent reference and the
   * sequence.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "measuringComponentSetId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
}

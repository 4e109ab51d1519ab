/*
 * Composite key for the log POJO, holding the parent snapshot POJO, that parent's POJO id and a
 * BigInteger sequence. Its setters are protected, so only subclasses and classes in this package
 * can change a key. It reports the same entity name and the same split into one many-to-one and
 * one simple property as AttributeDataSnapshotLog_Id.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class AttributeDataSnapshotLog_POJO_Id extends HibernatePOJOCompositeId {

  private AttributeDataSnapshot_POJO _attributeDataSnapshot;
  private AttributeDataSnapshot_POJO_Id _attributeDataSnapshotId;
  private BigInteger _sequence;

  public AttributeDataSnapshot_POJO getAttributeDataSnapshot() {
    return _attributeDataSnapshot;
  }

  /**
   * Sets the parent and takes its id from it; null clears both fields.
   */
  protected void setAttributeDataSnapshot(AttributeDataSnapshot_POJO aValue) {
    _attributeDataSnapshot = aValue;

    if (aValue == null) {
      _attributeDataSnapshotId = null;
    } else {
      _attributeDataSnapshotId = (AttributeDataSnapshot_POJO_Id) aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves any stored parent POJO untouched, so the two can then disagree.
   */
  protected void setAttributeDataSnapshotId(AttributeDataSnapshot_POJO_Id anId) {
    _attributeDataSnapshotId = anId;
  }
  
  public AttributeDataSnapshot_POJO_Id getAttributeDataSnapshotId() {
    return _attributeDataSnapshotId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger asequence) {
    _sequence = asequence;
  }

  public String getEntityName() {
    return "attributeDataSnapshotLog";
  }

  public String[] getManyToOneProperties() {
    String[] properties = {"attributeDataSnapshotId"};
    return properties;
  }

  public String[] getSimpleProperties() {
    String[] properties = {"sequence"};
    return properties;
  }


}

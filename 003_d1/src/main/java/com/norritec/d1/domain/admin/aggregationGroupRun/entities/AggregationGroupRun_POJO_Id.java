/*
 * Composite key holder for the POJO form of an aggregation group run, made of a group POJO key and
 * a run number. Setting the group POJO also sets its key.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_POJO;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_POJO_Id;

import java.math.BigInteger;

public class AggregationGroupRun_POJO_Id extends HibernatePOJOCompositeId {

  private AggregationGroup_POJO _aggregationGroup;
  private AggregationGroup_POJO_Id _aggregationGroupId;
  private BigInteger _aggregationGroupRunNumber;

  public AggregationGroup_POJO getAggregationGroup() {

    return _aggregationGroup;
  }

  /**
   * A null group clears the key too; otherwise the key is taken from the group's getId.
   */
  protected void setAggregationGroup(AggregationGroup_POJO aValue) {

    _aggregationGroup = aValue;
    if (aValue == null) {
      _aggregationGroupId = null;
    } else {
      _aggregationGroupId = aValue.getId();
    }
  }

  /**
   * Sets only the key; _aggregationGroup keeps whatever value it had before.
   */
  protected void setAggregationGroupId(AggregationGroup_POJO_Id anId) {

    _aggregationGroupId = anId;
  }

  public AggregationGroup_POJO_Id getAggregationGroupId() {

    return _aggregationGroupId;
  }

  public BigInteger getAggregationGroupRunNumber() {

    return _aggregationGroupRunNumber;
  }

  protected void setAggregationGroupRunNumber(BigInteger value) {

    _aggregationGroupRunNumber = value;
  }

  public String getEntityName() {

    return "aggregationGroupRun";
  }

  public String[] getManyToOneProperties() {

    return new String[] { "aggregationGroupId" };
  }

  public String[] getSimpleProperties() {

    return new String[] { "aggregationGroupRunNumber" };
  }
}

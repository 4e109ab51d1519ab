package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: SnapshotCountTypeLookup
 * 
 * @generated
 */
public class SnapshotCountTypeLookup_Gen extends AbstractComponentLookup<SnapshotCountTypeLookup> {

  public String fieldName() {
    return "SNAPSHOT_CNT_TYPE_FLG         ";
  }

  /**
   * @return Returns true if this is Lookup.SCALAR
   */
  public boolean isScalar() {
    return this.getLookup().equals(SnapshotCountTypeLookup.constants.SCALAR );
  }
  /**
   * @return Returns true if this is Lookup.FREQUENT_SCALAR
   */
  public boolean isFrequentScalar() {
    return this.getLookup().equals(SnapshotCountTypeLookup.constants.FREQUENT_SCALAR );
  }
  /**
   * @return Returns true if this is Lookup.INTERVAL
   */
  public boolean isInterval() {
    return this.getLookup().equals(SnapshotCountTypeLookup.constants.INTERVAL );
  }

}

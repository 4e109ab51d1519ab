// Stand-in for the application framework's maintenance object algorithm key: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import java.math.BigInteger;
import java.util.Objects;

/** An algorithm plugged into a maintenance object, at a sequence. */
public class MaintenanceObjectAlgorithm_Id extends EntityId<MaintenanceObjectAlgorithm> {

  private static final long serialVersionUID = 1L;

  private final MaintenanceObject_Id maintenanceObjectId;

  private final BigInteger sequence;

  private final Algorithm_Id algorithmId;

  public MaintenanceObjectAlgorithm_Id(MaintenanceObject_Id maintenanceObjectId, BigInteger sequence, Algorithm_Id algorithmId) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.sequence = sequence;
    this.algorithmId = algorithmId;
  }

  public Algorithm_Id getAlgorithmId() {
    return algorithmId;
  }

  public Class<MaintenanceObjectAlgorithm> getEntityInterface() {
    return MaintenanceObjectAlgorithm.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MaintenanceObjectAlgorithm_Id)) {
      return false;
    }
    MaintenanceObjectAlgorithm_Id other = (MaintenanceObjectAlgorithm_Id) o;
    return Objects.equals(maintenanceObjectId, other.maintenanceObjectId) && Objects.equals(sequence, other.sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maintenanceObjectId, sequence);
  }
}

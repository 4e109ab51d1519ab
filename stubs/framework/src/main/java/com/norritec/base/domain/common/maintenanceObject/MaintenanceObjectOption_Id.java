// Stand-in for the application framework's maintenance object option key: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import java.math.BigInteger;
import java.util.Objects;

/** An option of a maintenance object: the object, the option type and the option's sequence. */
public class MaintenanceObjectOption_Id extends EntityId<MaintenanceObjectOption> {

  private static final long serialVersionUID = 1L;

  private final MaintenanceObject_Id maintenanceObjectId;

  private final MaintenanceObjectOptionTypeLookup maintenanceObjectOptionType;

  private final BigInteger sequence;

  private final String maintenanceObjectOptionValue;

  public MaintenanceObjectOption_Id(MaintenanceObject_Id maintenanceObjectId, MaintenanceObjectOptionTypeLookup maintenanceObjectOptionType, BigInteger sequence, String maintenanceObjectOptionValue) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.maintenanceObjectOptionType = maintenanceObjectOptionType;
    this.sequence = sequence;
    this.maintenanceObjectOptionValue = maintenanceObjectOptionValue;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  public MaintenanceObjectOptionTypeLookup getMaintenanceObjectOptionType() {
    return maintenanceObjectOptionType;
  }

  public String getMaintenanceObjectOptionValue() {
    return maintenanceObjectOptionValue;
  }

  public Class<MaintenanceObjectOption> getEntityInterface() {
    return MaintenanceObjectOption.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MaintenanceObjectOption_Id)) {
      return false;
    }
    MaintenanceObjectOption_Id other = (MaintenanceObjectOption_Id) o;
    return Objects.equals(maintenanceObjectId, other.maintenanceObjectId) && Objects.equals(maintenanceObjectOptionType, other.maintenanceObjectOptionType)
        && Objects.equals(sequence, other.sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maintenanceObjectId, maintenanceObjectOptionType, sequence);
  }
}

// Stand-in for the application framework's business object status option key: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import java.math.BigInteger;
import java.util.Objects;

public class BusinessObjectStatusOption_Id extends com.norritec.base.api.datatypes.EntityId<BusinessObjectStatusOption> {

  private static final long serialVersionUID = 1L;

  private final BusinessObjectStatus_Id businessObjectStatusId;

  private final String optionType;

  private final BigInteger sequence;

  private final String value;

  public BusinessObjectStatusOption_Id(BusinessObjectStatus_Id businessObjectStatusId, String optionType, BigInteger sequence,
      String value) {
    this.businessObjectStatusId = businessObjectStatusId;
    this.optionType = optionType;
    this.sequence = sequence;
    this.value = value;
  }

  /** The status the option is of (queries name it id.businessObjectStatus). */
  public BusinessObjectStatus_Id getBusinessObjectStatus() {
    return businessObjectStatusId;
  }

  public Class<BusinessObjectStatusOption> getEntityInterface() {
    return BusinessObjectStatusOption.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BusinessObjectStatusOption_Id
        && Objects.equals(businessObjectStatusId, ((BusinessObjectStatusOption_Id) o).businessObjectStatusId)
        && Objects.equals(optionType, ((BusinessObjectStatusOption_Id) o).optionType)
        && Objects.equals(sequence, ((BusinessObjectStatusOption_Id) o).sequence)
        && Objects.equals(value, ((BusinessObjectStatusOption_Id) o).value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(businessObjectStatusId, optionType, sequence, value);
  }
}

// Stand-in for the application framework's algorithm version key: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import java.util.Objects;

public class AlgorithmVersion_Id extends EntityId<AlgorithmVersion> {

  private static final long serialVersionUID = 1L;

  private final Algorithm_Id algorithmId;
  private final Date effectiveDate;

  public AlgorithmVersion_Id(Algorithm_Id algorithmId, Date effectiveDate) {
    this.algorithmId = algorithmId;
    this.effectiveDate = effectiveDate;
  }

  public Algorithm_Id getAlgorithmId() {
    return algorithmId;
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public Class<AlgorithmVersion> getEntityInterface() {
    return AlgorithmVersion.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AlgorithmVersion_Id)) {
      return false;
    }
    AlgorithmVersion_Id other = (AlgorithmVersion_Id) o;
    return Objects.equals(algorithmId, other.algorithmId) && Objects.equals(effectiveDate, other.effectiveDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(algorithmId, effectiveDate);
  }

  @Override
  public String toString() {
    return algorithmId + "/" + effectiveDate;
  }

  public AlgorithmVersion_DTO newDTO() {
    AlgorithmVersion_DTO dto = new AlgorithmVersion_DTO();
    dto.setId(this);
    return dto;
  }
}

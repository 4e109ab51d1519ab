// Stand-in for the application framework's algorithm parameter key: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.datatypes.EntityId;
import java.math.BigInteger;
import java.util.Objects;

public class AlgorithmParameter_Id extends EntityId<AlgorithmParameter> {

  private static final long serialVersionUID = 1L;

  private final AlgorithmVersion_Id algorithmVersionId;
  private final BigInteger sequence;

  public AlgorithmParameter_Id(AlgorithmVersion_Id algorithmVersionId, BigInteger sequence) {
    this.algorithmVersionId = algorithmVersionId;
    this.sequence = sequence;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public Class<AlgorithmParameter> getEntityInterface() {
    return AlgorithmParameter.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AlgorithmParameter_Id)) {
      return false;
    }
    AlgorithmParameter_Id other = (AlgorithmParameter_Id) o;
    return Objects.equals(algorithmVersionId, other.algorithmVersionId) && Objects.equals(sequence, other.sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(algorithmVersionId, sequence);
  }

  @Override
  public String toString() {
    return algorithmVersionId + "/" + sequence;
  }

  public AlgorithmParameter_DTO newDTO() {
    AlgorithmParameter_DTO dto = new AlgorithmParameter_DTO();
    dto.setId(this);
    return dto;
  }
}

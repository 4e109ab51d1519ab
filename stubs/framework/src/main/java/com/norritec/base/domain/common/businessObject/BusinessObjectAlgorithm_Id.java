// Stand-in for the application framework's business object algorithm key: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.domain.common.algorithm.Algorithm;
import java.math.BigInteger;
import java.util.Objects;

/** An algorithm plugged into a business object for a system event, at a sequence. */
public class BusinessObjectAlgorithm_Id extends EntityId<BusinessObjectAlgorithm> {

  private static final long serialVersionUID = 1L;

  private final BusinessObject_Id businessObjectId;

  private final String algorithmCode;

  private final BusinessObjectSystemEventLookup event;

  private final BigInteger sequence;

  public BusinessObjectAlgorithm_Id(BusinessObject businessObject, Algorithm algorithm, BusinessObjectSystemEventLookup event, BigInteger sequence) {
    this.businessObjectId = businessObject.getId();
    this.algorithmCode = algorithm.getId().getIdValue();
    this.event = event;
    this.sequence = sequence;
  }

  /** The key as stored: business object, event, sequence, algorithm. */
  public BusinessObjectAlgorithm_Id(BusinessObject_Id businessObjectId, BusinessObjectSystemEventLookup event, BigInteger sequence,
      com.norritec.base.domain.common.algorithm.Algorithm_Id algorithmId) {
    this.businessObjectId = businessObjectId;
    this.algorithmCode = algorithmId.getIdValue();
    this.event = event;
    this.sequence = sequence;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public BusinessObjectSystemEventLookup getEvent() {
    return event;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public com.norritec.base.domain.common.algorithm.Algorithm_Id getAlgorithmId() {
    return new com.norritec.base.domain.common.algorithm.Algorithm_Id(algorithmCode);
  }

  public Class<BusinessObjectAlgorithm> getEntityInterface() {
    return BusinessObjectAlgorithm.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BusinessObjectAlgorithm_Id)) {
      return false;
    }
    BusinessObjectAlgorithm_Id other = (BusinessObjectAlgorithm_Id) o;
    return Objects.equals(businessObjectId, other.businessObjectId) && Objects.equals(event, other.event) && Objects.equals(sequence, other.sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(businessObjectId, event, sequence);
  }
}

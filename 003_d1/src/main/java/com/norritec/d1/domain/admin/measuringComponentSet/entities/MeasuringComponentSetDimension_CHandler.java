/*
 * Fills in the sequence part of a new dimension's key before it is added. When the incoming id has
 * no sequence or a zero one, it queries the highest sequence already used under the same parent
 * set and assigns one more.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class MeasuringComponentSetDimension_CHandler extends AbstractChangeHandler<MeasuringComponentSetDimension> {

  /**
   * Only the id is changed; a nonzero sequence from the caller is kept as is.
   */
  public void prepareToAdd(DataTransferObject<MeasuringComponentSetDimension> newDTO) {
    MeasuringComponentSetDimension_DTO dto = (MeasuringComponentSetDimension_DTO)newDTO;
    MeasuringComponentSetDimension_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // assign the next free sequence when none was given
    if ( (originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))){
      MeasuringComponentSet measuringComponentSet = originalId.getMeasuringComponentSet();      
      BigInteger nextSeq = getNextSequence(measuringComponentSet);
      // A new id is built instead of changing the old one, because the id's setters are private.
      MeasuringComponentSetDimension_Id newId = new MeasuringComponentSetDimension_Id(measuringComponentSet, nextSeq);
      dto.setId(newId);
    }
  }
  
  /**
   * Example: dimensions with sequences 1, 2 and 5 give a maximum of 5, so 6 is returned; a set
   * with no dimensions gives null, so 1 is returned.
   */
  private BigInteger getNextSequence(MeasuringComponentSet measuringComponentSet){
    StringBuilder queryString = new StringBuilder();
    queryString.append(" from MeasuringComponentSetDimension measuringComponentSetDimension ");
    queryString.append("where measuringComponentSetDimension.id.measuringComponentSet = :measuringComponentSet ");
    Query<BigInteger> query = createQuery(queryString.toString(),this.getClass().getName());
    query.bindEntity("measuringComponentSet", measuringComponentSet);
    // Selects only the aggregate, so the one result row carries the maximum sequence.
    query.addResult("maxValue", "MAX(measuringComponentSetDimension.id.sequence)");
    BigInteger result = query.firstRow();
    if (result == null){
      return BigInteger.ONE;
    } else {
      return result.add(BigInteger.ONE);
    }
  }


}

/*
 * Prepares new parameters before they are added by filling in a missing sequence number. When the
 * DTO's key has a null or zero sequence, it queries the highest existing sequence under the same
 * parent exception and assigns the next one. There are no validation rules and no change
 * preparation, so changes to existing parameters pass through untouched.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class VeeExceptionParameter_CHandler
    extends
      AbstractChangeHandler<VeeExceptionParameter> {

  /**
   * Generates the message parameter sequence when none was provided.
   * @param newDto the parameter being added
   */
  @Override
  public void prepareToAdd(DataTransferObject<VeeExceptionParameter> newDto) {

    // The framework passes the generic DTO type, but only parameter DTOs reach this handler, so
    // the cast exposes the typed id.
    VeeExceptionParameter_DTO dto = (VeeExceptionParameter_DTO) newDto;

    VeeExceptionParameter_Id originalId = dto.getId();

    // The caller's key supplies the parent, so only the sequence part may need replacing.
    BigInteger originalSeq = originalId.getMessageParameterSequence();
    // Generate message parameter sequence if none was provided.
    if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {

      // Generate a new ID with the next sequence of the parent exception.
      VeeException veeException = originalId.getVeeException();

      // For example, when the parent already has sequences 1, 2 and 5, the query returns 5 and the
      // new key gets 6.
      BigInteger nextSeq = getNextSequence(veeException);
      VeeExceptionParameter_Id newId = new VeeExceptionParameter_Id(veeException, nextSeq);

      // A new key object is set, not a changed one, because the Id class offers no public setters.
      newDto.setId(newId);
    }

  }

  /**
   * Changes need no preparation, so keys and values of existing parameters are left as the caller
   * supplied them.
   */
  @Override
  public void prepareToChange(VeeExceptionParameter unchangedEntity,
      DataTransferObject<VeeExceptionParameter> newDTO) {
  }

  @Override
  public ValidationRule[] getValidationRules() {
    // An empty array means no rule runs for this entity.
    return new ValidationRule[0];
  }

  @Override
  public Property[] getValidatedProperties() {
    // Lists the root holder's referencing property as the only validated property.
    return new Property[] { VeeExceptionParameter.properties.getReferencingProperty() };
  }

  /**
   * Finds the highest sequence among the parent's parameters and returns it plus one.
   */
  private BigInteger getNextSequence(VeeException veeException) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from VeeExceptionParameter  parameter  ");
    queryString.append(" where parameter.id.veeException = :veeException ");
    Query query = createQuery(queryString.toString());
    query.bindEntity("veeException", veeException);
    // Aggregates over all parameters matched by the where clause, so the first row holds the
    // single maximum value.
    query.addResult("maxValue", "MAX(parameter.id.messageParameterSequence)");

    BigInteger result = (BigInteger) query.firstRow();

    // No parameters under this parent gives a null maximum, so numbering starts at 1.
    if (result == null) {
      return BigInteger.ONE;
    }

    return result.add(BigInteger.ONE);
  }

}

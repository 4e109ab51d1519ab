/*
 * Forms the composite key of the POJO form: the parent MultiVariableFactorValue_POJO, that
 * parent's POJO id and a BigInteger sequence. Its setters are protected, so only subclasses and
 * classes in the same package can change a key. It lists the same many-to-one and simple key
 * properties as MultiVariableFactorValueCharacteristic_Id.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MultiVariableFactorValueCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  private MultiVariableFactorValue_POJO _multiVariableFactorValue;

  private com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValue_POJO_Id _multiVariableFactorValueId;

  private BigInteger _sequence;

  public MultiVariableFactorValue_POJO getMultiVariableFactorValue() {
    return this._multiVariableFactorValue;
  }

  /**
   * Setting the parent also sets the parent id from its getId, and a null parent clears both.
   */
  protected void setMultiVariableFactorValue(MultiVariableFactorValue_POJO aValue) {
    this._multiVariableFactorValue = aValue;
    if (aValue == null) {
      _multiVariableFactorValueId = null;
    }
    else {
      _multiVariableFactorValueId = aValue.getId();
    }
  }

  /**
   * Changes only the id; the stored parent object stays as it was.
   */
  protected void setMultiVariableFactorValueId(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValue_POJO_Id anId) {
    this._multiVariableFactorValueId = anId;
  }

  public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValue_POJO_Id getMultiVariableFactorValueId() {
    return this._multiVariableFactorValueId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "multiVariableFactorValueCharacteristic";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"multiVariableFactorValueId" };
  }

  public String[] getSimpleProperties() {
    return new String[] {"sequence" };
  }

}

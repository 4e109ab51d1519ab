/*
 * Simple in-memory holder behind ScalarStringData that keeps a scalar result's string form and its
 * sequence in two fields, with no checking or conversion.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class ScalarStringData_Impl extends GenericBusinessComponent implements ScalarStringData
{
  /**
   * Stays null until setSequence is called; as a BigInteger it has no upper bound.
   */
  private BigInteger	sequence;

  private String		scalarString;

  @Override
public String getScalarString() {
    return scalarString;
  }

  @Override
public void setScalarString(String scalarString) {
    this.scalarString = scalarString;
  }

  @Override
public BigInteger getSequence() {
    return sequence;
  }

  @Override
public void setSequence(BigInteger sequence) {
    this.sequence = sequence;
  }
}

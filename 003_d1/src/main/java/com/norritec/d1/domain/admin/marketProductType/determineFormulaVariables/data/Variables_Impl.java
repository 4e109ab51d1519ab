/*
 * Stores the two variable lists behind the Variables interface as plain fields.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

/**
 * Holds the scalar and vector variables of a formula.
 */
@SuppressWarnings("unused")
public class Variables_Impl extends GenericBusinessComponent implements Variables {

  // BEGIN_CLASS_CONTENT

  private List<ScalarVariables> scalarVariablesList;

  /**
   * Both list fields start as null, so readers must allow for a null list until the matching
   * setter runs.
   */
  private List<VectorVariables> vectorVariablesList;

  public List<ScalarVariables> getScalarVariablesList() {
    return scalarVariablesList;
  }

  public void setScalarVariablesList(List<ScalarVariables> list) {
    // Keeps the given list itself, not a copy, so later changes by the caller show through the
    // getter.
    scalarVariablesList = list;
  }

  public List<VectorVariables> getVectorVariablesList() {
    return vectorVariablesList;
  }

  public void setVectorVariablesList(List<VectorVariables> list) {
    vectorVariablesList = list;
  }

  // END_CLASS_CONTENT

}

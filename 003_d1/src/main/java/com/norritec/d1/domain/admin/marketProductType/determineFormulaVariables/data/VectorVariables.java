/*
 * Declares a vector variable as a name plus a list of vector variable values, each carrying the q,
 * fc and s fields, with a factory that obtains instances through the current session.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/** Represents the interface of VectorVariables */
public interface VectorVariables extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public String getVariableName();

  public void setVariableName(String variableName);

  public List<VectorVariableValue> getVariableValuesList();

  public void setVariableValuesList(List<VectorVariableValue> list);

  public static class Factory {
    public static VectorVariables newInstance() {
      return (VectorVariables) SessionHolder.getSession().getBusinessComponent(VectorVariables.class);
    }
  }

  // END_CLASS_CONTENT

}

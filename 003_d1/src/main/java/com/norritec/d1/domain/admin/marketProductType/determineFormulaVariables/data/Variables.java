/*
 * Groups the variables of a formula into one list of scalar variables and one list of vector
 * variables, with paired getters and setters.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/** Represents the interface of Variables */
public interface Variables extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public List<ScalarVariables> getScalarVariablesList();

  public void setScalarVariablesList(List<ScalarVariables> list);

  public List<VectorVariables> getVectorVariablesList();

  public void setVectorVariablesList(List<VectorVariables> list);

  public static class Factory {
    public static Variables newInstance() {
      // Asks the current session for the component behind this interface, so callers get the
      // configured implementation rather than calling a constructor.
      return (Variables) SessionHolder.getSession().getBusinessComponent(Variables.class);
    }
  }

  // END_CLASS_CONTENT

}

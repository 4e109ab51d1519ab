/*
 * Binds the variable name lookup to its padded column name and has no predicates.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VariableNameLookup_Gen extends AbstractComponentLookup<VariableNameLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "VAR_NAME_FLG                  ";
  }
}

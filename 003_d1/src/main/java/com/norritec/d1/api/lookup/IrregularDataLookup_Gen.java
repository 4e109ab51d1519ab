/*
 * Binds the irregular data flag to its padded column name, with no predicates.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IrregularDataLookup_Gen extends AbstractComponentLookup<IrregularDataLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "IRREGULAR_DATA_FLG            ";
  }
}

/*
 * Supplies only the READ_OUT_TYPE_FLG field name and no value checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReadOutTypeLookup_Gen extends AbstractComponentLookup<ReadOutTypeLookup> {

   public String fieldName() {
      return "READ_OUT_TYPE_FLG             ";
   }
}

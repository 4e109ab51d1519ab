/*
 * Names the QTY_ID_TYPE_FLG field and offers one equality check per quantity slot against the
 * shared QuantityIdentifierTypeLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class QuantityIdentifierTypeLookup_Gen extends AbstractComponentLookup<QuantityIdentifierTypeLookup> {

   public String fieldName() {
      return "QTY_ID_TYPE_FLG               ";
   }

   /**
    * Each check compares only with its own constant. A value equal to QUANTITY_3 makes isQuantity3
    * true and the other four false.
    */
   public boolean isQuantity3() {
      return getLookup().equals(QuantityIdentifierTypeLookup.constants.QUANTITY_3);
   }

   public boolean isQuantity4() {
      return getLookup().equals(QuantityIdentifierTypeLookup.constants.QUANTITY_4);
   }

   public boolean isQuantity1() {
      return getLookup().equals(QuantityIdentifierTypeLookup.constants.QUANTITY_1);
   }

   public boolean isQuantity2() {
      return getLookup().equals(QuantityIdentifierTypeLookup.constants.QUANTITY_2);
   }

   public boolean isQuantity5() {
      return getLookup().equals(QuantityIdentifierTypeLookup.constants.QUANTITY_5);
   }
}

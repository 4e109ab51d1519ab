/*
 * Declares the lookup type that picks one of five quantity slots, numbered 1 to 5. Each slot's
 * value is resolved by code into the shared Constants instance, and the _Gen class compares
 * against these values one per check.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface QuantityIdentifierTypeLookup extends Lookup {

   public boolean isQuantity3();
   public boolean isQuantity4();
   public boolean isQuantity1();
   public boolean isQuantity2();
   public boolean isQuantity5();

   /**
    * The fields are declared in the order 3, 4, 1, 2, 5. Only the code each one is bound to ties
    * it to its slot, so the order has no effect.
    */
   public static class Constants {   
   public QuantityIdentifierTypeLookup QUANTITY_3;
   public QuantityIdentifierTypeLookup QUANTITY_4;
   public QuantityIdentifierTypeLookup QUANTITY_1;
   public QuantityIdentifierTypeLookup QUANTITY_2;
   public QuantityIdentifierTypeLookup QUANTITY_5;


      /**
       * Every assignment pairs a field with the code of the same number; for example, QUANTITY_3
       * gets "D1Q3". Until this runs, all five fields are null.
       */
      public void initialize() {
         QUANTITY_3 = LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "D1Q3");
         QUANTITY_4 = LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "D1Q4");
         QUANTITY_1 = LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "D1Q1");
         QUANTITY_2 = LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "D1Q2");
         QUANTITY_5 = LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "D1Q5");
      }
   }
   
   public static final Constants constants = new Constants();

}

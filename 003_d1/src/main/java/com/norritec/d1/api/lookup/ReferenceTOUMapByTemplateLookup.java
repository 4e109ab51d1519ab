/*
 * Declares a lookup type that has only a YES value. It is resolved by code into the shared
 * Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReferenceTOUMapByTemplateLookup extends Lookup {

   public boolean isYes();

   public static class Constants {   
   public ReferenceTOUMapByTemplateLookup YES;


      /**
       * YES stays null until this method runs.
       */
      public void initialize() {
         YES = LookupHelper.getLookupInstance(ReferenceTOUMapByTemplateLookup.class, "D1YS");
      }
   }
   
   public static final Constants constants = new Constants();

}

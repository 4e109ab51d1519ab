/*
 * Declares a lookup type with no named values; Constants.initialize does nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface ReadOutTypeLookup extends Lookup {

   public static class Constants {   

      public void initialize() {
      }
   }
   
   public static final Constants constants = new Constants();

}

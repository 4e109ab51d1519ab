/*
 * Declares the lookup type for how a read is taken, automatic or manual. Both values are resolved
 * by code into the shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReadMethodLookup extends Lookup {

   public boolean isAutomaticRead();
   public boolean isManualRead();

   public static class Constants {   
   public ReadMethodLookup AUTOMATIC_READ;
   public ReadMethodLookup MANUAL_READ;


      /**
       * Both fields are null until this method runs.
       */
      public void initialize() {
         AUTOMATIC_READ = LookupHelper.getLookupInstance(ReadMethodLookup.class, "D1AR");
         MANUAL_READ = LookupHelper.getLookupInstance(ReadMethodLookup.class, "D1MR");
      }
   }
   
   public static final Constants constants = new Constants();

}

/*
 * Declares the lookup type for read mode, new or all. Both values are resolved into the shared
 * Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReadModeLookup extends Lookup {

   public boolean isReadModeNew();
   public boolean isReadModeAll();

   public static class Constants {   
   public ReadModeLookup READ_MODE_NEW;
   public ReadModeLookup READ_MODE_ALL;


      /**
       * Each code string carries a trailing space, and it is passed to LookupHelper exactly as
       * written. Both fields stay null until this method runs.
       */
      public void initialize() {
         READ_MODE_NEW = LookupHelper.getLookupInstance(ReadModeLookup.class, "NEW ");
         READ_MODE_ALL = LookupHelper.getLookupInstance(ReadModeLookup.class, "ALL ");
      }
   }
   
   public static final Constants constants = new Constants();

}

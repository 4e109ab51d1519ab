/*
 * Declares the lookup type for the action taken when prorating fails, either using a field read or
 * creating a to-do. Both values sit in the shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProrateFailActionLookup extends Lookup {

   public boolean isUseFieldRead();
   public boolean isCreateToDo();

   public static class Constants {   
   public ProrateFailActionLookup USE_FIELD_READ;
   public ProrateFailActionLookup CREATE_TO_DO;


      /**
       * Fills USE_FIELD_READ and CREATE_TO_DO from their codes. Each stays null until this runs.
       */
      public void initialize() {
         USE_FIELD_READ = LookupHelper.getLookupInstance(ProrateFailActionLookup.class, "D1FR");
         CREATE_TO_DO = LookupHelper.getLookupInstance(ProrateFailActionLookup.class, "D1TD");
      }
   }
   
   public static final Constants constants = new Constants();

}

/*
 * Empty layer between the throwing base and the persistence subclass.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public class ServicePointTypeFieldTaskType_Impl
      extends
         ServicePointTypeFieldTaskType_Gen {

   /**
   * Default constructor
   */
   public ServicePointTypeFieldTaskType_Impl() {
      super();
   }

}

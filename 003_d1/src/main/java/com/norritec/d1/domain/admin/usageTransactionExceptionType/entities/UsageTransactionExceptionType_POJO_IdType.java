package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * @generated
 */
public class UsageTransactionExceptionType_POJO_IdType
   extends HibernatePOJOStringIdType {
   /** @generated */
   public UsageTransactionExceptionType_POJO_IdType() {
      super();
   }

   /** @generated */
   public Class returnedClass() {
      return UsageTransactionExceptionType_POJO_Id.class;
   } 
   
   /** @generated */
   protected HibernatePOJOStringId getId(String value) {
      return new UsageTransactionExceptionType_POJO_Id(value);
   }
}

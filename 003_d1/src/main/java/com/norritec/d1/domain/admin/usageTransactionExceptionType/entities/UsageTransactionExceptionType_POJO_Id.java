package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * @generated
 */
public class UsageTransactionExceptionType_POJO_Id
   extends HibernatePOJOStringId {
   
   /** @generated */
   public static final int FIELD_SIZE = 30;
   
   /** @generated */
   public UsageTransactionExceptionType_POJO_Id(String usageTransactionExceptionType) {
      super(usageTransactionExceptionType);
   }

   /** @generated */
   public String getFieldName() {
      return "USAGE_EXCP_TYPE_CD";
   }

   /** @generated */
   public int fieldSize() {
      return FIELD_SIZE;
   }
   
   /** @generated */
   public String getEntityName() {
      return "usageTransactionExceptionType";
   }

   /** @generated */
   public String getSimpleIdClassName()
   {
      return "UsageTransactionExceptionType_Id";
   }
}

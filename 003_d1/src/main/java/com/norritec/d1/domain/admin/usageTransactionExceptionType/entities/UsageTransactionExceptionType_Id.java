package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * @generated
 */
public class UsageTransactionExceptionType_Id extends StringId<UsageTransactionExceptionType> {
   
   /** @generated */
   public static final int FIELD_SIZE = 30;
   
   /** @generated */
   public UsageTransactionExceptionType_Id(String usageTransactionExceptionType) {
      super(usageTransactionExceptionType);
   }

   /** @generated */
   public UsageTransactionExceptionType_Id(Map valuePairs) {
      super(valuePairs);
   }

   /** @generated */
   public String getFieldName() {
      return "USAGE_EXCP_TYPE_CD";
   }
   
   /** @generated */
   public String getEntityName() {
      return "usageTransactionExceptionType";
   }

   /** @generated */
   public int fieldSize() {
      return FIELD_SIZE;
   }

   /** @generated */
   protected Class getUserTypeClass() {
      return StringIdType.class;
   }

   /** @generated */
   protected boolean isVarChar(){
      return true;
   }

   /** @generated */
   public static final UsageTransactionExceptionType_Id NULL = new UsageTransactionExceptionType_Id("");
   /** @generated */
   public Class<UsageTransactionExceptionType> getEntityInterface()
   {
      return UsageTransactionExceptionType.class;
   }

}

/*
 * Hibernate-side string key for the CommunicationOut row. It uses the same field name D1_COMM_ID
 * and field size 14 as CommunicationOut_Id, the class that getSimpleIdClassName names.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class CommunicationOut_POJO_Id extends HibernatePOJOStringId {
  public static final int FIELD_SIZE = 14;
   
  public CommunicationOut_POJO_Id(String communicationId) {
     super(communicationId);
  }

  public String getFieldName() {
     return "D1_COMM_ID";
  }

  public int fieldSize() {
     return FIELD_SIZE;
  }

  public String getEntityName() {
     return "communicationOut";
  }

  public String getSimpleIdClassName() {
     return "CommunicationOut_Id";
  }
}

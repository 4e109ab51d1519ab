/*
 * Hibernate user type that maps a stored string value to a CommunicationOut_POJO_Id, both in
 * returnedClass and in the getId factory.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class CommunicationOut_POJO_IdType extends HibernatePOJOStringIdType {
  public Class returnedClass() {
     return CommunicationOut_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
     return new CommunicationOut_POJO_Id(value);
  }
}

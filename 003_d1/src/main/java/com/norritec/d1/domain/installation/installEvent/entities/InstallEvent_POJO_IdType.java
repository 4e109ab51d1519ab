package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class InstallEvent_POJO_IdType extends HibernatePOJOStringIdType{
  /**
   * This method returns the corresponding POJOId Class
   * @return Class returnValue
   */
  public Class returnedClass(){
    // Must name the same class that getId constructs, or values read back will not match the
    // declared type.
    return InstallEvent_POJO_Id.class;
  }

  /**
   * This method returns the configured id object for this POJO Key class
   * @return HibernatePOJOStringId
   */
  protected HibernatePOJOStringId getId(String value){
    return new InstallEvent_POJO_Id(value);
  }
}

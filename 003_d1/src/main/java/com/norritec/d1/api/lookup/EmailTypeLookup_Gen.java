package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EmailTypeLookup.
 */
public class EmailTypeLookup_Gen extends AbstractComponentLookup<EmailTypeLookup> {

  @Override
  public String fieldName() {
    // The name is padded with trailing spaces to a 30-character width, and this exact string is
    // returned.
    return "EMAIL_TYPE_FLG                ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isPrimary(){
    return getLookup().equals(EmailTypeLookup.constants.PRIMARY);
  }
}

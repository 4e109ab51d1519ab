/*
 * Checks the held status against the shared ACTIVE and INACTIVE constants with equals. Both
 * queries return false when the status matches neither.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommunicationTypeStatusLookup_Gen
  extends AbstractComponentLookup<CommunicationTypeStatusLookup>
{
  public String fieldName()
  {
    // The padding spaces are part of the returned name.
    return "COMM_TYPE_STAT_FLG            ";
  }
  
  public boolean isActive()
  {
    return ((CommunicationTypeStatusLookup)getLookup()).equals(CommunicationTypeStatusLookup.constants.ACTIVE);
  }
  
  public boolean isInactive()
  {
    return ((CommunicationTypeStatusLookup)getLookup()).equals(CommunicationTypeStatusLookup.constants.INACTIVE);
  }
}

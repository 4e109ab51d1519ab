/*
 * Adds the creation date-time of the parsed input to FileParser.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

import java.util.Date;

public abstract interface FileParser2
  extends FileParser
{
  public abstract Date getCreationDateTime();
}

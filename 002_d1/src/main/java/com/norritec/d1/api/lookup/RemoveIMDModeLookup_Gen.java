/*
 * Reports which RemoveIMDModeLookup mode a component holds by comparing getLookup() with equals
 * against the shared CLOSE, DELETE and PREVIEW constants. If initialize() has not run, every test
 * gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RemoveIMDModeLookup_Gen extends AbstractComponentLookup<RemoveIMDModeLookup>
{
  @Override
  public String fieldName()
  {
    return "REMOVE_IMD_MODE_FLG           ";
  }

  public boolean isClose()
  {
    return getLookup().equals(RemoveIMDModeLookup.constants.CLOSE);
  }

  public boolean isDelete()
  {
    return getLookup().equals(RemoveIMDModeLookup.constants.DELETE);
  }

  public boolean isPreview()
  {
    return getLookup().equals(RemoveIMDModeLookup.constants.PREVIEW);
  }
}

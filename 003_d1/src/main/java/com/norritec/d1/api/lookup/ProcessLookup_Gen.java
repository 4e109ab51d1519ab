/*
 * Reports whether getLookup() equals DO_NOT_PROCESS, and every other value gives false;
 * fieldName() pads the name to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProcessLookup_Gen extends AbstractComponentLookup<ProcessLookup> {

  public String fieldName() {
    return "PROCESS_FLG                   ";
  }

  public boolean isDoNotProcess() {
    return getLookup().equals(ProcessLookup.constants.DO_NOT_PROCESS);
  }
}

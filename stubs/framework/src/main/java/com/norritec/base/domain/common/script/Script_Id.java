// Stand-in for the application framework's script id: only what this project calls.
package com.norritec.base.domain.common.script;

import com.norritec.base.api.datatypes.StringId;

public class Script_Id extends StringId<Script> {

  private static final long serialVersionUID = 1L;

  public static final Script_Id NULL = new Script_Id("");

  public Script_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "SCRIPT_CD";
  }

  public Class<Script> getEntityInterface() {
    return Script.class;
  }
}

// Stand-in for the application framework's display icon key: only what this project calls.
package com.norritec.base.domain.common.displayIcon;

import com.norritec.base.api.datatypes.StringId;

public class DisplayIcon_Id extends StringId<DisplayIcon> {

  private static final long serialVersionUID = 1L;

  public static final DisplayIcon_Id NULL = new DisplayIcon_Id("");

  public DisplayIcon_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "DISPLAY_ICON_CD";
  }

  public Class<DisplayIcon> getEntityInterface() {
    return DisplayIcon.class;
  }
}

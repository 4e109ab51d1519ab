// Stand-in for the application framework's content zone key: only what this project calls.
package com.norritec.base.domain.portal.contentZone;

import com.norritec.base.api.datatypes.StringId;

public class ContentZone_Id extends StringId<ContentZone> {

  private static final long serialVersionUID = 1L;

  public static final ContentZone_Id NULL = new ContentZone_Id("");

  public ContentZone_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "CONTENT_ZONE_CD";
  }

  public Class<ContentZone> getEntityInterface() {
    return ContentZone.class;
  }
}

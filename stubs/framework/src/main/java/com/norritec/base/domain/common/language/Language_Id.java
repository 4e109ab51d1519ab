// Stand-in for the application framework's language key: only what this project calls.
package com.norritec.base.domain.common.language;

import com.norritec.base.api.datatypes.StringId;

public class Language_Id extends StringId<Language> {

  private static final long serialVersionUID = 1L;

  public static final Language_Id NULL = new Language_Id("");

  public Language_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "LANGUAGE_CD";
  }

  public Class<Language> getEntityInterface() {
    return Language.class;
  }
}

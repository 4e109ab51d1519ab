// Stand-in for the application framework's country key: only what this project calls.
package com.norritec.base.domain.common.country;

import com.norritec.base.api.datatypes.StringId;

public class Country_Id extends StringId<Country> {

  private static final long serialVersionUID = 1L;

  public static final Country_Id NULL = new Country_Id("");

  public Country_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "COUNTRY";
  }

  public Class<Country> getEntityInterface() {
    return Country.class;
  }
}

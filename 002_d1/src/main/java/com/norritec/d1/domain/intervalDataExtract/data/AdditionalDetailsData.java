package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/** Data object for additional details. */
public interface AdditionalDetailsData extends BusinessComponent {

  /** Gets the MO Code. */
  String getMoCode();

  /** Sets the MO Code. */
  void setMoCode(String value);

  /** Gets the Descriptor. */
  String getDescriptor();

  /** Sets the Descriptor. */
  void setDescriptor(String value);

  /** Gets the Primary Key Value 1. */
  String getPkValue1();

  /** Sets the Primary Key Value 1. */
  void setPkValue1(String value);

  /** Gets the Primary Key Value 2. */
  String getPkValue2();

  /** Sets the Primary Key Value 2. */
  void setPkValue2(String value);

  /** Gets the Primary Key Value 3. */
  String getPkValue3();

  /** Sets the Primary Key Value 3. */
  void setPkValue3(String value);

  /** Gets the Primary Key Value 4. */
  String getPkValue4();

  /** Sets the Primary Key Value 4. */
  void setPkValue4(String value);

  /** Gets the Primary Key Value 5. */
  String getPkValue5();

  /** Sets the Primary Key Value 5. */
  void setPkValue5(String value);

  /**
   * Returns a new instance of {@link AdditionalDetailsData}.
   *
   * @return instance of {@link AdditionalDetailsData}.
   */
  public static class Factory {
    /**
     * Builds the instance through the current session instead of a constructor, so the framework
     * chooses the implementing class. The cast assumes the session returns an implementation of
     * this interface. Every field of a new instance is null.
     */
    public static AdditionalDetailsData newInstance() {
        return (AdditionalDetailsData) SessionHolder.getSession().getBusinessComponent(AdditionalDetailsData.class);
    }
  }
}

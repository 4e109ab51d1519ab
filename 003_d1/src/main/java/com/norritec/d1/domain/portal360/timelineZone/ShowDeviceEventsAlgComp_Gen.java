package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.displayIcon.DisplayIcon_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Typed accessors for the soft parameters of the show device events algorithm.
 */
public abstract class ShowDeviceEventsAlgComp_Gen extends AbstractAlgorithmComponent implements ShowDeviceEventsAlgComp {
  /**
   * Message category (required)
   */
  public final MessageCategory getMessageCategory() {
    // Soft parameters are read by position, so index 0 here must match the 0 passed to both
    // reporting calls below and the parameter order of the algorithm type.
    BigInteger id = getIntegerSoftParameter(0);
    // A missing value is reported under the name "messageCategory" and index 0. Both must match
    // this getter so the report points at the right parameter.
    if (id == null) reportRequiredParameter("messageCategory", 0);
    MessageCategory_Id idValue = new MessageCategory_Id(id);
    // The integer parameter is wrapped as a message category id and looked up. The next line
    // checks the result instead of assuming it exists.
    MessageCategory value = idValue.getEntity();
    // Reports when the configured id does not resolve to a message category, passing both the id
    // and the looked-up value.
    validateSoftEntityExists("messageCategory", 0, idValue, value);
    return value;
  }

  /**
   * Message number (required)
   */
  public final BigInteger getMessageNumber() {
    // The value at index 1 is used as a plain integer and is not looked up as an entity, so no
    // existence check follows.
    BigInteger value = getIntegerSoftParameter(1);
    if (value == null) reportRequiredParameter("messageNumber", 1);
    return value;
  }

  /**
   * Date to use (required)
   */
  public final Date getDateToUse() {
    Date value = getDateSoftParameter(2);
    if (value == null) reportRequiredParameter("dateToUse", 2);
    return value;
  }

  /**
   * Whether device events in a final state are excluded (required)
   */
  public final Bool getExcludeDeviceEventsInAFinalState() {
    // Index 3 is read as a Bool, so only a boolean-typed parameter value fits this position.
    Bool value = getBooleanSoftParameter(3);
    if (value == null) reportRequiredParameter("excludeDeviceEventsInAFinalState", 3);
    return value;
  }

  /**
   * Background color for open device events (required)
   */
  public final String getOpenDeviceEventsFormatBackgroundColor() {
    String value = getSoftParameter(4);
    if (value == null) reportRequiredParameter("openDeviceEventsFormatBackgroundColor", 4);
    return value;
  }

  /**
   * Text color for open device events (optional)
   */
  public final String getOpenDeviceEventsFormatTextColor() {
    // The open text color at index 5 is optional. Null reaches the caller without any report,
    // unlike the closed text color at index 7, so callers must handle null here.
    String value = getSoftParameter(5);
    return value;
  }

  /**
   * Background color for closed device events (required)
   */
  public final String getClosedDeviceEventsFormatBackgroundColor() {
    String value = getSoftParameter(6);
    if (value == null) reportRequiredParameter("closedDeviceEventsFormatBackgroundColor", 6);
    return value;
  }

  /**
   * Text color for closed device events (required)
   */
  public final String getClosedDeviceEventsFormatTextColor() {
    String value = getSoftParameter(7);
    if (value == null) reportRequiredParameter("closedDeviceEventsFormatTextColor", 7);
    return value;
  }

  /**
   * Whether only the device event types listed in the parameters are processed (required)
   */
  public final Bool getProcessSelectedDeviceEventTypes() {
    // This flag is required, but every type and icon slot after it is optional, so the flag can be
    // set while all slots are empty.
    Bool value = getBooleanSoftParameter(8);
    if (value == null) reportRequiredParameter("processSelectedDeviceEventTypes", 8);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType1() {
    // Event types and icons come in pairs from index 9: slot N reads its type at 7 + 2N and its
    // icon at 8 + 2N. For example, slot 1 uses 9 and 10, and slot 20 uses 47 and 48. Inserting a
    // parameter shifts every later index.
    String value = getSoftParameter(9);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon1() {
    // The icon parameter holds a display icon id as a string, unlike the integer message category
    // id.
    String id = getSoftParameter(10);
    // An empty icon slot returns null at once, so no lookup or existence check is made for it.
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    // A configured icon id that does not resolve is reported under "icon1" and index 10, matching
    // this getter.
    validateSoftEntityExists("icon1", 10, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType2() {
    String value = getSoftParameter(11);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon2() {
    String id = getSoftParameter(12);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon2", 12, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType3() {
    String value = getSoftParameter(13);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon3() {
    String id = getSoftParameter(14);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon3", 14, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType4() {
    String value = getSoftParameter(15);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon4() {
    String id = getSoftParameter(16);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon4", 16, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType5() {
    String value = getSoftParameter(17);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon5() {
    String id = getSoftParameter(18);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon5", 18, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType6() {
    String value = getSoftParameter(19);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon6() {
    String id = getSoftParameter(20);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon6", 20, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType7() {
    String value = getSoftParameter(21);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon7() {
    String id = getSoftParameter(22);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon7", 22, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType8() {
    String value = getSoftParameter(23);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon8() {
    String id = getSoftParameter(24);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon8", 24, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType9() {
    String value = getSoftParameter(25);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon9() {
    String id = getSoftParameter(26);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon9", 26, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType10() {
    String value = getSoftParameter(27);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon10() {
    String id = getSoftParameter(28);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon10", 28, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType11() {
    String value = getSoftParameter(29);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon11() {
    String id = getSoftParameter(30);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon11", 30, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType12() {
    String value = getSoftParameter(31);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon12() {
    String id = getSoftParameter(32);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon12", 32, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType13() {
    String value = getSoftParameter(33);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon13() {
    String id = getSoftParameter(34);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon13", 34, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType14() {
    String value = getSoftParameter(35);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon14() {
    String id = getSoftParameter(36);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon14", 36, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType15() {
    String value = getSoftParameter(37);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon15() {
    String id = getSoftParameter(38);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon15", 38, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType16() {
    String value = getSoftParameter(39);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon16() {
    String id = getSoftParameter(40);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon16", 40, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType17() {
    String value = getSoftParameter(41);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon17() {
    String id = getSoftParameter(42);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon17", 42, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType18() {
    String value = getSoftParameter(43);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon18() {
    String id = getSoftParameter(44);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon18", 44, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType19() {
    String value = getSoftParameter(45);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon19() {
    String id = getSoftParameter(46);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon19", 46, idValue, value);
    return value;
  }

  /**
   * Device event type (optional)
   */
  public final String getDeviceEventType20() {
    String value = getSoftParameter(47);
    return value;
  }

  /**
   * Icon for this device event type (optional)
   */
  public final DisplayIcon getIcon20() {
    // Slot 20 is the last pair and ends at index 48. No getter reads beyond it.
    String id = getSoftParameter(48);
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("icon20", 48, idValue, value);
    return value;
  }

  /**
   * Ensures that the parameters were defined with the correct type.
   */
  protected final void validateParameterTypes() {
    // Calls every getter in index order, 0 through 48. Each required parameter is checked for
    // presence and each set entity id for existence, and the return values are discarded.
    getMessageCategory();
    getMessageNumber();
    getDateToUse();
    getExcludeDeviceEventsInAFinalState();
    getOpenDeviceEventsFormatBackgroundColor();
    // Optional getters are called as well. For them a null value passes without report, and only a
    // set icon id gets an existence check.
    getOpenDeviceEventsFormatTextColor();
    getClosedDeviceEventsFormatBackgroundColor();
    getClosedDeviceEventsFormatTextColor();
    getProcessSelectedDeviceEventTypes();
    // Each slot's type is read before its icon, following their adjacent indexes.
    getDeviceEventType1();
    getIcon1();
    getDeviceEventType2();
    getIcon2();
    getDeviceEventType3();
    getIcon3();
    getDeviceEventType4();
    getIcon4();
    getDeviceEventType5();
    getIcon5();
    getDeviceEventType6();
    getIcon6();
    getDeviceEventType7();
    getIcon7();
    getDeviceEventType8();
    getIcon8();
    getDeviceEventType9();
    getIcon9();
    getDeviceEventType10();
    getIcon10();
    getDeviceEventType11();
    getIcon11();
    getDeviceEventType12();
    getIcon12();
    getDeviceEventType13();
    getIcon13();
    getDeviceEventType14();
    getIcon14();
    getDeviceEventType15();
    getIcon15();
    getDeviceEventType16();
    getIcon16();
    getDeviceEventType17();
    getIcon17();
    getDeviceEventType18();
    getIcon18();
    getDeviceEventType19();
    getIcon19();
    getDeviceEventType20();
    getIcon20();
  }
}

/*
 * Turns the eight positional soft parameters of this timeline algorithm into typed values: slot 0
 * holds an integer id resolved to a message category, slots 4 and 7 hold string ids resolved to
 * display icons, and the rest come back as plain strings or integers. Required getters pass a null
 * value to reportRequiredParameter with the parameter's name and slot index.
 * validateParameterTypes runs every getter once, in slot order, so a single call exercises every
 * slot's type read and entity lookup.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.displayIcon.DisplayIcon_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Typed accessors for the soft parameters of the initial measurements timeline algorithm.
 */
public abstract class ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp_Gen extends AbstractAlgorithmComponent implements ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp {
  /**
   * Message category (required)
   */
  public final MessageCategory getMessageCategory() {
    BigInteger id = getIntegerSoftParameter(0);
    if (id == null) reportRequiredParameter("messageCategory", 0);
    MessageCategory_Id idValue = new MessageCategory_Id(id);
    MessageCategory value = idValue.getEntity();
    // Both the id and the looked-up entity go to this check, so an id that is set but matches no
    // message category is reported under the name "messageCategory" and slot 0.
    validateSoftEntityExists("messageCategory", 0, idValue, value);
    return value;
  }

  /**
   * Message number (required)
   */
  public final BigInteger getMessageNumber() {
    BigInteger value = getIntegerSoftParameter(1);
    if (value == null) reportRequiredParameter("messageNumber", 1);
    return value;
  }

  /**
   * Default timeline event background color (required)
   */
  public final String getDefaultFormatBackgroundColor() {
    String value = getSoftParameter(2);
    if (value == null) reportRequiredParameter("defaultFormatBackgroundColor", 2);
    return value;
  }

  /**
   * Default timeline event text color (required)
   */
  public final String getDefaultFormatTextColor() {
    String value = getSoftParameter(3);
    if (value == null) reportRequiredParameter("defaultFormatTextColor", 3);
    return value;
  }

  /**
   * Default timeline event icon (optional)
   */
  public final DisplayIcon getDefaultFormatIconReference() {
    String id = getSoftParameter(4);
    // Returning here skips the lookup, so a blank optional icon yields null instead of reaching
    // validateSoftEntityExists.
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("defaultFormatIconReference", 4, idValue, value);
    return value;
  }

  /**
   * Open timeline event background color (required)
   */
  public final String getOpenStateFormatBackgroundColor() {
    String value = getSoftParameter(5);
    if (value == null) reportRequiredParameter("openStateFormatBackgroundColor", 5);
    return value;
  }

  /**
   * Open timeline event text color (required)
   */
  public final String getOpenStateFormatTextColor() {
    String value = getSoftParameter(6);
    if (value == null) reportRequiredParameter("openStateFormatTextColor", 6);
    return value;
  }

  /**
   * Open timeline event icon (optional)
   */
  public final DisplayIcon getOpenStateFormatIconReference() {
    String id = getSoftParameter(7);
    // Same pattern as slot 4: an unset open-state icon is allowed and returns null, while a set
    // one must match an existing display icon.
    if (id == null) return null;
    DisplayIcon_Id idValue = new DisplayIcon_Id(id);
    DisplayIcon value = idValue.getEntity();
    validateSoftEntityExists("openStateFormatIconReference", 7, idValue, value);
    return value;
  }

  /**
   * Ensures that the parameters were defined with the correct type.
   */
  protected final void validateParameterTypes() {
    // The calls follow slot order 0 to 7 and their results are discarded; only the checks inside
    // each getter matter here, so a new parameter needs both a getter and a call in this list.
    getMessageCategory();
    getMessageNumber();
    getDefaultFormatBackgroundColor();
    getDefaultFormatTextColor();
    getDefaultFormatIconReference();
    getOpenStateFormatBackgroundColor();
    getOpenStateFormatTextColor();
    getOpenStateFormatIconReference();
  }
}

// Stand-in for the application framework's parameter list of a catalogue message: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The parameters of a message, in the order they were added. */
public class MessageParameters {

  private final List<Object> parameters = new ArrayList<Object>();

  /** The type of each parameter, at the same position as the parameter. */
  private final List<MessageParameterTypeLookup> parameterTypes = new ArrayList<MessageParameterTypeLookup>();

  public void addRawString(String value) {
    addRawParameter(value, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
  }

  public List<Object> getParameters() {
    return parameters;
  }

  public void addRawParameter(Object value, MessageParameterTypeLookup type) {
    parameters.add(value);
    parameterTypes.add(type);
  }

  public void addObject(Object value) {
    addRawParameter(value, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
  }

  public void addField(String fieldName) {
    addObject(fieldName);
  }

  public void addBigDecimal(BigDecimal value) {
    addObject(value);
  }

  public void addBigDecimal(com.ibm.icu.math.BigDecimal value) {
    addObject(value);
  }

  public void addBigInteger(BigInteger value) {
    addObject(value);
  }

  public void addLong(long value) {
    addObject(Long.valueOf(value));
  }

  public void addLookup(Lookup lookup) {
    addObject(lookup);
  }

  public void addLocalizableValue(DateTime value) {
    addRawParameter(value, MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
  }

  public void addLocalizableValue(Date value) {
    addRawParameter(value, MessageParameterTypeLookup.constants.DATE_FORMAT_PARAMETER);
  }

  public void addLocalizableValue(Time value) {
    addRawParameter(value, MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
  }

  public void addLocalizableValue(TimeInterval value) {
    addObject(value);
  }

  public void addLocalizableValue(Lookup value) {
    addObject(value);
  }

  /** Adds the key value of a single-column id, or the text of a composite one. */
  public void addEntityIdValues(Id id) {
    addObject(id instanceof StringId ? ((StringId<?>) id).getIdValue() : String.valueOf(id));
  }

  public void addEntityIdKeysAndValues(Id id) {
    addEntityIdValues(id);
  }

  public int getSize() {
    return parameters.size();
  }

  public Iterator<Object> iterator() {
    return parameters.iterator();
  }

  public List<Object> getRawParameters() {
    return parameters;
  }

  public List<MessageParameterTypeLookup> getParameterTypes() {
    return parameterTypes;
  }
}

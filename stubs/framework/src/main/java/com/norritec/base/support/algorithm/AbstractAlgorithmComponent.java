// Stand-in for the application framework's base of algorithm components: only what this project calls.
package com.norritec.base.support.algorithm;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the algorithm components. An algorithm's soft parameters are read by position; a blank
 * value reads as null. The generated classes give one typed getter per parameter.
 */
public abstract class AbstractAlgorithmComponent extends GenericBusinessComponent {

  private List<String> softParameters = Collections.emptyList();

  private Algorithm_Id algorithmId;

  /** Framework wiring: the configured algorithm this component runs for and its soft parameter values, by position. */
  public final void initializeAlgorithm(Algorithm_Id algorithmId, List<String> values) {
    this.algorithmId = algorithmId;
    softParameters = new ArrayList<String>(values);
  }

  /** The id of the configured algorithm this component runs for. */
  protected Algorithm_Id getAlgorithmId() {
    return algorithmId;
  }

  /** The configured algorithm this component runs for. */
  protected Algorithm getAlgorithm() {
    return algorithmId == null ? null : algorithmId.getEntity();
  }

  /** Reads every parameter so a badly typed one fails before the algorithm runs. */
  protected abstract void validateParameterTypes();

  protected String getSoftParameter(int position) {
    String value = position < softParameters.size() ? softParameters.get(position) : null;
    return value == null || value.trim().isEmpty() ? null : value.trim();
  }

  protected BigInteger getIntegerSoftParameter(int position) {
    String value = getSoftParameter(position);
    try {
      return value == null ? null : new BigInteger(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("soft parameter " + position + " is not an integer: " + value, e);
    }
  }

  protected com.ibm.icu.math.BigDecimal getDecimalSoftParameter(int position) {
    String value = getSoftParameter(position);
    try {
      return value == null ? null : new com.ibm.icu.math.BigDecimal(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("soft parameter " + position + " is not a number: " + value, e);
    }
  }

  /** true/false, Y/N or YES/NO, in any case. */
  protected Bool getBooleanSoftParameter(int position) {
    String value = getSoftParameter(position);
    if (value == null) {
      return null;
    }
    switch (value.toUpperCase()) {
      case "TRUE": case "Y": case "YES":
        return Bool.TRUE;
      case "FALSE": case "N": case "NO":
        return Bool.FALSE;
      default:
        throw new IllegalArgumentException("soft parameter " + position + " is not a boolean: " + value);
    }
  }

  protected Date getDateSoftParameter(int position) {
    String value = getSoftParameter(position);
    return value == null ? null : Date.fromIso(value);
  }

  /** Fails: the required parameter has no value. */
  protected void reportRequiredParameter(String name, int position) {
    throw new IllegalArgumentException("soft parameter " + name + " (" + position + ") is required");
  }

  /** Fails when a value was given that is not a code of the lookup. */
  protected void validateSoftLookup(String name, int position, Lookup lookup) {
    if (lookup != null && !lookup.isBlankLookupValue() && !lookup.isValidLookupValue()) {
      throw new IllegalArgumentException("soft parameter " + name + " (" + position
          + ") is not a valid value: " + lookup.value());
    }
  }

  /** Fails when the id names no entity. */
  protected void validateSoftEntityExists(String name, int position, EntityId id, BusinessEntity entity) {
    if (id != null && entity == null) {
      throw new IllegalArgumentException("soft parameter " + name + " (" + position
          + ") names no entity: " + id);
    }
  }
}

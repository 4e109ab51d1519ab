// Stand-in for the application framework's base of the application's logic classes: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.ServerMessage;

/**
 * The helpers every piece of application logic (components, entities, change handlers) reaches
 * through inheritance: null and blank checks, errors, the session and its process date-time, queries.
 */
public abstract class GenericBusinessObject {

  protected boolean isNull(Object value) {
    return value == null;
  }

  protected boolean notNull(Object value) {
    return value != null;
  }

  /** True for null, empty or only blanks. */
  protected boolean isBlankOrNull(String value) {
    return value == null || value.trim().isEmpty();
  }

  protected boolean notBlank(String value) {
    return !isBlankOrNull(value);
  }

  /** True for null or the empty string (blanks count as content). */
  protected boolean isEmptyOrNull(String value) {
    return value == null || value.isEmpty();
  }

  /** True for null, empty or only blanks. */
  protected boolean isBlank(String value) {
    return isBlankOrNull(value);
  }

  /** Ends the current work with the message, through the session. */
  protected void addError(ServerMessage message) {
    getSession().addError(message);
  }

  /** Keeps the warning in the session; the work goes on. */
  protected void addWarning(ServerMessage message) {
    ((com.norritec.base.support.context.FrameworkSession) getSession()).addWarning(message);
  }

  protected Session getSession() {
    return SessionHolder.getSession();
  }

  protected DateTime getProcessDateTime() {
    return getSession().getProcessDateTime();
  }

  protected DateTime getSystemDateTime() {
    return DateTime.getSystemDateTime();
  }

  /** The machine's current date and time in its time zone's standard time (no daylight saving), to the second. */
  protected DateTime getStandardSystemDateTime() {
    java.time.Instant now = java.time.Instant.now();
    java.time.LocalDateTime t = java.time.LocalDateTime.ofInstant(now, java.time.ZoneId.systemDefault().getRules().getStandardOffset(now));
    return new DateTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond());
  }

  /** The session's language: as stored (CI_LANGUAGE), else as the session knows it. */
  protected Language getActiveContextLanguage() {
    return com.norritec.base.support.runtime.Persister.sessionLanguage();
  }

  /** The session's user: as stored, else as the session knows it (its id and language). */
  protected User getActiveContextUser() {
    return com.norritec.base.support.runtime.Persister.sessionUser();
  }

  /** A new DTO for the entity type, typed as the caller needs (DataTransferObject or the generated X_DTO). */
  protected <D extends DataTransferObject> D createDTO(Class<?> entityType) {
    return (D) getSession().createDTO(entityType);
  }

  /** Untyped, so that callers may assign it or cast it to the row type they expect. */
  protected Query createQuery(String queryText, String name) {
    return getSession().createQuery(queryText, name);
  }

  protected Query createQuery(String queryText) {
    return createQuery(queryText, "");
  }

  protected PreparedStatement createPreparedStatement(String sql, String name) {
    return getSession().createPreparedStatement(sql, name);
  }

  protected PreparedStatement createPreparedStatement(String sql) {
    return getSession().createPreparedStatement(sql);
  }

  /** Starts a unit of changes: the store writes each change at once, so nothing is held back. */
  protected void startChanges() {
  }

  /** Stores the changes made so far: the store has written each change at once. */
  protected void saveChanges() {
  }
}
